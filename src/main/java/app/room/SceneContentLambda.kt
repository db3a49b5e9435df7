/*
 * One Composable lambda class that, chosen by kind, either forwards to a member composable of its
 * owner or builds a row of tabs. For kinds 0, 2, 3, 4 and any other kind, owner, argument and
 * callback are cast to the types that call needs, and flags becomes its changed value; these kinds
 * run without a skip check. Kind 1 draws two tabs tied to a PagerState. The secondary constructor
 * places the pager, the selected-tab holder and the coroutine scope into the generic fields for
 * that kind.
 */
package app.room

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.ComposeGiftRow
import app.tabs.TabTitleContent
import app.util.JsonHelper
import app.wallet.ui.ChangeType
import app.wallet.ui.ExchangeViewModel2
import app.wallet.ui.PaymentChannel
import app.widget.LaunchLambda
import com.bradetor.lantaren.library.entities.DiamondRecord
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.ui.search.SearchScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import com.bradetor.lantaren.wallet.account.ExchangeScene
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST")
class SceneContentLambda(
    val flags: Int,
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
    val callback: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Fixes kind to 1 and maps pagerState, selectedTab and scope onto owner, argument and
     * callback, in that order.
     */
    constructor(
        pagerState: PagerState,
        flags: Int,
        selectedTab: MutableIntState,
        scope: CoroutineScope,
    ) : this(flags, 1, pagerState, selectedTab, scope)

    fun compose(composer: Composer, changed: Int) {
        when (kind) {
            // flags or 1 sets the lowest bit before updateChangedFlags passes it on as the changed
            // value, the same pattern Compose's own restart lambdas use.
            0 -> (owner as OnlineUser).ComposeGiftRow(
                argument as (Any?) -> Unit,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            1 -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val pagerState = owner as PagerState
                val selectedTab = argument as MutableIntState
                val scope = callback as CoroutineScope
                // List positions 0 and 1 are compared with pager page indices, so the title order
                // must match the page order.
                listOf("财富榜", "魅力榜").forEachIndexed { index, title ->
                    val currentPage = JsonHelper.currentPage(pagerState, composer)
                    if (currentPage == index) {
                        // The holder follows the pager. For example, when the pager shows page 1,
                        // the second pass of the loop writes 1 into selectedTab.
                        selectedTab.intValue = index
                    }
                    val selected = currentPage == index
                    val selectedColor = composer.consume(LocalColorScheme).f()
                    val unselectedColor = composer.consume(LocalColorScheme).f()
                    // Leaves 10 dp on each side and 4.5 dp below each tab, with no top padding.
                    val modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 4.5.dp)
                    Tab(
                        selected,
                        LaunchLambda(scope, pagerState, index, 9),
                        modifier,
                        false,
                        selectedColor,
                        unselectedColor,
                        null,
                        composableLambda(composer, -1478923266, true, TabTitleContent(title, currentPage, index)),
                        composer,
                        12582912,
                        72,
                    )
                }
            }
            2 -> (owner as SearchScene).SearchBar(
                argument as MutableState<String>,
                callback as () -> Unit,
                composer,
                updateChangedFlags(flags or 1)
            )
            3 -> (owner as DiamondDetailScene).DiamondRecordItem(
                argument as DiamondRecord,
                callback as ChangeType,
                composer,
                updateChangedFlags(flags or 1)
            )
            4 -> (owner as DiamondDetailScene).DiamondSummaryItem(
                argument as PaymentChannel,
                callback as DiamondRecord,
                composer,
                updateChangedFlags(flags or 1)
            )
            else -> (owner as ExchangeScene).renderExchangeForm(
                argument as State<*>,
                callback as ExchangeViewModel2,
                composer,
                updateChangedFlags(flags or 1),
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        compose(p1, p2)
    }
}
