/*
 * Draws one pager page as a four-column grid of entries above a 40dp footer row whose contents
 * depend on the page's tab. The grid content comes from GridContentLambda, remembered on
 * pageState, page and callback. The diamond footer shows the user's diamond count from
 * userInfoState, a recharge link and an action button. Every other tab shows totalValue and the
 * same button. Both buttons get a FooterAction built from the shared items, colors, pagerFlow,
 * navigator, onItemClick, pageState and callback. The tab check and both remembered lambdas read
 * pageState, so a new state redraws the page.
 */
package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.draremex.R
import app.core.Navigator
import app.room.data.MainState
import app.actions.NavigateAction
import app.shared.GridContentLambda
import app.shared.StateLambda

@OptIn(ExperimentalFoundationApi::class)
class RechargePager(
    private val pageState: State<RechargeUiState>,
    private val callback: MutableLongState,
    private val userInfoState: State<MainState>,
    private val navigator: Navigator,
    private val items: List<Any?>?,
    private val colors: SnapshotStateList<Any?>,
    private val pagerFlow: a0.f0_2,
    private val onItemClick: (Any?) -> Unit,
    private val totalValue: String
) {
    /**
     * The pager calls this once per visible page index; pagerScope is unused, so page alone picks
     * the grid contents and the footer.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // pageState.value.tabs must hold an entry for every page index the pager passes in,
        // because the footer check indexes it directly.
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the grid all height the 40dp footer leaves; the remember keys make
            // a fresh content lambda only when the state, page index or callback changes.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                content = remember(pageState, page, callback) { GridContentLambda(page, pageState, callback) }
            )
            // the diamond tab shows the balance with a recharge entry, every other tab the total value
            if (pageState.value.tabs[page] == DiamondTab) {
                // Items run start to end here; the weighted spacer further down pushes the button
                // to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp).padding(start = 20.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription keeps accessibility services from announcing this
                    // icon.
                    Image(
                        painter = painterResource(R.drawable.icon_diamond),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // A missing user shows 0 instead of an empty label.
                    val diamond = userInfoState.value.user?.diamond ?: 0
                    Text(text = diamond.toString(), style = MaterialTheme.typography.labelMedium)
                    // Tapping runs NavigateAction built from 12 and the navigator; the padding
                    // after clickable widens the touch area.
                    Text(
                        text = "充值",
                        modifier = Modifier.clickable(onClick = NavigateAction(12, navigator)).padding(6.dp),
                        style = MaterialTheme.typography.labelMedium
                    )
                    // Weight 1 absorbs all free width, so ActionButton ends up at the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // The two footers differ only in the number given to StateLambda (6 here, 7
                    // below) and the last FooterAction argument (0 here, 1 below).
                    ActionButton(
                        remember(pageState) { StateLambda(pageState, 6) },
                        FooterAction(items, colors, pagerFlow, navigator, onItemClick, pageState, callback, 0)
                    )
                }
            } else {
                // SpaceBetween puts the total at the start and the button at the end without
                // needing a spacer.
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp).padding(start = 20.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // totalValue is appended exactly as given, with no formatting.
                    Text(text = "总价值：" + totalValue, style = MaterialTheme.typography.labelMedium)
                    ActionButton(
                        remember(pageState) { StateLambda(pageState, 7) },
                        FooterAction(items, colors, pagerFlow, navigator, onItemClick, pageState, callback, 1)
                    )
                }
            }
        }
    }
}
