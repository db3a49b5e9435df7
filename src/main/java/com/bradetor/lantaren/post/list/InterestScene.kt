/*
 * Lets the user pick interest tags and saves the chosen names as their hobbies. Setup first starts
 * collecting the profile view model's events, popping the scene on each one. It then installs
 * InterestSceneLambda as content, which reaches InterestScreen through the explicit-composer
 * overload. InterestScreen reads the tag list from InterestTagsViewModel and renders it with
 * InterestCompose, whose clicks flip each tag's isChecked in place. The save action later reads
 * those same flags, so the tag objects are the state the two composables share.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.BaseViewModel
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import common.activityViewModel
import common.collectEvents
import common.rememberBaseViewModel
import common.viewModels
import app.post.InterestState
import app.post.InterestTagsViewModel
import app.post.ProfileEventHandler
import theme.AppTheme
import app.room.data.YoungModeController
import app.post.UpdateUser
import app.post.UserBaseInfo
import com.bradetor.lantaren.library.base.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.post.InterestSceneLambda
import com.bytedance.scene.ktx.requireNavigationScene
import widget.TitleBar

/**
 * Reachable through the router path post/interest.
 */
@Router(path = "post/interest")
class InterestScene : ComposeScene() {
    val viewModel: ProfileEventHandler by viewModels { this }

    override fun G(bundle: Bundle?) {
        super.G(bundle)
        // reacts to the events the view model emits
        collectEvents(viewModel.events) { requireNavigationScene().pop() }
        setContent(composableLambdaInstance(-1639826551, true, InterestSceneLambda(this, 2)))
    }

    @Composable
    fun InterestScreen(
        youngModeController: YoungModeController = activityViewModel(),
        viewModel: InterestTagsViewModel = viewModel(),
        baseViewModel: ProfileEventHandler = rememberBaseViewModel(),
    ) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        youngModeController.uiState.collectAsStateWithLifecycle()

        // Seeded from the tags checked at first composition. Because it is remembered without a
        // key, later uiState emissions do not reset it; only the tag clicks in InterestCompose
        // update it.
        val isCheckedNum = remember { mutableIntStateOf(uiState.list.count { it.isChecked }) }

        AppTheme {
            androidx.compose.foundation.layout.Column {
            // 保存 sends the chosen tags' names, comma-separated, as the user's hobbies (user/update); the
            // view model's finish event closes the scene.
            TitleBar("爱好", { requireNavigationScene().pop() }, Color.White) {
                Text("保存", Modifier.clickable {
                    // Reads isChecked straight from the tag objects, which the tag clicks mutate.
                    // With tags A checked, B unchecked and C checked, this gives "A,C"; with none
                    // checked, it gives an empty string.
                    val hobbies = uiState.list.filter { it.isChecked }.joinToString(",") { it.name }
                    // Only the hobbies field is filled; the other five values are null.
                    baseViewModel.dispatch(UpdateUser(UserBaseInfo(null, null, null, null, null, hobbies, 31)))
                }.padding(horizontal = 16.dp))
            }
            InterestCompose(uiState, isCheckedNum)
            }
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun InterestCompose(uiState: InterestState, isCheckedNum: MutableIntState) {
        // Tags wrap onto a new line when a row fills the padded width.
        FlowRow(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
        ) {
            // Each tag gets its own remembered checked state, seeded from tag.isChecked when it is
            // first composed.
            uiState.list.forEachIndexed { _, tag ->
                val checked = remember { mutableStateOf(tag.isChecked) }
                // An unchecked tag keeps a transparent outline of the same 1dp width, so toggling
                // changes only the color, not the size.
                val borderColor = if (checked.value) Color(0xFF1CF2FF) else Color.Transparent
                Box(
                    Modifier
                        .padding(horizontal = 3.dp, vertical = 7.dp)
                        .border(1.dp, borderColor, RoundedCornerShape(10.dp))
                        .clip(RoundedCornerShape(10.dp))
                        .clickable {
                            // Flips the local state first, then copies it into the tag so the save
                            // action sees it, then recounts every checked tag. For example,
                            // checking a third tag while two are checked sets the count to 3.
                            checked.value = !checked.value
                            tag.isChecked = checked.value
                            isCheckedNum.intValue = uiState.list.count { it.isChecked }
                        }
                        .background(Color(0xFFF6F7F9))
                        .padding(horizontal = 10.dp)
                ) {
                    // The text color follows the same checked state as the border.
                    Text(
                        tag.name,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = Color(if (checked.value) 0xFF00F0FF else 0xFF9793A1),
                            fontSize = 12.sp,
                        ),
                    )
                }
            }
        }
    }

    /**
     * InterestScreen in the explicit-composer form app.post.InterestSceneLambda calls (the scene's
     * content); each null argument takes its default. Its JVM name differs from the composable's own
     * compiled form, which has the same signature.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("interestScreenWithComposer")
    fun InterestScreen(youngModeController: YoungModeController?, viewModel: InterestTagsViewModel?, baseViewModel: ProfileEventHandler?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Null arguments are resolved inside the composable body, where activityViewModel(),
        // viewModel() and rememberBaseViewModel() can run in composition. The body is then invoked
        // with the given composer and a changed value of 0.
        val body: @Composable () -> Unit = {
            InterestScreen(youngModeController ?: activityViewModel(), viewModel ?: viewModel(), baseViewModel ?: rememberBaseViewModel())
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
