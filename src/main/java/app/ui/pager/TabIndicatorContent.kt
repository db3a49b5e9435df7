/*
 * Draws the tab-row indicator under the selected tab as an empty Box filled with a two-color
 * gradient brush clipped to shape. The position comes from tabPositions at pager.currentIndex(),
 * so the indicator follows the pager each time it runs. The three kind branches share the same
 * modifier chain and differ only in one numeric argument and the brush.
 */
package app.ui.pager

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.role.RoleProvider
import brush.GradientBrushes
import modifiers.ComposedModifierFactory
import shape.CornerShape
import tabs.TabItemPosition
import widget.Boxes

/**
 * 标签页指示器：定位到当前页，以渐变色填充；kind 1 的水平内边距为 16，其余为 20，kind 2 之后使用反向渐变。
 */
internal class TabIndicatorContent(
    private val kind: Int,
    private val pager: RoleProvider,
    private val shape: CornerShape,
) : (List<TabItemPosition>, Composer?, Int) -> Unit {
    /**
     * The changed flags are ignored, so the indicator is drawn on every invocation.
     */
    override fun invoke(tabPositions: List<TabItemPosition>, composer: Composer?, changed: Int) =
        renderTabIndicator(tabPositions, composer)

    fun renderTabIndicator(tabPositions: List<TabItemPosition>, composer: Composer?) {
        // currentIndex must lie within tabPositions, or the lookup throws
        // IndexOutOfBoundsException.
        val tabPosition = tabPositions[pager.currentIndex()]
        when (kind) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.g(
                        kotlin.jvm.internal.k_2.N(Modifier, androidx.compose.ui.platform.i1_2.c, ComposedModifierFactory(4, tabPosition)),
                        4f,
                    ),
                    20f,
                    0.0f,
                    2,
                )
                val colors = listOf(Color(0xFF5974FF), Color(0xFF00F0FF))
                Boxes.emptyBox(androidx.compose.foundation.a_2.c(modifier, GradientBrushes.horizontalGradient(colors), shape, 4), composer, 0)
            }
            1 -> {
                // This is the only difference from kind 0: 16f is passed here, where kind 0 and
                // the else branch pass 20f.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.g(
                        kotlin.jvm.internal.k_2.N(Modifier, androidx.compose.ui.platform.i1_2.c, ComposedModifierFactory(4, tabPosition)),
                        4f,
                    ),
                    16f,
                    0.0f,
                    2,
                )
                val colors = listOf(Color(0xFF5974FF), Color(0xFF00F0FF))
                Boxes.emptyBox(androidx.compose.foundation.a_2.c(modifier, GradientBrushes.horizontalGradient(colors), shape, 4), composer, 0)
            }
            else -> {
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.g(
                        kotlin.jvm.internal.k_2.N(Modifier, androidx.compose.ui.platform.i1_2.c, ComposedModifierFactory(4, tabPosition)),
                        4f,
                    ),
                    20f,
                    0.0f,
                    2,
                )
                // Any kind other than 0 or 1, including negative values, lands here: the color
                // order is reversed and the gradient is vertical instead of horizontal.
                val colors = listOf(Color(0xFF00F0FF), Color(0xFF5974FF))
                Boxes.emptyBox(androidx.compose.foundation.a_2.c(modifier, GradientBrushes.verticalGradient(colors), shape, 4), composer, 0)
            }
        }
    }
}
