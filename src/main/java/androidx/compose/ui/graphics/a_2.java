package androidx.compose.ui.graphics;

/** Compose's Color(argb) under its shrunk name, for Java callers: the packed colour value. */
public final class a_2 {
    private a_2() {
    }

    public static long c(long argb) {
        return ColorKt.Color(argb);
    }
}
