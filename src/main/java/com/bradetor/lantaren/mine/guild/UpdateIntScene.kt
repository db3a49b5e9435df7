/*
 * Shows an editor for one guild text field, picked by the integer `type` argument and seeded with
 * the current text `des`. `onCreate` reads the arguments and starts collecting the view model's
 * one-off effects, so that a successful save returns the saved name via `goBack`. It then renders
 * through `SceneDialogContent`. `Content` holds the editor state: a title, length and line limits
 * set by `type`, and a text holder cut back to the limit after every change.
 */
package com.bradetor.lantaren.mine.guild

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import extensions.collectEvents
import navigation.goBack
import guild.ui.NameUpdateViewModel
import guild.ui.SceneDialogContent
import guild.ui.UpdateIntContent
import sceneviewmodel.viewModels

@Router(path = "post/updateInt")
class UpdateIntScene : ComposeScene() {
    val viewModelLazy = viewModels<NameUpdateViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null arguments bundle falls back to type 0, the one-line name editor.
        val type = arguments?.getInt("type") ?: 0
        val associationLeader = arguments?.getString("associationLeader_key")
        val des = arguments?.getString("des")
        // Effects other than `NameUpdateSuccess` are ignored.
        collectEvents(viewModel.effectFlow){
            when(it){
                // Saved: back to the page that opened the editor, with the text saved.
                is guild.ui.NameUpdateSuccess -> goBack(it.name)

                else->{

                }
            }
        }

        setContent {
            // `SceneDialogContent` gives back a composable, which the trailing () calls inside
            // `setContent`.
            SceneDialogContent(this, associationLeader, des, type, 2)()
        }
    }

    @Composable
    fun Content(associationLeader:String?,des: String?,type: Int){
        // `remember` keeps edits across recompositions, and `des` seeds only the first value; a
        // null `des` starts empty.
        val textContent = remember { mutableStateOf(des ?: "") }

        // Types 0 to 3 each map to a guild title (name, intro, advantages, resources), and any
        // other value gets an empty title.
        val title = when (type) {
            0 -> "公会名称"
            1 -> "公会介绍"
            2 -> "公会优势"
            3 -> "公会资源"
            else -> ""
        }

        // Types 1 to 3 allow 200 characters on 5 lines, while type 0 or any other value allows 20
        // characters on 1 line.
        val maxLength = if (type in 1..3) 200 else 20
        val maxLines = if (type in 1..3) 5 else 1
        // Keep the input within the allowed length
        LaunchedEffect(textContent.value) {
            if (textContent.value.length > maxLength) {
                textContent.value = textContent.value.substring(0, maxLength)
            }
        }

            // The state object itself is passed, so `UpdateIntContent` can write edits back into
            // it.
            UpdateIntContent(
                scene = this,
                title = title,
                viewModel = viewModel,
                textContent = textContent,
                associationLeader = associationLeader,
                type = type,
                maxLines = maxLines,
                maxLength = maxLength)

    }

}
