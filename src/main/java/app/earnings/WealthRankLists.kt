package app.earnings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.library.entities.WealthRank

/** The ranking's state changes: a page of a tab (0 day, 1 week, 2 month) loaded. */
object WealthRankLists {
    /** A refresh replaces the tab's list, a further page is added after it. */
    @JvmStatic
    fun loaded(state: WealthRankState, tab: Int, page: List<*>, refresh: Boolean, hasMore: Boolean): WealthRankState {
        // The lists are copied, so the old state's lists are never changed. tab must be 0, 1 or 2
        // (day, week, month), or the set throws.
        val lists = state.wealthRank.toMutableList()
        // A further page is appended to what the tab already holds; for example, 20 loaded rows
        // plus a page of 20 gives 40.
        lists[tab] = if (refresh) page else (lists[tab] as List<*>) + page
        // A page has arrived, so the loading flag is always cleared here.
        return WealthRankState(lists, false, hasMore)
    }
}

/** One tab of the ranking: place, name and the diamonds given. */
@Suppress("UNCHECKED_CAST")
@Composable
fun WealthRankList(state: Any?, page: Int) {
    // state must be a WealthRankState and page a valid tab index, or this throws.
    val ranks = (state as WealthRankState).wealthRank[page] as List<WealthRank>
    LazyColumn(Modifier.fillMaxWidth()) {
        itemsIndexed(ranks) { index, rank ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                // Places start at 1, so the first row shows 1.
                Text("${index + 1}", Modifier.padding(end = 12.dp))
                Column(Modifier.weight(1f)) { Text(rank.nickname ?: "") }
                // A null diamondSize is shown as 0.
                Text("${rank.diamondSize ?: "0"} 钻石", color = Color.Gray)
            }
        }
    }
}
