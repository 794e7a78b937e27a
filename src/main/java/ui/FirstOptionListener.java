/*
 * Starts a reader activity when the menu's option view is clicked: the public constructor targets
 * MainActivity, and the package-private one lets SecondOptionListener pass MainActivity2 instead.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.telnetia.yehishqnovel.MainActivity;
import com.telnetia.yehishqnovel.menu;

/**
 * Opens the first reader, MainActivity, from the menu.
 */
public class FirstOptionListener implements View.OnClickListener {
    private final Activity activity;
    private final Class<?> reader;

    public FirstOptionListener(menu activity) {
        this(activity, MainActivity.class);
    }

    FirstOptionListener(Activity activity, Class<?> reader) {
        this.activity = activity;
        this.reader = reader;
    }

    @Override
    public void onClick(View view) {
        // An explicit intent on the stored class, started from the menu activity.
        activity.startActivity(new Intent(activity, reader));
    }
}
