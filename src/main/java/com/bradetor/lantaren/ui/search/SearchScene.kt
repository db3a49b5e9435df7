/*
 * Searches users and rooms by keyword. The 搜索 button dispatches a SearchAction; SearchViewModel
 * asks SearchApi for the first page of 20 and replaces SearchUiState with both lists; SearchPage
 * redraws from that state. A user tap opens post/personDetail with the user's account, and a room
 * tap hands the room id to the activity's YoungModeController as a ClickRoomEvent. Subclasses can
 * hide the user section and change the field's label through the two open properties.
 */
package com.bradetor.lantaren.ui.search

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import api.SearchApi
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.core.rememberNavigator
import app.room.data.ClickRoomEvent
import app.room.data.YoungModeController
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.bradetor.lantaren.library.entities.SearchRoom
import com.bradetor.lantaren.library.entities.SearchUser
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.launch
import oh.TitleBar
import toast.Toast

/** What the search shows: the users and rooms found for the last keyword. */
data class SearchUiState(val users: List<SearchUser> = emptyList(), val rooms: List<SearchRoom> = emptyList()) : UiState

/** Searches users and rooms for keyword (homepage/search_bar). */
class SearchAction(val keyword: String) : UiEvent

/** The search's view model: one search at a time, its result replaces the last. */
class SearchViewModel : BaseViewModel<SearchUiState, UiEvent>() {
    /**
     * Both lists start empty, so both sections show their empty form before any search.
     */
    override fun createInitialState() = SearchUiState()

    /**
     * Other events are ignored. Each SearchAction starts its own coroutine in viewModelScope, and
     * whichever reply reduces state last decides what is shown.
     */
    override fun handleEvent(event: UiEvent) {
        if (event !is SearchAction) return
        viewModelScope.launch {
            try {
                // Only page 1, with 20 items per list, is requested; there is no paging beyond it.
                val found = ApiClient.create(SearchApi::class.java)
                    .search(mapOf("keyword" to event.keyword, "pageNum" to 1, "pageSize" to 20)).getDataOrThrow()
                // The new state replaces both lists at once. A null list in the reply becomes
                // empty, and items of other types are dropped.
                reduceState {
                    SearchUiState(found?.userList?.list.orEmpty().filterIsInstance<SearchUser>(),
                        found?.liveStreamList?.list.orEmpty().filterIsInstance<SearchRoom>())
                }
            } catch (e: Exception) {
                // On failure the previous results stay on screen and only a toast shows; the text
                // falls back to 搜索失败 when the exception has no message.
                Toast.show(e.message ?: "搜索失败")
            }
        }
    }
}

/**
 * 搜索 (main/search): a keyword, then the users found (a row; a tap opens the profile) and the rooms
 * found (a list; a tap enters the room through the main view model). The first commit's content
 * (app.notice.SearchPageContent case 2) is held out with that merged lambda's other cases.
 */
@Router(path = "main/search")
open class SearchScene : ComposeScene() {
    /** Whether the users found show (the anchor centre's search shows rooms only), and the field's label. */
    protected open val usersShown = true
    /**
     * Shown as the text field's label.
     */
    protected open val hint = "用户昵称/ID、房间名"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { SearchPage() }
    }

    @Composable
    private fun SearchPage() {
        val navigator = rememberNavigator()
        // The search view model is scoped to this scene, so results survive recomposition. main is
        // taken from the activity so a room tap reaches the activity-wide controller.
        val viewModel = remember { ViewModelProvider(this)[SearchViewModel::class.java] }
        val main = remember { ViewModelProvider(requireActivity())[YoungModeController::class.java] }
        val state by viewModel.state.collectAsState()
        // The typed text lives only in this composition.
        val keyword = remember { mutableStateOf("") }
        Column(Modifier.fillMaxSize()) {
            TitleBar("搜索", { navigator.back() }, Color.White)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(keyword.value, { keyword.value = it }, Modifier.weight(1f), label = { Text(hint) })
                // A blank keyword only shows a toast. Otherwise the text is trimmed before it is
                // sent, so "  abc " searches for "abc".
                TextButton(onClick = {
                    if (keyword.value.isBlank()) Toast.show("请输入搜索内容") else viewModel.dispatch(SearchAction(keyword.value.trim()))
                }) { Text("搜索") }
            }
            // Subclasses that set usersShown to false show the room list only.
            if (usersShown) {
                Text("用户", Modifier.padding(start = 17.dp, top = 16.dp))
                // Empty both before the first search and after a search that found no users.
                if (state.users.isEmpty()) {
                    Text("没有相关用户数据", Modifier.fillMaxWidth().padding(16.dp), color = Color.Gray)
                } else {
                    LazyRow(Modifier.padding(horizontal = 16.dp)) {
                        items(state.users) { user ->
                            Text(user.nickname ?: "", Modifier.padding(8.dp).clickable {
                                // The user's account is passed as the userId argument.
                                navigator.navigate("post/personDetail", Bundle().apply { putString("userId", user.account) })
                            })
                        }
                    }
                }
            }
            Text("房间", Modifier.padding(start = 17.dp, top = 16.dp))
            LazyColumn(Modifier.fillMaxWidth()) {
                // No empty text is shown here, so an empty room list leaves only the 房间 heading. A
                // missing liveRoomId is sent as 0L.
                items(state.rooms) { room ->
                    Row(Modifier.fillMaxWidth().clickable { main.dispatch(ClickRoomEvent(room.liveRoomId ?: 0L, null)) }
                        .padding(horizontal = 16.dp, vertical = 12.dp)) {
                        Text(room.headlineName ?: "", Modifier.weight(1f))
                        // A null room number shows as a bare ID:.
                        Text("ID:${room.liveRoomNum ?: ""}", color = Color.Gray)
                    }
                }
            }
        }
    }
}
