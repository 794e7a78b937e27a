package app.range;

import java.util.Iterator;

/**
 * The values from first to last in whole steps of step.
 */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.step = step;
        this.last = lastElement(start, endInclusive, step);
    }

    /** The last value reachable from start in whole steps, not past endInclusive. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0 ? start >= end : start <= end) return end;
        long span = (long) end - start;
        return (int) (end - span % step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
