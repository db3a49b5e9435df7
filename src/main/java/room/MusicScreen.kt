/*
 * Shows the room's background-music sheet: a title, the track playing now from the room
 * presenter's state, a loading line while the music list refreshes, and a scrolling list of the
 * music view model's tracks. Tapping a track dispatches PlayMusic for it to the presenter, and the
 * playing line then follows whatever music the presenter's state reports.
 */
package room

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.MusicDialogState
import app.room.MusicViewModel
import app.room.action.PlayMusic
import app.room.action.RoomPresenter
import com.bradetor.lantaren.library.entities.Music

/**
 * The music sheet (written plainly: the first commit's content is not in the tree): what plays in
 * the room now, and the room's tracks (MusicViewModel, the activity's); a tapped track plays.
 */
@Composable
fun MusicScreen(presenter: RoomPresenter) {
    // The view model is scoped to the hosting activity, so it outlives this sheet and is the same
    // instance any other caller gets from that activity's store; the cast throws if the context is
    // not a ComponentActivity.
    val musicVm: MusicViewModel = viewModel(viewModelStoreOwner = LocalContext.current as androidx.activity.ComponentActivity)
    val list by musicVm.state.collectAsState()
    val room by presenter.state.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text("背景音乐", fontSize = 17.sp)
        Text(room.music?.let { "正在播放：${it.name}" } ?: "未播放", modifier = Modifier.padding(vertical = 8.dp))
        // The loading line sits above the list rather than replacing it, so tracks already loaded
        // stay visible during a refresh.
        if ((list as MusicDialogState).refreshing) Text("加载中…")
        LazyColumn {
            @Suppress("UNCHECKED_CAST")
            items((list as MusicDialogState).list as List<Music>) { music ->
                Text("${music.name} - ${music.singer ?: ""}", modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)
                    .clickable { presenter.dispatch(PlayMusic(music)) })
            }
        }
    }
}
