package androidx.compose.ui.graphics;

/** Compose's Color(argb) under its shrunk name, for Java callers: the packed colour value. */
public final class a_2 {
    private a_2() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color.toArgb() of a packed sRGB colour (Color(argb) keeps the argb in the upper 32 bits). */
    public static int q(long color) {
        // The unsigned shift followed by truncation to int holds only for sRGB colours, whose argb
        // sits in the upper 32 bits.
        return (int) (color >>> 32);
    }
}
