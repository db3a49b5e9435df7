package app.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.Navigator
import app.room.data.MainState
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.GiftSpec
import com.bradetor.lantaren.library.entities.OnlineUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The gift panel (GiftDialog's body): the receiver (title: one person's name) or the people to
 * choose from (items, the people on the seats), the tabs 礼物 and 背包 over a pager of their gifts
 * (RechargePager: a grid, then the balance with 充值 or the backpack's total value, and the send
 * button). On a page change LoadGiftListCoroutine clears the chosen gift and loads the page's list
 * the first time it is shown (LoadGiftList). What is sent goes to onClick as a GiftDialogResult.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun RechargeScreen(title: String?, items: List<Any?>?, onClick: ((Any?) -> Unit)?, state: RechargeState, user: YoungModeController, navigator: Navigator) {
    val pageState = (state.state as StateFlow<GiftState>).collectAsState()
    val userInfoState = (user.state as StateFlow<MainState>).collectAsState()
    val tabs = pageState.value.tabs as List<TabItem>
    val pager = remember { a0.f0_2 { tabs.size } }
    val chosenGift = remember { app.earnings2.e3_2(-1L) }
    val listState = remember(pageState) { app.earnings2.l3_2(pageState) }
    // Chosen receivers; this starts empty whenever the panel enters composition.
    val chosenPeople = remember { mutableStateListOf<Any?>() }
    val scope = rememberCoroutineScope()
    // Keyed on the current page, so each page change restarts the effect and cancels the previous
    // run.
    LaunchedEffect(pager.currentPage, LoadGiftListCoroutine(chosenGift, pager, state, listState, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxWidth().background(Color(0xFF2B2B3A)).padding(top = 10.dp)) {
        // The title wins over items: with both set, only the single receiver is shown.
        if (title != null) {
            Text("送给 $title", color = Color.White, modifier = Modifier.padding(horizontal = 16.dp))
        } else if (items != null) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("送给", color = Color.White)
                items.forEach { person ->
                    val chosen = person in chosenPeople
                    Text(
                        (person as OnlineUser).nickname ?: "", fontSize = 13.sp,
                        color = if (chosen) Color.White else Color(0xFFBBBBBB),
                        modifier = Modifier.background(if (chosen) Color(0xFFFF5E8E) else Color(0x33FFFFFF), RoundedCornerShape(10.dp))
                            .clickable { if (chosen) chosenPeople.remove(person) else chosenPeople.add(person) }
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                    )
                }
            }
        }
        Row(Modifier.padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            tabs.forEachIndexed { index, tab ->
                Text(tab.label, color = if (pager.currentPage == index) Color.White else Color.Gray,
                    modifier = Modifier.clickable { scope.launch { pager.scrollToPage(index) } })
            }
        }
        // The total always uses list 1, the backpack, whichever page is showing. A missing price
        // or count counts as 0.
        val bag = (pageState.value.list.getOrNull(1) as List<Gift>?).orEmpty()
        // Summed as doubles, then truncated: 2 of 9.5 plus 1 of 3.2 is 22.2, shown as 22.
        val total = bag.sumOf { (it.price ?: 0.0) * (it.num ?: 0) }.toLong().toString()
        // Every page shares one fixed height of 300dp.
        HorizontalPager(pager, Modifier.fillMaxWidth().height(300.dp)) { page ->
            RechargePager(pageState, chosenGift, userInfoState, navigator, items, chosenPeople, pager,
                { result -> onClick?.invoke(result) }, total)(this, page)
        }
    }
}

/** A footer's send button: the count (from the counts offered; 1 at first, a tap moves on) and 赠送. */
@Composable
fun ActionButton(counts: () -> List<GiftSpec>, send: GiftSendAction) {
    // 1 always comes first and is dropped from the spec to avoid a repeat. Units [10, 1, 99] give
    // [1, 10, 99].
    val choices = listOf(1) + counts().map { it.unit }.filter { it != 1 }
    val index = remember { mutableIntStateOf(0) }
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // The modulo keeps the index in range if the offered counts shrink between taps.
        Text("x${choices[index.intValue % choices.size]}", color = Color.White,
            modifier = Modifier.clickable { index.intValue = (index.intValue + 1) % choices.size }.padding(6.dp))
        // Sends the count shown at that moment, using the same wrapped index as the label.
        Text("赠送", color = Color.White,
            modifier = Modifier.background(Color(0xFFFF5E8E), RoundedCornerShape(14.dp))
                .clickable { send(choices[index.intValue % choices.size]) }.padding(horizontal = 14.dp, vertical = 6.dp))
    }
}

/** [RechargeScreen] in the explicit-composer form its restart lambda (RechargeContent) calls it in. */
@Suppress("UNCHECKED_CAST")
fun RechargeScreen(title: String?, items: List<Any?>?, onClick: ((Any?) -> Unit)?, state: RechargeState, user: YoungModeController, navigator: Navigator, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    // Runs the composable form inside the caller's composer, which is passed in explicitly.
    val body: @Composable () -> Unit = { RechargeScreen(title, items, onClick, state, user, navigator) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
