// Stand-in for the ads SDK's full-screen content callback; f() is called when the ad is dismissed.
package androidx.fragment.app;

public abstract class s_2 {
    public abstract void f();
}
