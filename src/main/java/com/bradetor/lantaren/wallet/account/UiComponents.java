/*
 * Static helpers that let the wallet's Java scenes call Compose with an explicit Composer.
 * painterResource forwards to Compose's resource loader, and iconButton uses it for its fallback
 * icon. iconButton reads its defaults bitmask to choose the modifier, the colour filter and the
 * icon, then hands IconButton a content lambda that draws the chosen painter.
 */
package com.bradetor.lantaren.wallet.account;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.draremex.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Small composables the wallet's Java scenes call. */
public final class UiComponents {
    /**
     * Holds only static methods, so it is never instantiated.
     */
    private UiComponents() {
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * An icon button (the back arrow unless icon is given; drawn in tint, an sRGB colour, when given)
     * calling onClick; bits of defaults (0 modifier, 2 tint, 3 icon) leave those at their defaults.
     */
    public static void iconButton(Modifier modifier, Function0<Unit> onClick, long tint, Painter icon, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults, or a null modifier, gives the plain Modifier.Companion.
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Bit 4 means no tint and no filter. Otherwise the top 32 bits of an sRGB Compose colour
        // are its ARGB int, so 0xFF5974FF packed as 0xFF5974FF << 32 shifts back to 0xFF5974FF.
        // SRC_IN paints that colour inside the icon's alpha.
        ColorFilter filter = (defaults & 4) != 0 ? null
                : AndroidColorFilter_androidKt.asComposeColorFilter(new PorterDuffColorFilter((int) (tint >>> 32), PorterDuff.Mode.SRC_IN));
        Function2<Composer, Integer, Unit> content = (c, ch) -> {
            // Bit 8, or a null icon, draws the white back drawable instead.
            Painter painter = (defaults & 8) != 0 || icon == null ? painterResource(R.drawable.icon_back_white, c) : icon;
            // The defaults mask 24 (bits 3 and 4) leaves alignment and content scale at their
            // defaults, so the nulls passed for them are not used.
            ImageKt.Image(painter, "返回", Modifier.Companion, null, null, 1.0F, filter, c, 0, 24);
            return Unit.INSTANCE;
        };
        // The content lambda is wrapped as a tracked composable lambda under a fixed group key,
        // and mask 28 leaves IconButton's enabled, colors and interaction source at their
        // defaults.
        IconButtonKt.IconButton(onClick, m, false, null, null, (Function2) (Object) ComposableLambdaKt.composableLambda(composer, 1450342081, true, content), composer, 0, 28);
    }
}
