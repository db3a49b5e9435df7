/*
 * Holds three Compose foundation arrangements (top, start and spaceBetween) as static final
 * fields. Each is read once from Arrangement.INSTANCE when the class is first initialised, so Java
 * callers use them as plain constants.
 */
package layout;

/** Foundation-layout's arrangements under the names the decompiled Java scenes read. */
public final class Arrangement {
    private Arrangement() {
    }

    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();

    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    public static final androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
}
