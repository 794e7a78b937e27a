package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

/**
 * An iterator over the values from {@code first} to {@code last}.
 * {@code step} is the number by which the value is incremented on each step.
 */
public final class IntProgressionIterator extends IntIterator {
    public final int end;
    public final int step;
    public boolean more;
    public int next;

    public IntProgressionIterator (int first, int last, int step) {
        this.step = step;
        this.end = last;
        // An empty progression starts with more false, e.g. first 5, last 3, step 1. nextInt then
        // throws at once, since next is set to end.
        this.more = step > 0 ? first <= last : first >= last;
        this.next = more ? first : last;
    }

    @Override
    public boolean hasNext () {
        return more;
    }

    @Override
    public int nextInt () {
        int value = next;
        // Iteration ends only when the value equals end exactly, so last must be reachable from
        // first in whole steps.
        if (value == end) {
            if (!more) throw new NoSuchElementException();
            more = false;
        } else {
            next += step;
        }
        return value;
    }
}
