package ui;

import com.telnetia.yehishqnovel.MainActivity2;
import com.telnetia.yehishqnovel.menu;

/**
 * Opens the second reader, MainActivity2, from the menu.
 */
public class SecondOptionListener extends FirstOptionListener {
    public SecondOptionListener(menu activity) {
        super(activity, MainActivity2.class);
    }
}
