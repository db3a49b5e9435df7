package theme;

/** The dialogs' and records' text colour (packed, as the scenes hold colours). */
public final class DialogPalette {
    private DialogPalette() {
    }

    /**
     * A packed colour held as a long, the form the scenes expect, not a Color object.
     */
    public static final long text = androidx.compose.ui.graphics.a_2.c(4281545523L);
}
