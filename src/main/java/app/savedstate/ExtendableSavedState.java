/*
 * Carries a map of named Bundles through a Parcel next to the view superstate. writeToParcel lays
 * out the superstate, then the entry count, then all keys, then all bundles. The constructor reads
 * them back in that same order and pairs keys with bundles by index, so the two methods must
 * change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import androidx.collection.SimpleArrayMap;

/**
 * Saved state that keeps a map of named {@link Bundle}s next to the superstate.
 */
public final class ExtendableSavedState extends AbsSavedState {

  /**
   * Creator from a Parcel.
   */
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel source) {
          // With no class loader given, null is passed on to the base constructor that reads the
          // superstate.
          return new ExtendableSavedState(source, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
          return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
          return new ExtendableSavedState[size];
        }
      };

  public final SimpleArrayMap<String, Bundle> states;

  public ExtendableSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    // The count is read first because readStringArray and readTypedArray fill arrays the caller
    // supplies, so each is sized to what was written.
    final int size = source.readInt();
    final String[] keys = new String[size];
    source.readStringArray(keys);
    final Bundle[] states = new Bundle[size];
    source.readTypedArray(states, Bundle.CREATOR);
    this.states = new SimpleArrayMap<>(size);
    for (int index = 0; index < size; ++index) {
      this.states.put(keys[index], states[index]);
    }
  }

  @Override
  public String toString() {
    return "ExtendableSavedState{"
        + Integer.toHexString(System.identityHashCode(this))
        + " states="
        + states
        + "}";
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeParcelable(getSuperState(), flags);
    final int size = states.size();
    out.writeInt(size);
    final String[] keys = new String[size];
    final Bundle[] states = new Bundle[size];
    // Entries are copied in map order, so a map of a to b1 and c to b2 becomes keys [a, c] and
    // bundles [b1, b2].
    for (int index = 0; index < size; ++index) {
      keys[index] = this.states.keyAt(index);
      states[index] = this.states.valueAt(index);
    }
    out.writeStringArray(keys);
    out.writeTypedArray(states, 0);
  }
}
