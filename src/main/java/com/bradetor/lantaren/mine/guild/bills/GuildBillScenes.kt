package com.bradetor.lantaren.mine.guild.bills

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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import api.AssociationApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.GsonProvider
import app.core.UiEvent
import app.core.UiState
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.ComposeAlertDialog
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.GuildMember
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.SteamInfo
import com.bradetor.lantaren.library.entities.StreamBill
import com.didi.drouter.annotation.Router
import guild.ui.MemberDialogState
import guild.ui.MemberDialogViewModel
import guild.ui.PullRefreshEvent
import guild.ui.SetRoomLeaderEvent
import kotlinx.coroutines.launch
import oh.TitleBar
import sceneviewmodel.viewModels
import toast.Toast

/*
 * The guild's flow bills, a guild room's flow bills and handing a room to another owner, written
 * plainly: the first commit's GuildData, GuildRoomData and MemberDialog (with the bills' view models and
 * pagers in guild/ui) stay held out; the hand-over's list runs on MemberDialogViewModel. Same routes, same requests (AssociationApi, 20 a page: the
 * bill's "id" and "type" 1 today, 2 this week, 3 this month), same entities (StreamBill, SteamInfo,
 * GuildMember).
 */

/** A flow bill page's state: the tab (0 今日, 1 本周, 2 本月), its bill, its gifts, and whether the user leads the guild. */
class BillsViewModel : BaseViewModel<BillsViewModel.State, UiEvent>() {
    /**
     * A null rows means nothing has loaded yet. An empty list means the tab loaded with no gifts,
     * which shows 暂无记录.
     */
    data class State(val tab: Int = 0, val bill: StreamBill? = null, val rows: List<SteamInfo>? = null,
                     val page: Int = 1, val more: Boolean = false, val isGuildLeader: Boolean = false) : UiState

    /** Shows [tab] from its first page, or with [next] its next page. */
    class Load(val tab: Int, val next: Boolean = false) : UiEvent

    /** The bill's request (the guild's or the room's), set by the page. */
    var source: (suspend (Map<String, Any>) -> BaseResult<StreamBill>)? = null
    /**
     * source and id must both be set before the first Load; BillsScene.G sets them before it
     * dispatches.
     */
    var id: String? = null

    override fun createInitialState() = State()

    override fun handleEvent(event: UiEvent) {
        // Any other event is ignored.
        if (event !is Load) return
        // next asks for the page after the last stored one; otherwise page 1 restarts the list.
        val page = if (event.next) state.value.page + 1 else 1
        // The tab switches before the request, so the tab colour and period label follow the tap
        // while the old rows stay.
        reduceState { it.copy(tab = event.tab) }
        // The error handler shows the exception's message, or 网络错误 when it has none.
        launch({ Toast.show((it as Throwable).message ?: "网络错误") }) {
            // The server's type is the tab plus one: tab 0 sends 1 (today) and tab 2 sends 3
            // (month). A missing id sends "".
            val params = mapOf("id" to (id ?: ""), "type" to event.tab + 1, "pageNum" to page, "pageSize" to 20)
            // Throws NullPointerException if source was never set.
            val bill = source!!(params).getDataOrThrow()
            @Suppress("UNCHECKED_CAST")
            val list = bill?.voList?.list.orEmpty() as List<SteamInfo>
            // A reply for a tab no longer shown is dropped, so a slow request cannot fill another
            // tab. Page 1 replaces the rows and later pages append. A full page of 20 means more
            // may follow: 45 rows arrive as 20, 20 and 5, and the third page hides 加载更多.
            reduceState { s ->
                if (s.tab != event.tab) s
                else s.copy(bill = bill, rows = (if (page == 1) emptyList() else s.rows.orEmpty()) + list, page = page,
                    more = list.size == 20)
            }
        }
    }

    /** Asks the server whether the user leads guild [associationId] (the room page's 修改房主). */
    fun judgeLeader(associationId: String) = launch(null) {
        // Only a true reply counts; false or null leaves isGuildLeader false.
        val leader = ApiClient.create(AssociationApi::class.java).judgeUser(associationId).getDataOrThrow() == true
        reduceState { it.copy(isGuildLeader = leader) }
    }
}

