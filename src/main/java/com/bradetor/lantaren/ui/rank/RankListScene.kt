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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.RankApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.Rank
import com.bradetor.lantaren.library.entities.RankObj
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import oh.TitleBar
import toast.Toast

/** The two boards as loaded: 0 wealth, 1 charm (null until loaded). */
data class RankUiState(val boards: List<RankObj?> = listOf(null, null)) : UiState

/** Loads board tab (0 wealth: homepage/wealth_leaderboard, 1 charm: homepage/charm_leaderboard). */
class LoadRank(val tab: Int) : UiEvent

/** The leaderboards' view model. */
class RankListViewModel : BaseViewModel<RankUiState, UiEvent>() {
    override fun createInitialState() = RankUiState()

    override fun handleEvent(event: UiEvent) {
        if (event !is LoadRank) return
        viewModelScope.launch {
            try {
                val api = ApiClient.create(RankApi::class.java)
                val body = mapOf<String, Any>("type" to 1, "pageNum" to 1, "pageSize" to 30)
                val board = (if (event.tab == 0) api.getWealthLeaderboard(body) else api.getCharmLeaderboard(body)).getDataOrThrow()
                reduceState { state -> RankUiState(state.boards.toMutableList().also { it[event.tab] = board }) }
            } catch (e: Exception) {
                Toast.show(e.message ?: "加载失败")
            }
        }
    }
}

/**
 * 排行榜 (main/rank): the wealth board (rewards given) and the charm board (rewards received), with
 * my place under each. The first commit's rank view model (app.rank.RankViewModel, RankPageLoader)
 * is held out: its paging base and reducers are shrunk classes not in the tree.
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
        val viewModel = remember { ViewModelProvider(this)[RankListViewModel::class.java] }
        val state by viewModel.state.collectAsState()
        val tab = remember { mutableIntStateOf(0) }
        LaunchedEffect(tab.intValue) { viewModel.dispatch(LoadRank(tab.intValue)) }
        Column(Modifier.fillMaxSize()) {
            TitleBar("排行榜", { navigator.back() }, Color.White)
            Row(Modifier.fillMaxWidth()) {
                listOf("财富榜", "魅力榜").forEachIndexed { index, title ->
                    Text(title, Modifier.weight(1f).clickable { tab.intValue = index }
                        .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp))
                }
            }
            val board = state.boards[tab.intValue]
            LazyColumn(Modifier.weight(1f)) {
                items(board?.list.orEmpty().filterIsInstance<Rank>()) { RankRow(it) }
            }
            board?.my?.let { my ->
                Text("我的排名", Modifier.padding(start = 16.dp, top = 8.dp), color = Color.Gray)
                RankRow(my)
            }
        }
    }

    @Composable
    private fun RankRow(rank: Rank) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Text(if ((rank.sort ?: 0) > 0) "${rank.sort}" else "未上榜", Modifier.padding(end = 12.dp))
            Text(rank.userNickname ?: "", Modifier.weight(1f))
            Text(rank.totalDiamond ?: "0")
        }
    }
}
