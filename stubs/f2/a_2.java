// Stand-in for the PDF viewer's scroll handle: it shows the current page number.
package f2;

import android.content.Context;
import android.widget.TextView;

public class a_2 extends TextView {
    public a_2(Context context) {
        super(context);
    }
}
