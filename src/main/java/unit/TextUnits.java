package unit;

import androidx.compose.ui.unit.TextUnitKt;

/** The sp extension (Int.sp), packed as the decompiled Java scenes hold a TextUnit. */
public final class TextUnits {
    private TextUnits() {
    }

    /**
     * Java sees the TextUnit value class as its packed long, so that long is returned as-is.
     */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
