/*
 * Saves a map from string keys to Bundles along with a parent saved state in a Parcel.
 * writeToParcel writes the parent state, then the entry count, then the keys and the Bundles as
 * two parallel arrays. The Parcel constructor reads the count, keys and Bundles in that same order
 * and rebuilds the map, so the two methods must keep the same layout.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.f3_2;

import customview.SavedStateBase;

import collection.SavedValueMapEditor;

/**
 * Saved state that carries a map of named bundles.
 */
public final class ExtendableSavedState extends SavedStateBase {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new f3_2(20);

    public final SavedValueMapEditor states;

    /**
     * Creates an instance using the specified {@code superState}.
     *
     * @param superState the state of the superclass
     */
    public ExtendableSavedState(final Parcelable superState) {
        super(superState);
        states = new SavedValueMapEditor();
    }

    public ExtendableSavedState(final Parcel source, final ClassLoader loader) {
        super(source, loader);
        // The count read first sizes both arrays, because readStringArray and readTypedArray fill
        // arrays that must already have the written length.
        final int size = source.readInt();
        final String[] keys = new String[size];
        source.readStringArray(keys);

        final Bundle[] values = new Bundle[size];
        source.readTypedArray(values, Bundle.CREATOR);

        // Keys and values are paired by index, so the i-th key gets the i-th Bundle.
        states = new SavedValueMapEditor(size);
        for (int i = 0; i < size; i++) {
            states.put(keys[i], values[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states=" + states + "}";
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(superState, flags);
        // Example: a map {"a" to b1, "b" to b2} is written as 2, then ["a","b"], then [b1,b2].
        final int size = states.size;
        dest.writeInt(size);

        final String[] keys = new String[size];
        final Bundle[] values = new Bundle[size];
        for (int i = 0; i < size; i++) {
            keys[i] = (String) states.keyAt(i);
            values[i] = (Bundle) states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(values, 0);
    }
}
