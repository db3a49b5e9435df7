/*
 * Guild search screen. The typed text lives in a remembered MutableState that the text field
 * writes and SearchClick reads together with the store. The store's list below renders as rows,
 * each opening mine/joinGuild with the guild id under "guild_key".
 */
package com.bradetor.lantaren.mine.guild.search

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.core.rememberNavigator
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.Guild
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.StateFlow
import oh.TitleBar
import sceneviewmodel.viewModels
import search.GuildSearchState
import search.GuildSearchStore
import search.SearchClick

/**
 * 搜索公会 (mine/guildSearch): a guild name or number, 搜索 (SearchClick: an empty field asks for one), and the
 * guilds found (GuildSearchStore, whose first load lists them all); a guild opens its page (mine/joinGuild).
 */
@Router(path = "mine/guildSearch")
class GuildSearchScene : ComposeScene() {
    /**
     * Scoped to this scene. onCreate sends it no event, so any list shown before the first search
     * comes from the store itself.
     */
    private val store by viewModels<GuildSearchStore>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SearchContent() }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun SearchContent() {
        val navigator = rememberNavigator()
        val state by (store.state as StateFlow<GuildSearchState>).collectAsState()
        // remember keeps the text across recompositions but not when the scene is recreated.
        val query = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize()) {
            TitleBar("搜索公会", { navigator.pop() }, Color.White)
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(query.value, { query.value = it }, Modifier.weight(1f), label = { Text("公会名称或ID") }, singleLine = true)
                // SearchClick receives the MutableState itself, not its value, so it reads the
                // text as it is at tap time.
                Text("搜索", Modifier.clickable(onClick = SearchClick(query, store)).padding(12.dp))
            }
            val guilds = state.list as List<Guild>
            // Shown only when the list is empty and no load is running, so the message does not
            // flash during a search; the empty LazyColumn is still composed.
            if (guilds.isEmpty() && !state.refreshing) {
                Text("没有找到公会", Modifier.padding(12.dp), color = Color.Gray)
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(guilds) { guild ->
                    Column(
                        Modifier.fillMaxWidth().clickable {
                            // Uses the same "guild_key" as the guild list, so mine/joinGuild
                            // handles both entries alike.
                            navigator.navigate("mine/joinGuild", Bundle().apply { putString("guild_key", guild.id) })
                        }.padding(horizontal = 12.dp, vertical = 10.dp)
                    ) {
                        Text(guild.name ?: "", style = MaterialTheme.typography.bodyLarge)
                        // Unlike the guild list, only the member count is shown; null fields print
                        // as an empty ID and 0.
                        Text("ID:${guild.associationNo ?: ""}  成员 ${guild.userNum ?: 0}", color = Color.Gray)
                    }
                }
            }
        }
    }
}
