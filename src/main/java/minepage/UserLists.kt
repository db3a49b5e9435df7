/*
 * Supplies four social list screens. Friends, following and visitors share UserListPage with kinds
 * 0, 1 and 3, backed by UserListViewModel. On entry the page dispatches LoadUsers(kind), and the
 * view model fetches page 1 of 50 and replaces the whole state. ToggleFollow calls toggleFollow
 * first, then reloads that kind in the same coroutine. The fans screen instead reads
 * FansViewModel, and its 回关 button dispatches ClickAttention. Any request failure shows a toast
 * and leaves the state unchanged.
 */
package minepage

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import app.fans.ClickAttention
import app.fans.FansState
import app.fans.FansViewModel
import com.bradetor.lantaren.library.entities.BasicUserInfo
import kotlinx.coroutines.launch
import toast.Toast

/**
 * The social lists' content (FriendsScene, AttentionScene, FansScene, VisitorsScene), written
 * plainly: the first commit's (friends.FriendsActions, screens.AttentionContent, app.fans.FansLambdas,
 * state.VisitorsComposables) are made of the shared screen lambdas, which are held out. The fans page
 * runs on the first commit's app.fans.FansViewModel; the others on UserListViewModel here.
 */
object UserLists {
    /**
     * Kinds also index the title list in UserListPage, where 2 is 粉丝; fans has its own page and
     * never uses kind 2.
     */
    @JvmField val friends: ComposableLambda = list(1_137_171_994, 0)
    @JvmField val following: ComposableLambda = list(-1_715_040_971, 1)
    @JvmField val fans: ComposableLambda = composableLambdaInstance(1_608_448_064, true, @Composable { FansPage() })
    @JvmField val visitors: ComposableLambda = list(-1_322_373_201, 3)

    /**
     * Each call wraps a new lambda that captures kind, under the key given.
     */
    private fun list(key: Int, kind: Int): ComposableLambda {
        val body: @Composable () -> Unit = { UserListPage(kind) }
        return composableLambdaInstance(key, true, body)
    }
}

/** The list loaded, and its kind: 0 friends, 1 following, 3 visitors. */
data class UserListState(val kind: Int = 0, val users: List<BasicUserInfo> = emptyList()) : UiState

/** Loads the list of kind. */
class LoadUsers(val kind: Int) : UiEvent

/** Follows or unfollows account (follow/{account} toggles), then loads the list again. */
class ToggleFollow(val kind: Int, val account: String) : UiEvent

/** The scene's social list: friend/get_info, follow/get_follow_info, follow/get_fans_info, visitors/get_list. */
class UserListViewModel : BaseViewModel<UserListState, UiEvent>() {
    override fun createInitialState() = UserListState()

    override fun handleEvent(event: UiEvent) {
        val api = ApiClient.create(UserApi2::class.java)
        viewModelScope.launch {
            try {
                // ToggleFollow waits for the toggle before reloading. If the toggle throws, the
                // catch skips the reload, and any other event returns with no request.
                val kind = when (event) {
                    is LoadUsers -> event.kind
                    is ToggleFollow -> event.kind.also { api.toggleFollow(event.account).getDataOrThrow() }
                    else -> return@launch
                }
                // Only the first 50 entries are ever requested; the page number is fixed at 1.
                val body = mapOf<String, Any>("pageNum" to 1, "pageSize" to 50)
                // Kind 0 gives friends and 1 gives follows; every other kind, 2 included, loads
                // visitors.
                val page = when (kind) {
                    0 -> api.getFriendInfo(body)
                    1 -> api.getFollowInfo(body)
                    else -> api.getVisitors(body)
                }.getDataOrThrow()
                // The whole state is replaced, kind included. A null page gives an empty list, and
                // entries that are not BasicUserInfo are dropped.
                reduceState { UserListState(kind, page?.list.orEmpty().filterIsInstance<BasicUserInfo>()) }
            } catch (e: Exception) {
                Toast.show(e.message ?: "加载失败")
            }
        }
    }
}

@Composable
fun UserListPage(kind: Int) {
    val viewModel: UserListViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    // Keyed on kind, so a change of kind dispatches a new load; recompositions do not.
    LaunchedEffect(kind) { viewModel.dispatch(LoadUsers(kind)) }
    // The title is looked up by kind, so a kind outside 0 to 3 throws IndexOutOfBoundsException.
    MinePageFrame(listOf("好友", "关注", "粉丝", "访客")[kind]) {
        if (state.users.isEmpty()) Text("暂无数据", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        state.users.forEach { user ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(user.nickname ?: "", Modifier.weight(1f))
                // The visit time shows only on the visitors list, with null shown as empty.
                if (kind == 3) Text(user.visitorTime ?: "", color = Color.Gray)
                // Only the following list offers 取消关注. After the toggle, the list is fetched again
                // rather than edited locally.
                if (kind == 1) TextButton(onClick = { viewModel.dispatch(ToggleFollow(kind, user.account)) }) { Text("取消关注") }
            }
        }
    }
}

/** The fans (FansViewModel: StateFlowDelegate kind 5); 回关 follows a fan back (ClickAttention). */
@Composable
fun FansPage() {
    val viewModel: FansViewModel = viewModel()
    val state by viewModel.state.collectAsState()
    // This page dispatches no load itself; it shows whatever list FansViewModel holds, keeping
    // only BasicUserInfo entries.
    val fans = (state as FansState).list.filterIsInstance<BasicUserInfo>()
    MinePageFrame("粉丝") {
        if (fans.isEmpty()) Text("暂无数据", Modifier.padding(vertical = 24.dp), color = Color.Gray)
        fans.forEach { user ->
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(user.nickname ?: "", Modifier.weight(1f))
                // Only a follow whose value is true shows 已互关; a null follow or a false value
                // shows the 回关 button.
                if (user.follow?.value == true) {
                    Text("已互关", color = Color.Gray)
                } else {
                    TextButton(onClick = { viewModel.dispatch(ClickAttention(user)) }) { Text("回关") }
                }
            }
        }
    }
}
