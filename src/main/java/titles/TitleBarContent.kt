/*
 * Draws a row of tab titles tied to a Pager. The title of the page that the pager's state reports
 * as current is dark and bold, the others are grey, and tapping a title scrolls the pager to that
 * index. The class is a function of a Composer and an Int, so it is called with an explicit
 * composer and changed bits.
 */
package titles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import paging.Pager

/**
 * The title bar's middle of a paged record scene: its tabs, the shown one bold; tapping one shows
 * its page. Kind 3: the guild records (公会收益, 提现记录).
 */
class TitleBarContent(private val pager: Pager, private val kind: Int) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = { Tabs(listOf("公会收益", "提现记录")) }

    /**
     * The cast calls body directly with the composer and changed bits that were passed in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as (Composer, Int) -> Unit)(composer, changed)

    @Composable
    private fun Tabs(titles: List<String>) {
        // The scope is bound to this composition, so a scroll still running is cancelled when the
        // title bar leaves the screen.
        val scope = rememberCoroutineScope()
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            titles.forEachIndexed { index, title ->
                val shown = pager.state.currentPage == index
                // scrollToPage jumps without animation. Because shown reads currentPage, the
                // highlight also follows the page when the user swipes.
                Text(title, Modifier.clickable { scope.launch { pager.state.scrollToPage(index) } }.padding(vertical = 10.dp),
                    color = if (shown) Color(0xFF333333) else Color(0xFF999999), fontSize = 16.sp,
                    fontWeight = if (shown) FontWeight.Bold else FontWeight.Normal)
            }
        }
    }
}
