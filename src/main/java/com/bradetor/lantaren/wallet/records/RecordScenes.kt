package com.bradetor.lantaren.wallet.records

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import api.AccountApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.Navigator
import app.core.UiEvent
import app.core.UiState
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.GuildRecord
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.library.entities.ResultStatus
import oh.TitleBar
import refresh.RefreshLazyList
import sceneviewmodel.viewModels
import toast.Toast
import util.formatCardNumber
import util.toJson

/*
 * The wallet's record pages and a withdrawal's result, written plainly: the first commit's
 * DiamondDetailScene, GuildRecordScene and ResultScene (decompiled Java Compose) stay held out (the diamond
 * page runs over the first commit's view model and pagers); 收益明细 is the first commit's BalanceDetailScene.
 * Same routes, same requests (AccountApi, 20 records a page), same entities.
 */

/** One row of a records list; [result] is set for a withdrawal, whose row opens its result page. */
class RecordRow(val title: String, val amount: String, val time: String?, val note: String?, val result: ResultStatus? = null)

/** The rows of each tab, loaded a page at a time from the tab's request. */
class RecordsViewModel : BaseViewModel<RecordsViewModel.State, UiEvent>() {
    data class State(val tab: Int = 0, val rows: Map<Int, List<RecordRow>> = emptyMap(),
                     val pages: Map<Int, Int> = emptyMap(), val more: Map<Int, Boolean> = emptyMap()) : UiState

    /** Shows [tab]; loads its first page (again, when [refresh]) or, with [next], its next page. */
    class Load(val tab: Int, val refresh: Boolean = false, val next: Boolean = false) : UiEvent

    /** The request and rows of each tab, set by the page. */
    var source: (suspend (tab: Int, params: Map<String, Any?>) -> Pair<List<RecordRow>, Int>)? = null

    override fun createInitialState() = State()

    override fun handleEvent(event: UiEvent) {
        if (event !is Load) return
        reduceState { it.copy(tab = event.tab) }
        val loaded = state.value.rows[event.tab]
        if (loaded != null && !event.refresh && !event.next) return
        val page = if (event.next) (state.value.pages[event.tab] ?: 0) + 1 else 1
        launch({ Toast.show((it as Throwable).message ?: "网络错误") }) {
            val (rows, total) = source!!(event.tab, mapOf("pageNum" to page, "pageSize" to 20))
            reduceState { s ->
                val all = (if (page == 1) emptyList() else s.rows[event.tab].orEmpty()) + rows
                s.copy(rows = s.rows + (event.tab to all), pages = s.pages + (event.tab to page),
                    more = s.more + (event.tab to (all.size < total)))
            }
        }
    }
}

/** A records page: title, tabs, and the chosen tab's rows (a withdrawal's row opens its result). */
abstract class RecordsScene(private val title: String, private val tabs: List<String>) : ComposeScene() {
    val viewModel by viewModels<RecordsViewModel>()

    abstract suspend fun load(tab: Int, params: Map<String, Any?>): Pair<List<RecordRow>, Int>

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        viewModel.source = ::load
        viewModel.dispatch(RecordsViewModel.Load(0))
        setContent { RecordsScreen() }
    }

    @Composable
    fun RecordsScreen() {
        val navigator = rememberNavigator()
        val state by viewModel.state.collectAsState()
        val rows = state.rows[state.tab]
        Column(Modifier.fillMaxSize()) {
            TitleBar(title, { navigator.back() }, Color.White)
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                tabs.forEachIndexed { i, name ->
                    Text(name, Modifier.clickable { viewModel.dispatch(RecordsViewModel.Load(i)) }.padding(vertical = 10.dp),
                        color = if (i == state.tab) Color(0xFFEF7B2D) else Color(0xFF9793A1))
                }
            }
            if (rows != null && rows.isEmpty()) Text("暂无记录", Modifier.padding(16.dp), color = Color(0xFF9793A1))
            LazyColumn {
                items(rows.orEmpty()) { row -> RecordItem(row, navigator) }
                if (state.more[state.tab] == true) item {
                    Text("加载更多", Modifier.fillMaxWidth().clickable {
                        viewModel.dispatch(RecordsViewModel.Load(state.tab, next = true))
                    }.padding(16.dp), color = Color(0xFF9793A1))
                }
            }
        }
    }

    @Composable
    private fun RecordItem(row: RecordRow, navigator: Navigator) {
        val open = row.result?.let { result ->
            Modifier.clickable { navigator.navigate("mine/withdrawal", Bundle().apply { putString("resultStatus", result.toJson()) }) }
        } ?: Modifier
        Column(open.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.title)
                Text(row.amount)
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(row.time ?: "", color = Color(0xFF9793A1))
                row.note?.let { Text(it, color = Color(0xFF9793A1)) }
            }
        }
        HorizontalDivider(color = Color(0xFFF2F2F2))
    }
}

