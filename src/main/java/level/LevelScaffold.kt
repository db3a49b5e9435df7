/*
 * Draws a level screen in Compose: a title bar with a back action and a link to mine/userLevel, a
 * two-tab strip, and one level's details below it. LevelScaffold looks up the LevelStateStore held
 * in the current scene's view model store, collects its state flow, and keeps the chosen tab in
 * remembered state. The tab picks which LevelInfo is passed to LevelInfoContent. LevelInfoContent
 * draws nothing until that info exists; it then shows the picture, name, experience bar and the
 * rows of the level table.
 */
package level

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core.LocalScene
import app.core.rememberNavigator
import app.lantaren.ui.LevelState
import app.lantaren.ui.LevelStateStore
import com.bradetor.lantaren.library.entities.LevelInfo
import com.bradetor.lantaren.library.entities.LevelItem
import kotlinx.coroutines.flow.StateFlow
import oh.NetImage
import oh.TitleBar

/**
 * 我的等级 (LevelScene): the tabs 魅力 (charm, grade 3) and 财富 (wealth, grade 1), selectIndex first;
 * each shows the scene's LevelStateStore level: picture, experience against the next level, and
 * the level table (introduceList).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LevelScaffold(selectIndex: Int) {
    // With no scene in LocalScene the whole screen is left empty, title bar included.
    val scene = LocalScene.current ?: return
    val navigator = rememberNavigator()
    // Keyed on scene, so the provider lookup runs again only for a new scene. The provider returns
    // the one LevelStateStore kept in that scene's store. A scene that is not a
    // ViewModelStoreOwner fails the cast.
    val viewModel = remember(scene) { ViewModelProvider(scene as ViewModelStoreOwner)[LevelStateStore::class.java] }
    // The state is cast unchecked to StateFlow<LevelState>; each emission recomposes the screen.
    val state by (viewModel.state as StateFlow<LevelState>).collectAsState()
    // Remembered with no key, so selectIndex is read only on first composition and later changes
    // to it are ignored.
    val tab = remember { mutableIntStateOf(selectIndex) }
    Column(Modifier.fillMaxSize()) {
        // 贡献等级 opens the contribution level (UserLevelScene, mine/userLevel).
        TitleBar("我的等级", { navigator.back() }, Color.White) {
            TextButton(onClick = { navigator.navigate("mine/userLevel") }) { Text("贡献等级") }
        }
        Row(Modifier.fillMaxWidth()) {
            // Index 0 is charm and 1 is wealth, matching the choice made below.
            listOf("魅力", "财富").forEachIndexed { index, title ->
                Text(
                    title,
                    Modifier.weight(1f).clickable { tab.intValue = index }
                        .background(if (tab.intValue == index) Color(0xFFEDE7F6) else Color.White).padding(12.dp),
                    color = if (tab.intValue == index) MaterialTheme.colorScheme.primary else Color.Gray,
                )
            }
        }
        // Tab 0 shows charmLevel; any other tab value shows userLevel.
        LevelInfoContent(if (tab.intValue == 0) state.charmLevel else state.userLevel)
    }
}

/** One level: the current level's picture, exp of levelExp, and the table of levels. */
@Composable
fun LevelInfoContent(info: LevelInfo?) {
    // Info that has not loaded yet (null) draws nothing.
    if (info == null) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        NetImage(info.levelPicture, Modifier.size(64.dp), 0)
        Text(info.nickname ?: "", style = MaterialTheme.typography.titleMedium)
        val exp = info.exp ?: 0
        val levelExp = info.levelExp ?: 0
        Text("经验值 $exp/$levelExp")
        // The ratio is clamped to 0..1 and falls back to 0 when levelExp is 0, which also avoids
        // dividing by zero. For example, exp 150 of 200 gives 0.75, and exp 250 of 200 gives 1.
        LinearProgressIndicator(
            progress = { if (levelExp > 0) (exp.toFloat() / levelExp).coerceIn(0f, 1f) else 0f },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
        )
        (info.introduceList ?: emptyList<Any>()).filterIsInstance<LevelItem>().forEach { item ->
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                // Only entries of introduceList that are LevelItem reach this row; the weighted
                // name takes the remaining width and pushes the exp value to the end.
                Text(item.name ?: "", Modifier.weight(1f))
                Text("${item.exp ?: 0}")
            }
        }
    }
}
