/*
 * Shows the guild list screen and routes the user from it. onCreate reloads the user's status
 * through the activity-scoped YoungModeController, asks GuildListViewModel to refresh, then
 * renders a Compose tree that reads both view models' state flows. Tapping the own-guild card
 * sends IsGuildLeader with that guild's id. The collector set up in onCreate reacts to the view
 * model's effect by reading isGuildLeader from the current state, which chooses between mine/guild
 * and mine/joinGuild. The search entry opens mine/guildSearch, and recommended rows open
 * mine/joinGuild with the id under "guild_key".
 */
package com.bradetor.lantaren.mine.guild.center

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.Navigator
import app.core.rememberNavigator
import app.guild.GuildListState
import app.guild.GuildListViewModel
import app.guild.IsGuildLeader
import app.guild.RefreshToggle
import app.room.data.MainState
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.Association
import com.bradetor.lantaren.library.entities.Guild
import com.didi.drouter.annotation.Router
import extensions.collectEvents
import kotlinx.coroutines.flow.StateFlow
import oh.TitleBar
import sceneviewmodel.viewModels

/**
 * 公会 (mine/guildList): a search entry, the user's own guild and the recommended guilds (the
 * guild list of GuildListViewModel). The own guild opens the leader's home (mine/guild) when the
 * server says the user leads it (IsGuildLeader), else the guild's page (mine/joinGuild); a guild of
 * the list opens its page.
 */
@Router(path = "mine/guildList")
class GuildListScene : ComposeScene() {
    /**
     * Scoped to this scene; its state carries the recommended list, the refreshing flag and the
     * leader flag read in onCreate.
     */
    private val viewModel by viewModels<GuildListViewModel>()
    /**
     * Fetched from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity; lazy, so the activity is first looked up when onCreate calls loadStatus.
     */
    private val main by lazy { ViewModelProvider(requireActivity())[YoungModeController::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The user's guild may have changed since the start (an application approved).
        main.loadStatus()
        // Starts the recommended-list load; until it fills, the empty branch below shows 加载中.
        viewModel.onEvent(RefreshToggle.startRefresh)
        // Any value on the effect flow is treated as the answer to IsGuildLeader, since the effect
        // itself is never inspected. Nothing happens when the user has no association.
        collectEvents(viewModel.effectFlow) {
            val guild = user()?.association ?: return@collectEvents
            // The flag comes from the state at the moment the effect arrives. The view model must
            // therefore update its state before emitting the effect, or the previous answer is
            // used.
            if ((viewModel.state.value as GuildListState).isGuildLeader) {
                navigator().navigate("mine/guild")
            } else {
                // The same "guild_key" bundle key is used by the recommended rows below, so
                // mine/joinGuild reads the guild id the same way from both entries.
                navigator().navigate("mine/joinGuild", Bundle().apply { putString("guild_key", guild.id) })
            }
        }
        setContent { GuildListContent() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun user() = (main.state as StateFlow<MainState>).value.user

    private fun navigator() = Navigator(this)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun GuildListContent() {
        val navigator = rememberNavigator()
        // collectAsState recomposes this function on every new state; the cast is unchecked and
        // only fails when a field is read.
        val state by (viewModel.state as StateFlow<GuildListState>).collectAsState()
        val mainState by (main.state as StateFlow<MainState>).collectAsState()
        Column(Modifier.fillMaxSize()) {
            TitleBar("公会", { navigator.pop() }, Color.White)
            // clickable comes before padding, so the whole padded area takes the tap. The
            // background sits between the two paddings, giving a 12dp unfilled margin around a
            // gray box with 8dp inside it.
            Text("搜索公会", Modifier.fillMaxWidth().clickable { navigator.navigate("mine/guildSearch") }
                .padding(12.dp).background(Color(0xFFF5F5F5)).padding(8.dp))
            myGuild(mainState.user?.association)
            Text("公会推荐", Modifier.padding(start = 12.dp, top = 16.dp), style = MaterialTheme.typography.titleSmall)
            // The element type is not checked here; a wrong element type would only fail when a
            // row reads its fields.
            val guilds = state.list as List<Guild>
            if (guilds.isEmpty()) {
                // An empty list means 加载中 while refreshing is true and 暂无公会 after the load ends
                // empty.
                Text(if (state.refreshing) "加载中" else "暂无公会", Modifier.padding(12.dp), color = Color.Gray)
            } else {
                guildList(guilds) { guild ->
                    navigator.navigate("mine/joinGuild", Bundle().apply { putString("guild_key", guild.id) })
                }
            }
        }
    }

    @Composable
    private fun myGuild(association: Association?) {
        Column(
            Modifier.fillMaxWidth().padding(12.dp).background(Color(0xFFF5F5F5))
                .clickable(enabled = association?.id != null) { viewModel.onEvent(IsGuildLeader(association!!.id)) }
                .padding(12.dp)
        ) {
            Text("我的公会", style = MaterialTheme.typography.titleSmall)
            // A user without an association sees 未加入公会, and the card stays disabled.
            Text(association?.name ?: "未加入公会", color = Color.Gray)
        }
    }

    @Composable
    private fun guildList(guilds: List<Guild>, onClick: (Guild) -> Unit) {
        LazyColumn(Modifier.fillMaxWidth()) {
            // Every row, the last included, is followed by a 1dp divider.
            items(guilds) { guild ->
                Row(Modifier.fillMaxWidth().clickable { onClick(guild) }.padding(horizontal = 12.dp, vertical = 10.dp)) {
                    Column {
                        Text(guild.name ?: "", style = MaterialTheme.typography.bodyLarge)
                        // Null fields print as an empty ID and counts of 0, e.g. "ID:  成员 0  主播
                        // 0".
                        Text("ID:${guild.associationNo ?: ""}  成员 ${guild.userNum ?: 0}  主播 ${guild.anchorNum ?: 0}",
                            color = Color.Gray, style = MaterialTheme.typography.bodySmall)
                    }
                }
                Spacer(Modifier.height(1.dp).fillMaxWidth().background(Color(0xFFEEEEEE)))
            }
        }
    }
}
