package helpers;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.t2_2;
import androidx.compose.runtime.Composer;

/** The theme's typography and a slot-value comparison, as the decompiled Java scenes call them. */
public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    /** Whether the slot value is the Integer i. */
    public static boolean intEquals(Object value, int i) {
        // False for null and for any non-Integer, so a Long with the same value never matches.
        return value instanceof Integer && (Integer) value == i;
    }

    /** MaterialTheme.typography. */
    public static t2_2 theme(Composer composer) {
        return new t2_2(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable));
    }
}
