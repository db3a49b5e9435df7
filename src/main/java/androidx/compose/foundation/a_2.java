package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function0;

/** Foundation's Image and modifiers under the shrunk name the decompiled Java scenes call. */
public final class a_2 {
    private a_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter). */
    public static void b(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The changed and default bits pass straight through, so callers must set them in Image's
        // own parameter order.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }

    /** Modifier.background(brush). */
    public static Modifier e(Modifier modifier, Brush brush) {
        return ModifierHandOns.background(modifier, brush);
    }

    /** Modifier.background(color) (color packed). */
    public static Modifier e(Modifier modifier, long color) {
        // color is a packed Compose Color value such as graphics a_2.c returns, not a plain ARGB
        // int.
        return ModifierHandOns.background(modifier, color);
    }

    /** Modifier.clickable(onClick = onClick) (enabled, label and role left at their defaults). */
    public static Modifier k(Modifier modifier, Function0 onClick, int mask) {
        // The mask is not read; enabled, label and role always take clickable's defaults.
        return ModifierHandOns.clickable(modifier, onClick);
    }

}
