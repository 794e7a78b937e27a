package com.telnetia.yehishqnovel;

import o2.b_2;

/**
 * A listener that does nothing when it is called.
 */
public final class MainActivity2NoOpListener implements b_2 {
    /**
     * Lets MainActivity2 pass t_2.a a b_2 that ignores the call.
     */
    @Override
    public void a() {
        // No-op.
    }
}
