/*
 * Immutable year entry: display text, numeric value and list index, with the text required to be
 * non-null. Equality, hashing and toString cover all three fields.
 */
package app.json2;

import checks.Checks;
import android.support.v4.media.SharedHelpers;

public final class Year {

    public final String text;

    public final int value;

    public final int index;

    public Year(final String text, final int value, final int index) {
        Checks.requireParameter("text", text);
        this.text = text;
        this.value = value;
        this.index = index;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Year)) {
            return false;
        }
        final Year item = (Year) other;
        String text = this.text;
        // Text equality is checked first; value and index are compared only when the texts match.
        return Checks.areEqual(text, item.text) != false
                ? value != item.value ? false : index == item.index
                : false;
    }

    @Override
    public final int hashCode() {
        // Folds the text hash with value, then adds index, in the same way as Month.
        return android.support.v4.media.SharedHelpers.hashFold(
                value, text.hashCode() * 31, 31
        ) + Integer.hashCode(index);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Year(text=");
        stringBuilder.append(text);
        stringBuilder.append(", value=");
        stringBuilder.append(value);
        stringBuilder.append(", index=");
        // Ends with the index and a closing parenthesis, for example Year(text=..., value=...,
        // index=0).
        return SharedHelpers.appendValueClosing(stringBuilder, index, ")");
    }
}
