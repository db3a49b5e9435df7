/*
 * Immutable month entry: display text, numeric value and list index. Equality, hashing and
 * toString cover all three fields, and the text must not be null.
 */
package app.json2;

import checks.Checks;
import android.support.v4.media.SharedHelpers;

public final class Month {

    public final String text;

    public final int value;

    public final int index;

    public Month(final String text, final int value, final int index) {
        Checks.requireParameter("text", text);
        this.text = text;
        this.value = value;
        this.index = index;
    }

    /**
     * Equal only when text, value and index all match; the value and index are compared only after
     * the text matches.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Month)) {
            return false;
        }
        final Month item = (Month) other;
        String text = item.text;
        return Checks.areEqual(this.text, text) != false
                ? value != item.value ? false : index == item.index
                : false;
    }

    /**
     * Folds the text hash with value, then adds index, so entries that differ only in index still
     * hash differently.
     */
    public final int hashCode() {
        return android.support.v4.media.SharedHelpers.hashFold(
                value, text.hashCode() * 31, 31
        ) + Integer.hashCode(index);
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Month(text=");
        stringBuilder.append(this.text);
        stringBuilder.append(", value=");
        stringBuilder.append(value);
        stringBuilder.append(", index=");
        return SharedHelpers.appendValueClosing(stringBuilder, index, ")");
    }
}
