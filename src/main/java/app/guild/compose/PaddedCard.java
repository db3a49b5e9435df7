/*
 * Two Compose UI functions. PaddedContent draws an optionally elevated surface and passes a
 * PaddedContentLambda as its content. ClickableBox draws through a ClickableBoxLambda using a
 * paint object kept across recompositions. Both follow the same order: open a group, fold each
 * argument's change state into a dirty bit field, skip the body when every slot reports no change,
 * otherwise run it, and finally hand a restart scope the original arguments and flags.
 */
package app.guild.compose;

import app.earnings2.c2_2;
import app.earnings2.j_2;
import app.earnings2.z_2;
import u0.m_2;
import w.t0_2;
import z0.d0_2;
import z0.g_2;

public abstract class PaddedCard {
    public static final float largeSpacing = 10;
    public static final float smallSpacing = 5;

    /**
     * $changed packs a 3-bit slot for each of the first ten parameters, $changed1 one for offset,
     * and bit i of $default marks parameter i as omitted.
     */
    public static final void PaddedContent(boolean active, float fraction, m_2 modifier, long containerColor, long contentColor, float contentSpacing, float height, t0_2 padding, float contentSize, boolean elevated, float offset, j_2 composer, int $changed, int $changed1, int $default) {
        int $dirty;
        int $dirty1;
        ve.l_2.W("padding", padding);
        z_2 $composer = (z_2) composer;
        $composer.n0(1997174414);
        // Slot for active is bits 1-3: 6 marks a default, 4 a value h reports as different, 2 one
        // it reports as equal, and a nonzero caller slot is kept unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.h(active) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each later parameter shifts three bits up: fraction adds 32 when d returns true, 16
        // otherwise, or 48 when defaulted.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.d(fraction) ? 32 : 16;
        }
        int $modifierDefault = $default & 4;
        m_2 modifier2 = modifier;
        if ($modifierDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.g(modifier) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.f(containerColor) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer.f(contentColor) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer.d(contentSpacing) ? 131072 : 65536;
        }
        if (($default & 64) != 0) {
            $dirty |= 1572864;
        } else if (($changed & 3670016) == 0) {
            $dirty |= $composer.d(height) ? 1048576 : 524288;
        }
        if (($default & 128) != 0) {
            $dirty |= 12582912;
        } else if (($changed & 29360128) == 0) {
            $dirty |= $composer.g(padding) ? 8388608 : 4194304;
        }
        if (($default & 256) != 0) {
            $dirty |= 100663296;
        } else if (($changed & 234881024) == 0) {
            $dirty |= $composer.d(contentSize) ? 67108864 : 33554432;
        }
        if (($default & 512) != 0) {
            $dirty |= 805306368;
        } else if (($changed & 1879048192) == 0) {
            $dirty |= $composer.h(elevated) ? 536870912 : 268435456;
        }
        // Ten slots fill bits 1-30 of $dirty, so offset starts over in bits 1-3 of $dirty1.
        int $offsetDefault = $default & 1024;
        if ($offsetDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 14) == 0) {
            $dirty1 = $changed1 | ($composer.d(offset) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        // Nothing changed since the last composition: skip.
        if (($dirty & 1533916891) == 306783378 && ($dirty1 & 11) == 2 && $composer.K()) {
            $composer.h0();
        } else {
            // Defaults are substituted only when the body runs: modifier becomes u0.j_2.c and
            // offset becomes 0.
            if ($modifierDefault != 0) {
                modifier2 = u0.j_2.c;
            }
            if ($offsetDefault != 0) {
                offset = 0.0F;
            }
            m_2 sizedModifier = androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.p(modifier2, padding), height);
            d0.e_2 shape = d0.f_2.a;
            // The elevated flag picks an elevation of 6 or 0 for the surface.
            float elevation = elevated ? 6 : 0;
            // Shifting by 3 and masking with 896 moves containerColor's slot from bits 10-12 to
            // bits 7-9, the slot of the third argument in this call.
            androidx.compose.material3.w0_2.a(sizedModifier, shape, containerColor, 0L, elevation, null, ga.e_2.G($composer, -1906605421, new PaddedContentLambda(active, $dirty, offset, $dirty1, contentSize, contentColor, contentSpacing, fraction)), $composer, (($dirty >> 3) & 896) | 12582912, 88);
        }
        c2_2 endRestartGroup = $composer.z();
        if (endRestartGroup != null) {
            // modifier2 equals u0.j_2.c only when the body ran with modifier omitted; the original
            // flags are passed unchanged.
            endRestartGroup.b(new PaddedContentScope(active, fraction, modifier2, containerColor, contentColor, contentSpacing, height, padding, contentSize, elevated, offset, $changed, $changed1, $default));
        }
    }

    /**
     * Takes five required parameters and no default mask, so every slot comes from $changed or a
     * comparison.
     */
    public static final void ClickableBox(float strokeWidth, long color, float borderWidth, float cornerRadius, m_2 modifier, j_2 composer, int $changed) {
        int $dirty;
        z_2 $composer = (z_2) composer;
        $composer.n0(-1265622708);
        if (($changed & 14) == 0) {
            $dirty = ($composer.d(strokeWidth) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.f(color) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.d(borderWidth) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.d(cornerRadius) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= $composer.g(modifier) ? 16384 : 8192;
        }
        // 46811 keeps bits 1 and 3 of the five slots plus bit 0, and 9362 is 2 in each slot.
        if (($dirty & 46811) == 9362 && $composer.K()) {
            $composer.h0();
        } else {
            $composer.m0(-492369756);
            Object remembered = $composer.N();
            // A new paint is built only when N() returns u0_2.i; it gets d(1) and is passed to A0,
            // and otherwise the object read back is reused.
            if (remembered == com.google.android.gms.internal.cast.u0_2.i) {
                g_2 newPaint = androidx.compose.ui.graphics.a_2.g();
                remembered = newPaint;
                newPaint.d(1);
                $composer.A0(remembered);
            }
            $composer.v(false);
            d0_2 paint = (d0_2) remembered;
            // The lambda receives stroke width, corner radius, border width, color and the cached
            // paint.
            androidx.compose.foundation.a_2.a(s1.l_2.a(modifier, false, nd.n_2.v), new ClickableBoxLambda(strokeWidth, cornerRadius, borderWidth, color, paint), $composer, 0);
        }
        c2_2 scopeUpdateScopeEndRestartGroup = $composer.z();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.b(new ClickableBoxScope(strokeWidth, color, borderWidth, cornerRadius, modifier, $changed));
        }
    }
}
