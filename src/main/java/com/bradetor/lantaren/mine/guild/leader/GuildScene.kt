/*
 * Renders the guild leader's home. onCreate sends LeaderStore.Load once, then the Compose tree
 * collects the store's state to show the guild card with two diamond counts and four menu rows.
 * Each row passes its index, the navigator and the current leader to GuildMenuClick, which serves
 * directly as the click handler. The title bar's 签约信息 action uses HomeMenuAction(1, navigator) the
 * same way.
 */
package com.bradetor.lantaren.mine.guild.leader

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import app.guild.HomeMenuAction
import app.guild.leader.GuildMenuClick
import app.guild.leader.LeaderStore
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import oh.TitleBar
import sceneviewmodel.viewModels

/**
 * 我的公会 (mine/guild), the guild leader's home: the guild with today's and yesterday's diamonds,
 * and its menu (GuildMenuClick): flow bills, introduction, rooms, applications and members.
 */
@Router(path = "mine/guild")
class GuildScene : ComposeScene() {
    private val store by viewModels<LeaderStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent before setContent and only from onCreate, so recomposition never reloads.
        store.onEvent(LeaderStore.Load)
        setContent { GuildScreen() }
    }

    @Composable
    private fun GuildScreen() {
        val navigator = rememberNavigator()
        val state by store.state.collectAsState()
        // leader is null until the load answers; the card then shows empty text and 0 diamonds.
        val leader = state.leader
        Column(Modifier.fillMaxSize()) {
            TitleBar("我的公会", { navigator.pop() }, Color.White) {
                // 签约信息, as GuildTitleBar's kind 0 has it: HomeMenuAction 1 opens mine/signing.
                Text("签约信息", Modifier.clickable(onClick = HomeMenuAction(1, navigator)).padding(end = 20.dp))
            }
            Column(Modifier.fillMaxWidth().padding(12.dp).background(Color(0xFFF3F0FF)).padding(12.dp)) {
                Text(leader?.name ?: "", style = MaterialTheme.typography.titleMedium)
                Text("ID:${leader?.associationNo ?: ""}", color = Color.Gray)
                Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.SpaceAround) {
                    Stat("今日钻石", leader?.diamondToday)
                    Stat("昨日钻石", leader?.diamondYesterday)
                }
            }
            // kind is the list index (0 公会流水, 1 公会介绍, 2 公会房间, 3 成员管理), so reordering these titles
            // changes which action each row triggers.
            listOf("公会流水", "公会介绍", "公会房间", "成员管理").forEachIndexed { kind, title ->
                Text(title, Modifier.fillMaxWidth().clickable(onClick = GuildMenuClick(navigator, leader, kind))
                    .padding(horizontal = 12.dp, vertical = 14.dp))
            }
        }
    }

    @Composable
    private fun Stat(title: String, diamonds: Double?) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // A null count shows 0, and toLong truncates the fraction toward zero, so 12.9 shows
            // "12".
            Text((diamonds ?: 0.0).toLong().toString(), style = MaterialTheme.typography.titleMedium)
            Text(title, color = Color.Gray, style = MaterialTheme.typography.bodySmall)
        }
    }
}
