package units;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes as the decompiled Java scenes make them (the packed TextUnit). */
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
