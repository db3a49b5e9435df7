/*
 * Holds a closed int range and tests membership with both ends included; if first exceeds last, no
 * value is inside.
 */
package ranges;

/** A closed range of ints (first..last). */
public final class IntSpan {
    private final int first;
    private final int last;

    public IntSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }
}
