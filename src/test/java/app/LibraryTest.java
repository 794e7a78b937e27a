/*
 * Robolectric tests, with the real Parcel, Bundle and Binder, for ranges and stepped progressions,
 * the saved-state round trip and the reward-item binder proxy.
 */
package app;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import app.range.IntProgression;
import app.range.IntRange;
import app.rewarded.RewardItemProxy;
import app.savedstate.ExtendableSavedState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    /**
     * Collects values by plain iteration so a range or progression compares as a list.
     */
    private static List<Integer> values(Iterable<Integer> progression) {
        List<Integer> values = new ArrayList<>();
        for (int value : progression) values.add(value);
        return values;
    }

    @Test
    public void rangeIteratesHashesAndPrints() {
        IntRange range = new IntRange(1, 3);
        assertEquals(List.of(1, 2, 3), values(range));
        assertEquals(new IntRange(1, 3), range);
        assertNotEquals(new IntRange(1, 4), range);
        // Pinned hashes: 34 for 1..3, which is 31 * 1 + 3, and -1 for the empty range below.
        assertEquals(34, range.hashCode());
        assertEquals("1..3", range.toString());
    }

    @Test
    public void emptyRangesYieldNothingAndAreEqual() {
        IntRange empty = new IntRange(5, 3);
        Iterator<Integer> iterator = empty.iterator();
        assertFalse(iterator.hasNext());
        assertThrows(NoSuchElementException.class, iterator::next);
        assertEquals(new IntRange(2, 1), empty);
        assertEquals(-1, empty.hashCode());
    }

    @Test
    public void steppedProgressionEndsOnAWholeStep() {
        // Traces of lastElement: 1..9 step 3 has span 8, 8 % 3 = 2, so last is 7; 10 to 2 step -3
        // has span -8, -8 % -3 = -2, so last is 4.
        assertEquals(List.of(1, 4, 7), values(new IntProgression(1, 9, 3)));
        assertEquals(List.of(10, 7, 4), values(new IntProgression(10, 2, -3)));
    }

    @Test
    public void savedStateReadsBackWhatItWrites() {
        Bundle first = new Bundle();
        first.putInt("page", 3);
        Parcel in = Parcel.obtain();
        // The parcel is written by hand: a null parent state, the entry count, the keys, then the
        // bundles, and it is rewound before reading.
        in.writeParcelable(null, 0);
        in.writeInt(2);
        in.writeStringArray(new String[] {"first", "second"});
        in.writeTypedArray(new Bundle[] {first, new Bundle()}, 0);
        in.setDataPosition(0);
        Parcel out = Parcel.obtain();
        // Read, write, then read again, so the restored map checks both directions.
        ExtendableSavedState.CREATOR.createFromParcel(in).writeToParcel(out, 0);
        out.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(out);
        assertEquals(2, state.states.size());
        assertEquals(3, state.states.get("first").getInt("page"));
        assertTrue(state.states.get("second").isEmpty());
    }

    @Test
    public void rewardProxyReadsTypeAndAmount() {
        RewardItemProxy proxy = new RewardItemProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The fake remote checks the token that obtainParcel writes and writes the
                // exception header that readException consumes; code 1 answers the type, any other
                // code the amount.
                data.enforceInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
                reply.writeNoException();
                if (code == 1) reply.writeString("coins"); else reply.writeInt(5);
                return true;
            }
        });
        assertEquals("coins", proxy.getRewardType());
        assertEquals(5, proxy.getRewardAmount());
    }
}
