/*
 * Inclusive run of ints stepped by one, empty when first exceeds last; equals and hashCode treat
 * all empty ranges as one value.
 */
package app.range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {
    public IntRange(int start, int endInclusive){
        super(start, endInclusive, 1);

    }
    public boolean equals(Object other) {
        return (other instanceof IntRange) && ((isEmpty() && ((IntRange)other).isEmpty()) ||
                (first == ((IntRange)other).first && last == ((IntRange)other).last));
    }
    public int hashCode() {
         // Empty ranges all hash to -1, so 5..3 and 9..1, which compare equal, also hash alike.
         if (isEmpty()) return -1;
         return 31 * first + last;
    }


    public boolean isEmpty() {
        return first > last;
    }

    public String toString() {
        return  first + ".." + last;
    }
}