/** A flow bill page: title, header (总累计, name, ID), tabs with the period's total, and its gifts. */
abstract class BillsScene(private val title: String) : ComposeScene() {
    /**
     * Scoped to the scene, so the source and id set in G stay with this view model.
     */
    val viewModel by viewModels<BillsViewModel>()

    abstract suspend fun load(params: Map<String, Any>): BaseResult<StreamBill>

    /** The id the bill is asked for. */
    abstract fun billId(): String?

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // The load must be wired before the first Load, because handleEvent calls source with !!.
        viewModel.source = ::load
        viewModel.id = billId()
        // The page opens on tab 0, today.
        viewModel.dispatch(BillsViewModel.Load(0))
        setContent { BillsScreen() }
    }

    /** What the header shows under the name (the room page's 修改房主). */
    @Composable
    open fun HeaderEnd() {
    }

    @Composable
    fun BillsScreen() {
        val navigator = rememberNavigator()
        val state by viewModel.state.collectAsState()
        val bill = state.bill
        Column(Modifier.fillMaxSize()) {
            TitleBar(title, { navigator.back() }, Color.White)
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text("总累计", color = Color.DarkGray)
                // number drops the ".0" from whole values and shows null as 0.
                Text(number(bill?.accumulateWaterBill), style = MaterialTheme.typography.titleLarge)
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    Column {
                        Text(bill?.name ?: "", style = MaterialTheme.typography.titleMedium)
                        Text("ID:${bill?.associationNo ?: ""}", color = Color(0xFF9793A1))
                    }
                    HeaderEnd()
                }
            }
            Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                // Tapping a tab, even the current one, reloads it from page 1.
                TABS.forEachIndexed { i, name ->
                    Text(name, Modifier.clickable { viewModel.dispatch(BillsViewModel.Load(i)) }.padding(vertical = 10.dp),
                        color = if (i == state.tab) Color(0xFF177BE0) else Color(0xFF9793A1))
                }
            }
            // state.tab indexes PERIODS; only 0 to 2 are ever dispatched.
            Text(PERIODS[state.tab] + "总流水: " + number(bill?.totalWaterBill), Modifier.padding(horizontal = 16.dp),
                color = Color(0xFF064E97))
            val rows = state.rows
            // Shown only after a load returned no rows, not while rows is still null.
            if (rows != null && rows.isEmpty()) Text("暂无记录", Modifier.padding(16.dp), color = Color(0xFF9793A1))
            LazyColumn {
                items(rows.orEmpty()) { row -> BillItem(row) }
                // Shown while the last page came back full; each tap asks for the current tab's
                // next page.
                if (state.more) item {
                    Text("加载更多", Modifier.fillMaxWidth().clickable {
                        viewModel.dispatch(BillsViewModel.Load(state.tab, next = true))
                    }.padding(16.dp), color = Color(0xFF9793A1))
                }
            }
        }
    }

    @Composable
    private fun BillItem(row: SteamInfo) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("${row.appUserNickname ?: ""} 送给 ${row.anchorNickname ?: ""} ${row.giftPropsName ?: ""}x${row.num ?: 0}")
                Text("${number(row.spentDiamond)}钻石")
            }
            Text(row.createTime ?: "", color = Color(0xFF9793A1))
        }
        HorizontalDivider(color = Color(0xFFF2F2F2))
    }

    /**
     * Both lists are indexed by tab 0 to 2 and must keep the same length and order.
     */
    companion object {
        val TABS = listOf("今日流水", "本周流水", "本月流水")
        val PERIODS = listOf("今日", "本周", "本月")
    }
}

/** 公会数据 (mine/guildData, the leader's home's 公会流水 through GuildMenuClick 0): the flow of the guild's rooms. */
@Router(path = "mine/guildData")
class GuildBillsScene : BillsScene("公会数据") {
    /**
     * The guild's bill is asked for by the associationId argument.
     */
    override fun billId() = arguments?.getString("associationId")

