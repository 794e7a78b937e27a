// Stand-in for AbsSavedState under its shrunk name: i is the superstate read from the Parcel.
package r0;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public abstract class a_2 extends AbsSavedState {
    public final Parcelable i;

    protected a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
        i = getSuperState();
    }
}
