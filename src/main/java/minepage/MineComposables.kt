/*
 * Shows the mine tab. MinePage gets the activity-scoped YoungModeController through the scene's
 * activity, collects its MainState and renders from MainState.user. It shows a header, four count
 * cells and a menu. Each tap goes through HomeMenuAction(index, navigator), which is passed
 * directly as onClick. The account row instead goes through NavigationAction(15, navigator). When
 * LocalScene holds no scene, the page composes nothing.
 */
package minepage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene
import app.core.rememberNavigator
import app.guild.HomeMenuAction
import app.dialog2.NavigationAction
import app.room.data.MainState
import app.room.data.YoungModeController
import kotlinx.coroutines.flow.StateFlow

/**
 * The mine tab's content (MineScene): the signed-in user's header (nickname, ID), the counts of
 * friends / follows / fans / visitors, and the menu. The entries open the routes of the mine
 * menu's action (app/guild/MineMenuAction.kt, HomeMenuAction). The user is MainState.user of the main view model
 * (YoungModeController, activity scoped), loaded by its LOAD_STATUS (user/info).
 */
object MineComposables {
    /**
     * Kept in a field so that the ComposableLambda below always wraps the same function.
     */
    private val body: @Composable () -> Unit = { MinePage() }

    @JvmField
    val content: ComposableLambda = composableLambdaInstance(-1_152_330_417, true, body)
}

/** The menu: each entry's title and its HomeMenuAction index (customer service and the agreements are in the settings). */
private val menu = listOf(
    "任务中心" to 9, "我的等级" to 17, "主播中心" to 19, "商城" to 20, "背包" to 21, "装扮" to 7, "公会" to 16,
    "实名认证" to 25, "修改密码" to 24, "设置" to 10,
)

@Suppress("UNCHECKED_CAST")
@Composable
fun MinePage() {
    val scene = LocalScene.current
    val navigator = rememberNavigator()
    // Keyed on the scene. ViewModelProvider on the activity returns the instance shared with other
    // activity-scoped users, so this page sees the state the main view model loads.
    val viewModel = remember(scene) { scene?.let { ViewModelProvider(it.requireActivity())[YoungModeController::class.java] } }
        ?: return
    // Unchecked cast: a state that is not a MainState fails when it is read.
    val state by (viewModel.state as StateFlow<MainState>).collectAsState()
    // While user is null, the header shows empty text and every count shows 0.
    val user = state.user
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(15.dp)) {
        Spacer(modifier = Modifier.height(30.dp))
        // Tapping anywhere in the header column opens HomeMenuAction index 11.
        Column(modifier = Modifier.fillMaxWidth().clickable(onClick = HomeMenuAction(11, navigator))) {
            Text(user?.nickname ?: "", style = MaterialTheme.typography.titleLarge)
            Text("ID:${user?.account ?: ""}", style = MaterialTheme.typography.bodyMedium, color = Color.Gray)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            // The four counts use HomeMenuAction indexes 12 to 15, in this order: friends,
            // follows, fans, visitors.
            MineCount("好友", user?.friendNum ?: 0, HomeMenuAction(12, navigator))
            MineCount("关注", user?.followNum ?: 0, HomeMenuAction(13, navigator))
            MineCount("粉丝", user?.fansNum ?: 0, HomeMenuAction(14, navigator))
            MineCount("访客", user?.visitorNum ?: 0, HomeMenuAction(15, navigator))
        }
        Spacer(modifier = Modifier.height(16.dp))
        Column(modifier = Modifier.fillMaxWidth().background(Color(0xFFF5F5F5))) {
            // The wallet (mine/account): HomeMenuAction has no entry for it; NavigationAction 15 opens it.
            Text(
                "我的账户",
                modifier = Modifier.fillMaxWidth().clickable(onClick = NavigationAction(15, navigator))
                    .padding(horizontal = 12.dp, vertical = 14.dp),
            )
            // Rows appear in the order of menu, and each pair's second value is the HomeMenuAction
            // index its tap runs.
            menu.forEach { (title, index) ->
                Text(
                    title,
                    modifier = Modifier.fillMaxWidth().clickable(onClick = HomeMenuAction(index, navigator))
                        .padding(horizontal = 12.dp, vertical = 14.dp),
                )
            }
        }
    }
}

@Composable
private fun MineCount(title: String, count: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding is part of the tap area.
    Column(modifier = Modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count.toString(), style = MaterialTheme.typography.titleMedium)
        Text(title, style = MaterialTheme.typography.bodySmall, color = Color.Gray)
    }
}
