// Stand-in for appcompat's action bar: q (hidden by the app) is applied to the framework one.
package f;

import android.app.ActionBar;
import android.app.Activity;

public class v_2 {
    public boolean q;
    private final Activity activity;

    v_2(Activity activity) {
        this.activity = activity;
    }

    public void g(boolean enabled) {
        ActionBar bar = activity.getActionBar();
        if (bar == null) return;
        if (q) bar.hide(); else bar.show();
    }
}
