/*
 * Draws two boards from RankViewModel's state. The tab row picks index 0 or 1, and every lookup
 * into state.lists and state.my uses tab * 3, so board 0 reads slot 0 and board 1 reads slot 3. A
 * board's first page is requested with PullRefresh when that board is selected and its list is
 * empty. The list rows and the user's own place are both drawn by RankRow.
 */
package com.bradetor.lantaren.ui.rank

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.rememberNavigator
import app.rank.PullRefresh
import app.rank.RankListState
import app.rank.RankViewModel
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.Rank
import com.didi.drouter.annotation.Router
import oh.TitleBar

/**
 * 排行榜 (main/rank): the wealth board (rewards given) and the charm board (rewards received), with
 * my place under each, over the first commit's app.rank.RankViewModel (its tab 0 is the wealth
 * board, tab 3 the charm board; RankPageLoader loads a tab's pages).
 */
@Router(path = "main/rank")
class RankListScene : ComposeScene() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { RankPage() }
    }

    @Composable
    private fun RankPage() {
        val navigator = rememberNavigator()
        // The provider is scoped to this scene, so the view model and its loaded lists outlive
        // recomposition; remember avoids a new lookup on every pass.
        val viewModel = remember { ViewModelProvider(this)[RankViewModel::class.java] }
        // Collected as state, so each new RankListState, such as an arrived page, recomposes the
        // page.
        val state = viewModel.state.collectAsState().value as RankListState
        val tab = remember { mutableIntStateOf(0) }
        // A board loads when first shown and its list is empty (as PullRefreshEffect does).
        LaunchedEffect(tab.intValue) {
            // Keyed on the tab only, so returning to a board that is already filled sends nothing.
            // For example, tab 1 checks state.lists[3] and dispatches PullRefresh(3) only if that
            // list is empty.
            if ((state.lists[tab.intValue * 3] as List<*>).isEmpty()) viewModel.dispatch(PullRefresh(tab.intValue * 3))
        }
        Column(Modifier.fillMaxSize()) {
            TitleBar("排行榜", { navigator.back() }, Color.White)
            Row(Modifier.fillMaxWidth()) {
                listOf("财富榜", "魅力榜").forEachIndexed { index, title ->
                    Text(title, Modifier.weight(1f).clickable { tab.intValue = index }
                        .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp))
                }
            }
            LazyColumn(Modifier.weight(1f)) {
                // Entries that are not Rank are dropped rather than failing a cast.
                items((state.lists[tab.intValue * 3] as List<*>).filterIsInstance<Rank>()) { RankRow(it) }
            }
            (state.my[tab.intValue * 3] as Rank?)?.let { my ->
                Text("我的排名", Modifier.padding(start = 16.dp, top = 8.dp), color = Color.Gray)
                RankRow(my)
            }
        }
    }

    @Composable
    private fun RankRow(rank: Rank) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            // A sort that is null, 0 or negative shows 未上榜, so the user's own row reads that when
            // off the board.
            Text(if ((rank.sort ?: 0) > 0) "${rank.sort}" else "未上榜", Modifier.padding(end = 12.dp))
            Text(rank.userNickname ?: "", Modifier.weight(1f))
            // totalDiamond is shown as the server's text, and null shows 0.
            Text(rank.totalDiamond ?: "0")
        }
    }
}
