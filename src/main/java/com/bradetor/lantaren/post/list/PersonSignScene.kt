/*
 * Edits either the user's nickname or signature, picked by the INFO_TYPE_KEY argument: 0 means
 * nickname, any other value signature. onCreate sets infoType before setContent so the first
 * composition seeds the right field, and it pops the scene when the view model's finishEvent
 * fires. renderPersonSign copies the current value from the activity-wide YoungModeController
 * state and sends each edit to the view model through onInputChanged.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.data.MainState
import app.room.data.YoungModeController
import androidx.compose.runtime.State
import app.post.finishEvent
import com.bytedance.scene.ktx.requireNavigationScene
import app.post.onInputChanged
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.activityViewModel
import com.bradetor.lantaren.library.base.viewModels
import core.SceneController
import app.post.PersonSignContent
import app.post.ProfileEventHandler
import sceneext.observe
import sceneext.rememberSceneController
import theme.AppTheme

@Router(path = "post/personalSign")
class PersonSignScene : ComposeScene() {
    private val viewModel by viewModels<ProfileEventHandler>()

    var infoType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0, the nickname case, when there are no arguments.
        infoType = arguments?.getInt("INFO_TYPE_KEY") ?: 0
        setContent {
            renderPersonSign()
        }
        observe(this, viewModel.finishEvent) {
            requireNavigationScene().pop()
        }
    }

    @Composable
    fun renderPersonSign(
        signScene: ProfileEventHandler = viewModel(),
        mainState: YoungModeController = activityViewModel(),
        controller: SceneController = rememberSceneController()
    ) {
        val mainUiState = mainState.state.collectAsState() as State<MainState>
        // remember seeds the text once from the user at first composition, so later user updates
        // don't overwrite typing; a null user gives an empty string.
        val resultText = remember { mutableStateOf( if (infoType == 0) (mainUiState.value.user?.nickname ?: "") else (mainUiState.value.user?.signature ?: ""))}
        // Keyed on the text, so it runs once for the seeded value and again after each change.
        LaunchedEffect(resultText.value) {
            viewModel.onInputChanged(resultText.value)
        }
        AppTheme {
            PersonSignContent(signScene, resultText)
        }
    }
}
