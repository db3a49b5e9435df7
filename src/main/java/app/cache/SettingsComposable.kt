package app.cache

import androidx.lifecycle.viewmodel.compose.viewModel
import com.bradetor.lantaren.mine.dialog.CleanDialog
import app.guild.HomeMenuAction

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core.Navigator
import app.core.rememberNavigator
import app.room.data.RouteTargetAlt
import app.room.data.YoungModeController
import app.wallet.ui2.UpdateActionLambda
import com.bradetor.lantaren.library.dialog.SimpleDialog
import util.CommonUtils

/**
 * The settings screen (route mine/settings) and its parts, as CacheComposables registers them:
 * previewSwitchRow is the whole screen, the others are its title, its rows and its version row.
 */
object SettingsComposable {
    /**
     * The field names are the ones CacheComposables looks up; each field holds only the part its
     * lambda calls.
     */
    @JvmField val previewTopBar: @Composable () -> Unit = { SettingsTitle() }
    @JvmField val previewTopBarTitled: @Composable () -> Unit = { SettingsRows(rememberNavigator()) }
    @JvmField val previewSwitchRow: @Composable () -> Unit = { SettingsScreen() }
    @JvmField val previewSnackbar: @Composable () -> Unit = { VersionRow() }
}

@Composable
fun SettingsScreen() {
    val navigator = rememberNavigator()
    // Order on screen: title, rows, version row, then the log-out button.
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        SettingsTitle()
        SettingsRows(navigator)
        VersionRow()
        // Log out asks first; confirming sends LEAVE_ROOM to the main view model, which calls
        // user/logout, stops the mic, leaves IM, clears token/user_id and opens the login screen.
        Button(onClick = {
            navigator.show(SimpleDialog("确定退出登录吗？", "", null, { leave(navigator) }, 22))
        }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp)) { Text("退出登录") }
    }
}

@Composable
fun SettingsTitle() {
    Text("设置", Modifier.padding(bottom = 16.dp))
}

/** The rows open the routes the settings actions of DialogNavigation open. */
@Composable
fun SettingsRows(navigator: Navigator) {
    SettingsRow("账号与安全") { navigator.navigate("mine/security") }
    SettingsRow("青少年模式") { navigator.navigate("mine/young") }
    SettingsRow("意见反馈") { navigator.navigate("mine/feedback") }
    // Asks first (CleanDialog); confirmed, the settings scene's CacheViewModel empties the cache dirs.
    val cache: CacheViewModel = viewModel()
    // viewModel() takes the view model from the current owner, and the dialog's confirm dispatches
    // to that same instance.
    SettingsRow("清理缓存") { navigator.show(CleanDialog { cache.dispatch(ClearCacheEvent.INSTANCE) }) }
    // remember(navigator) keeps one click action per navigator, so recomposition does not build a
    // new one.
    SettingsRow("联系客服", remember(navigator) { HomeMenuAction(22, navigator) })
    SettingsRow("用户服务协议", remember(navigator) { HomeMenuAction(4, navigator) })
    SettingsRow("隐私政策", remember(navigator) { HomeMenuAction(5, navigator) })
}

@Composable
fun VersionRow() {
    val navigator = rememberNavigator()
    // Five quick taps (each within 500 ms of the one before) open the environment settings.
    val lastTap = remember { mutableLongStateOf(0L) }
    // remember keeps this array and lastTap across recompositions, so the tap count is not reset
    // when the row redraws.
    val taps = remember { mutableStateOf(IntArray(5)) }
    // remember has no keys, so the action keeps the navigator it first got.
    SettingsRow("当前版本 " + CommonUtils.getAppVersionName(), remember { UpdateActionLambda(5, lastTap, taps, navigator, 2) })
}

@Composable
private fun SettingsRow(text: String, onClick: () -> Unit) {
    Text(text, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 14.dp))
}

private fun leave(navigator: Navigator) {
    // Activity-scoped, so this reaches the activity's YoungModeController, not one of this
    // screen's. The cast throws if the activity is not a ViewModelStoreOwner.
    val owner = navigator.activity() as ViewModelStoreOwner
    ViewModelProvider(owner)[YoungModeController::class.java].dispatch(RouteTargetAlt.LEAVE_ROOM)
}
