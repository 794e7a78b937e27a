// Stand-in for the ads SDK's initialise call: it completes at once.
package l0;

import android.content.Context;

import o2.b_2;

public class t_2 {
    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
