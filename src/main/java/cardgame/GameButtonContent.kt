/*
 * Draws the label of a game action button inside a layout scope. Kind 0 shows a draw label and
 * kind 1 or higher shows a watering label, and both embed spec.times. Each label reads the text
 * style from the composer, anchors its modifier through the scope with a fixed alignment, and
 * passes it to r2_2.b.
 */
package cardgame

import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.library.entities.GameSpec
import common.Common
import kotlin.jvm.internal.Lambda

class GameButtonContent(val spec: GameSpec, val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * When none of bits 0x2, 0x4 and 0x8 are set, the scope bits are filled in from
     * composer.g(scope): 4 if it returns true, 2 otherwise. The skip check needs flags and 0x5b to
     * equal 18. For example, changed = 16 with g false gives 18, which matches, while changed = 0
     * gives 2, which does not.
     */
    fun compose(scope: w.r_2, composer: j0.j_2, changed: Int) {
        val alignment: u0.f_2 = u0_2.t
        val modifier: u0.j_2 = u0.j_2.c
        // Skip when the scope is unchanged and the composer allows skipping.
        val flags = if ((changed and 0xe) == 0) changed or (if (!(composer as j0.z_2).g(scope)) 2 else 4) else changed
        if ((flags and 0x5b) == 18) {
            val impl = composer as j0.z_2
            if (impl.K()) {
                impl.h0()
                return
            }
        }
        when (kind) {
            0 -> {
                // For spec.times = 10, the text is 抽10次.
                val text = "抽${spec.times}次"
                val textStyles: j0.m3_2 = u2_2.a
                val style: u1.a0_2 = ((composer as j0.z_2).m(textStyles) as t2_2).m
                r2_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.o(
                        (scope as androidx.compose.foundation.layout.b_2).a(modifier, alignment), 0.0f, 5, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 65532
                )
            }
            else -> {
                val text = "浇${spec.times}次"
                val textStyles: j0.m3_2 = u2_2.a
                val style: u1.a0_2 = ((composer as j0.z_2).m(textStyles) as t2_2).m
                // Kind 1 derives a larger style from the theme style, passing z0.r_2.c and
                // Common.sp(16).
                val fontSize = Common.sp(16)
                val largeStyle = u1.a0_2.b(style, z0.r_2.c, fontSize, null, null, 0L, 16777212)
                r2_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.o(
                        (scope as androidx.compose.foundation.layout.b_2).a(modifier, alignment), 0.0f, 11, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    largeStyle, composer, 0, 0, 65532
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        compose(p1 as w.r_2, p2 as j0.j_2, (p3 as Number).toInt())
        return Unit
    }
}
