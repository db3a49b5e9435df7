package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.core.LocalScene
import app.core.rememberNavigator
import app.lantaren.ui.LevelState
import app.lantaren.ui.LevelStateStore
import com.bradetor.lantaren.library.entities.LevelInfo
import kotlinx.coroutines.flow.StateFlow
import level.LevelInfoContent
import level.LevelScaffold
import oh.TitleBar

/**
 * The screens' contents that the first commit's lambda holders (app.lantaren.ui.EventKeys) make
 * their ComposableLambdas from, by variant number; only the variants they use are written.
 */
object ScreenContent {
    /** The wealth level (LevelState.userLevel, grade 1). */
    @JvmField
    val variant20: @Composable () -> Unit = { LevelPage("财富等级") { it.userLevel } }

    /** The contribution level (grade 2): UserLevelScene (mine/userLevel) loads it (LOAD_SECOND). */
    @JvmField
    val variant21: @Composable () -> Unit = { LevelPage("贡献等级") { it.contributionLevel } }

    /** The charm level (grade 3). */
    @JvmField
    val variant22: @Composable () -> Unit = { LevelPage("魅力等级") { it.charmLevel } }

    /** The levels with their tabs (LevelScene's page). */
    @JvmField
    val variant23: @Composable () -> Unit = { LevelScaffold(0) }
}

/** One level of the scene's LevelStateStore under a title bar. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun LevelPage(title: String, level: (LevelState) -> LevelInfo?) {
    // Outside a scene there is no store to read, so nothing is drawn.
    val scene = LocalScene.current ?: return
    val navigator = rememberNavigator()
    // Keyed on the scene and taken from its ViewModelStoreOwner, so every level page of one scene
    // shares a single LevelStateStore.
    val viewModel = remember(scene) { ViewModelProvider(scene as ViewModelStoreOwner)[LevelStateStore::class.java] }
    // collectAsState recomposes the page whenever the store emits a new state.
    val state by (viewModel.state as StateFlow<LevelState>).collectAsState()
    Column(Modifier.fillMaxSize()) {
        TitleBar(title, { navigator.back() }, Color.White)
        // The selector may yield null; LevelInfoContent receives it unchanged.
        LevelInfoContent(level(state))
    }
}
