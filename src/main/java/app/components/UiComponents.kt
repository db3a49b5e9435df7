package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/** The record scenes' title-bar widgets, called with their composer as the title tabs (TitleTabsLambda) call them. */
object UiComponents {
    /**
     * The tabs in a title bar's middle: [titles] over [state]'s pages, the shown one bold; tapping one shows its page.
     * [selectedColor] and [color] are packed colours (0: the defaults).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TitleTabs(
        state: PagerState, titles: List<String>, modifier: Modifier, indicatorWidth: Float, selectedColor: Long,
        color: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        // Called as a (Composer, Int) lambda with the caller's composer.
        val body: @Composable () -> Unit = { Tabs(state, titles, modifier, selectedColor, color) }
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Tabs(state: PagerState, titles: List<String>, modifier: Modifier, selectedColor: Long, color: Long) {
        val scope = rememberCoroutineScope()
        Row(modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
            titles.forEachIndexed { index, title ->
                val shown = state.currentPage == index
                // scrollToPage suspends, so it runs in the remembered scope; it jumps to the page
                // without animation.
                Text(title, Modifier.clickable { scope.launch { state.scrollToPage(index) } }.padding(vertical = 10.dp),
                    color = if (shown) packed(selectedColor, 0xFF333333) else packed(color, 0xFF999999), fontSize = 16.sp,
                    fontWeight = if (shown) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }

    /**
     * A default is ARGB (0xFF333333 is opaque grey). A non-zero value is read as Compose's packed
     * ULong form, not ARGB.
     */
    private fun packed(value: Long, default: Long): Color = if (value == 0L) Color(default) else Color(value.toULong())
}
