package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Foundation's arrangements as the decompiled Java scenes read them. */
public final class Arrangements {
    private Arrangements() {
    }

    /**
     * Same values as layout.Arrangement's top and start, read once at class load.
     */
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal START = Arrangement.INSTANCE.getStart();
}
