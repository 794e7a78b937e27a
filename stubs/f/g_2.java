// Stand-in for appcompat's AppCompatActivity: a framework Activity whose u() gives its action bar.
package f;

import android.app.Activity;

public class g_2 extends Activity {
    private v_2 bar;

    public v_2 u() {
        if (bar == null) bar = new v_2(this);
        return bar;
    }
}