    override suspend fun load(params: Map<String, Any>) =
        ApiClient.create(AssociationApi::class.java).getLiveStreamWaterBillsPresident(params)
}

/**
 * 房间数据 (mine/guildRoomData, 查看 on a room of the leader's 公会房间): the room's flow, and for the
 * guild's leader 修改房主, which opens the guild's members to choose the room's new owner.
 */
@Router(path = "mine/guildRoomData")
class GuildRoomBillsScene : BillsScene("房间数据") {
    /**
     * Parsed once, on first use, from the JSON passed under liveStreamList. A missing argument
     * gives null.
     */
    private val stream: LiveStreamList? by lazy {
        // Kotlin's toByteArray encodes as UTF-8, and the whole array length is passed as the
        // length.
        arguments?.getString("liveStreamList")?.toByteArray()?.let {
            GsonProvider.gson().deserialize(LiveStreamList::class.java, it, it.size)
        }
    }

    /**
     * A room's bill is asked for by its room id. With no stream this is null, and the request
     * sends "".
     */
    override fun billId() = stream?.liveRoomId?.toString()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // Without an associationId the leader check never runs, and 修改房主 stays hidden.
        arguments?.getString("associationId")?.let { viewModel.judgeLeader(it) }
    }

    override suspend fun load(params: Map<String, Any>) =
        ApiClient.create(AssociationApi::class.java).getLiveStreamWaterBills(params)

    @Composable
    override fun HeaderEnd() {
        val state by viewModel.state.collectAsState()
        val navigator = rememberNavigator()
        val room = billId()
        // Shown only to the guild's leader, and only when the room id is known.
        if (state.isGuildLeader && room != null) {
            Text("修改房主", Modifier.clickable {
                // associationId may be null; the dialog then sends "" as the guild.
                navigator.showDialog(ChangeOwnerDialog(room, arguments?.getString("associationId")))
            }.padding(8.dp), color = Color(0xFF177BE0))
        }
    }
}

/**
 * The guild's members for room [liveStreamId] (change_owner_get), paged by the first commit's
 * MemberDialogViewModel: the owner marked 当前房主, the others with 设置房主, which makes that member the
 * room's owner (SetRoomLeaderEvent: change_owner, 操作成功！, the list reloaded).
 */
class ChangeOwnerDialog(private val liveStreamId: String, private val associationId: String?) : ComposeAlertDialog() {
    private val viewModel by viewModels<MemberDialogViewModel>()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        contentReady = true
        // Loads the member list once, when the dialog is created.
        viewModel.dispatch(PullRefreshEvent(associationId ?: "", liveStreamId))
        setContent {
            val state by viewModel.state.collectAsState()
            Column(Modifier.padding(16.dp)) {
                Text("修改房主", style = MaterialTheme.typography.titleMedium)
                (state as MemberDialogState).list.forEach { member -> MemberItem(member as GuildMember) }
            }
        }
    }

    @Composable
    private fun MemberItem(member: GuildMember) {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Column {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(member.nickname ?: "")
                    // president 1 marks the guild's leader.
                    if (member.president == 1) Text("会长", color = Color(0xFF177BE0))
                }
                Text("ID:${member.account}", color = Color(0xFF9793A1))
            }
            // homeowner 1 marks the room's current owner, who gets no 设置房主 button.
            if (member.homeowner == 1) Text("当前房主", color = Color(0xFF9793A1))
            else Text("设置房主", Modifier.clickable { viewModel.dispatch(SetRoomLeaderEvent(member.account, liveStreamId)) }.padding(8.dp), color = Color(0xFF177BE0))
        }
    }
}

/**
 * Whole values print without decimals and others as they are: 1200.0 shows as 1200, 12.5 as 12.5,
 * and null as 0.
 */
private fun number(value: Double?): String =
    if (value == null) "0" else if (value == Math.rint(value)) value.toLong().toString() else value.toString()
