/*
 * Composable slot content that draws UiComponents.TitleTabs for the shared RoleProvider with one
 * of four two-label tab sets, chosen by kind. Each kind first builds a dirty mask from p3 and from
 * whether p1 changed, and it returns early when the skip test below passes. Otherwise it places
 * the tabs through p1's a() with the default modifier and alignment. Kinds 0 to 2 size the result
 * with d_2.n and 180, while any other kind uses a_2.s with 40.
 */
package app.lantaren.ui

import app.components.UiComponents
import app.earnings2.Composer
import app.earnings2.Composer2
import app.modifier.DefaultModifier
import app.scope.ContentScope
import app.screens.NavUtils
import app.tabs.RoleProvider
import com.google.android.gms.internal.cast.u0_2

internal class TitleTabsLambda(
    private val state: RoleProvider,
    private val kind: Int
) : Function3<ContentScope, Composer, Int, Unit> {
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        // Both values are read before the switch, so every kind fetches them, even a call that is
        // then skipped.
        val associate = DefaultModifier.instance
        val alignment = u0_2.w
        when (kind) {
            0 -> {
                // If bits 0xe of p3 are clear, p1's change state is filled in as 4 when the
                // composer reports p1 changed and 2 when it does not. For example, p3 = 16 with p1
                // unchanged gives a dirty value of 18.
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = p3 or (if ((p2 as Composer2).changed(p1)) 4 else 2)
                }
                // Only a masked dirty value of 18, as in the p3 = 16 example, lets a skipping
                // composer jump to the group end; p3 = 0 never skips, because dirty becomes 2 or
                // 4, which mask to 2 or 0.
                if ((dirty and 0x5b) == 18) {
                    val composer = p2 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Each call builds a fresh label list from its own pair; the other kinds differ
                // only in that pair, except the last, which also changes the sizing call.
                UiComponents.TitleTabs(
                    state,
                    NavUtils.listOfItems(arrayOf("\u9b45\u529b", "\u8d22\u5bcc")),
                    androidx.compose.foundation.layout.d_2.n(
                        (p1 as androidx.compose.foundation.layout.b_2).a(
                            associate,
                            alignment
                        ), 180
                    ),
                    0.0f,
                    0L,
                    0L,
                    p2,
                    48,
                    56
                )
            }

            // Same flow as kind 0, using the second label pair.
            1 -> {
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = p3 or (if ((p2 as Composer2).changed(p1)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composer = p2 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                UiComponents.TitleTabs(
                    state,
                    NavUtils.listOfItems(arrayOf("\u6536\u5165\u8bb0\u5f55", "\u63d0\u73b0\u8bb0\u5f55")),
                    androidx.compose.foundation.layout.d_2.n(
                        (p1 as androidx.compose.foundation.layout.b_2).a(
                            associate,
                            alignment
                        ), 180
                    ),
                    0.0f,
                    0L,
                    0L,
                    p2,
                    48,
                    56
                )
            }

            // Same flow again, using the third label pair.
            2 -> {
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = p3 or (if ((p2 as Composer2).changed(p1)) 4 else 2)
                }
                if ((dirty and 0x5b) == 18) {
                    val composer = p2 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                UiComponents.TitleTabs(
                    state,
                    NavUtils.listOfItems(arrayOf("\u6d88\u8d39\u8bb0\u5f55", "\u5145\u503c\u8bb0\u5f55")),
                    androidx.compose.foundation.layout.d_2.n(
                        (p1 as androidx.compose.foundation.layout.b_2).a(
                            associate,
                            alignment
                        ), 180
                    ),
                    0.0f,
                    0L,
                    0L,
                    p2,
                    48,
                    56
                )
            }

            else -> {
                // The operands of or are swapped here, which gives the same dirty value as in the
                // other branches.
                var dirty = p3
                if ((p3 and 0xe) == 0) {
                    dirty = (if ((p2 as Composer2).changed(p1)) 4 else 2) or p3
                }
                if ((dirty and 0x5b) == 18) {
                    val composer = p2 as Composer2
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                UiComponents.TitleTabs(
                    state,
                    NavUtils.listOfItems(arrayOf("\u516c\u4f1a\u6536\u5165\u8bb0\u5f55", "\u516c\u4f1a\u63d0\u73b0\u8bb0\u5f55")),
                    androidx.compose.foundation.layout.a_2.s(
                        (p1 as androidx.compose.foundation.layout.b_2).a(
                            associate,
                            alignment
                        ), 40, 0.0f, 2
                    ),
                    0.0f,
                    0L,
                    0L,
                    p2,
                    48,
                    56
                )
            }
        }

    }

}
