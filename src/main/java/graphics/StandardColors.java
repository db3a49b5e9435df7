package graphics;

import androidx.compose.ui.graphics.ColorKt;

/** The colours the decompiled Java scenes read by name, packed as Compose's Color. */
public final class StandardColors {
    /**
     * The class holds only constants, so it has no instances.
     */
    private StandardColors() {
    }

    /** A card's surface: white. */
    public static final long surface = ColorKt.Color(0xFFFFFFFFL);
}
