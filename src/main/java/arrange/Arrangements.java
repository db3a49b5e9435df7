package arrange;

import androidx.compose.foundation.layout.Arrangement;

/** Foundation's arrangements under the names the diamond detail scene reads. */
public final class Arrangements {
    private Arrangements() {
    }

    /**
     * Read from Arrangement once, at class load. The diamond detail scene reads these fields in
     * place of Arrangement's getters.
     */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
}
