/*
 * Presents a slice of an int array as a List of boxed Integers without copying it. Reads and
 * writes go straight to values between start and end, so a change made through set shows in the
 * array and in every view that shares it. Searches, equality and hashing walk only that slice, and
 * subList builds another view on the same array with shifted bounds. Index checks are handed to
 * the UiComponents helpers, using the view size, which is end minus start.
 */
package intlist;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

import oh.UiComponents;
import ua.CommonUtils;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    /**
     * The elements of the collection.
     */
    public final int[] values;
    /**
     * The inclusive start index.
     */
    public final int start;
    /**
     * The exclusive end index.
     */
    public final int end;

    /**
     * Constructs a view of the given collection between {@code start} and {@code end}.
     *
     * @param start the inclusive start index.
     * @param array the elements of the collection.
     * @param end   the exclusive end index.
     */
    public IntArrayView(int start, int end, int[] array) {
        values = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object o) {
        if (o instanceof Integer) {
            int value = (Integer) o;
            // findIndex scans values from start up to end and returns -1 when the value is absent,
            // and an argument that is not an Integer, such as a Long, never matches.
            return CommonUtils.findIndex(values, value, start, end) != -1;
        }
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntArrayView)) {
            return super.equals(o);
        }
        IntArrayView that = (IntArrayView) o;
        // Two views are equal when their slices hold the same ints in the same order, even over
        // different arrays or offsets, for example [1,2] at 0..2 and at 3..5.
        int count = end - start;
        if (that.end - that.start != count) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            if (values[start + i] != that.values[that.start + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        UiComponents.checkIndex(index, end - start);
        return values[start + index];
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = start; i < end; i++) {
            // This uses the same 31-times recurrence as List.hashCode, with each int as its own
            // Integer hash, so equal lists of any kind hash alike.
            result = 31 * result + values[i];
        }
        return result;
    }

    @Override
    public int indexOf(Object o) {
        if (o instanceof Integer) {
            int value = (Integer) o;
            // The found index counts from the start of the array, so start is subtracted to give a
            // position in the view: with start 3 and a match at 5, the result is 2.
            int index = CommonUtils.findIndex(values, value, start, end);
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object o) {
        if (o instanceof Integer) {
            int value = (Integer) o;
            int index = -1;
            // The scan runs backward from end - 1, so the first match it finds is the last
            // occurrence.
            for (int i = end - 1; i >= start; i--) {
                if (values[i] == value) {
                    index = i;
                    break;
                }
            }
            if (index >= 0) {
                return index - start;
            }
        }
        return -1;
    }

    @Override
    public Object set(int index, Object element) {
        Integer value = (Integer) element;
        UiComponents.checkIndex(index, end - start);
        int loc = start + index;
        int old = values[loc];
        values[loc] = value;
        return old;
    }

    @Override
    public int size() {
        return end - start;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        UiComponents.checkRange(fromIndex, toIndex, end - start);
        // An empty range returns the immutable empty list rather than a zero-length view.
        if (fromIndex == toIndex) {
            return Collections.emptyList();
        }
        // The bounds are relative to this view, so a view over 2..8 with subList(1, 3) covers
        // array indexes 3..5.
        return new IntArrayView(start + fromIndex, start + toIndex, values);
    }

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder(5 * (end - start));
        buf.append('[');
        for (int i = start; ; ) {
            buf.append(values[i]);
            if (++i >= end) {
                break;
            }
            buf.append(", ");
        }
        buf.append(']');
        return buf.toString();
    }
}
