/*
 * Shows the current user's album photos as an editable list and hands the edited list to the
 * scene's view model for saving. When the scene is set up, it installs EditAlbumContent as its
 * content, which reaches EditAlbumScreen through the explicit-composer overload. It also starts
 * listening to the view model's events and pops the scene on each one. The screen keeps one
 * snapshot list of media items: it is seeded from the user's photos, trimmed by removals, replaced
 * wholesale by additions, and read by the save button.
 */
package com.bradetor.lantaren.post.list

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.didi.drouter.annotation.Router
import com.didi.drouter.router.i
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.post.EditAlbumContent
import com.bytedance.scene.ktx.requireNavigationScene
import com.luck.picture.lib.entity.LocalMedia
import common.activityViewModel
import common.collectEvents
import common.viewModels
import kotlinx.coroutines.launch
import app.post.ProfileEventHandler
import app.room.data.YoungModeController
import widget.PrimaryButton
import widget.TitleBar

/**
 * Reachable through the router path post/editAlbum.
 */
@Router(path = "post/editAlbum")
class EditAlbum : ComposeScene() {
    val viewModel: ProfileEventHandler by viewModels { this }

    override fun G(bundle: Bundle?) {
        super.G(bundle)
        setContent(composableLambdaInstance(-1843279211, true, EditAlbumContent(this, 2)))
        // reacts to the events the view model emits
        collectEvents(viewModel.events) { requireNavigationScene().pop() }
    }

    @Composable
    fun EditAlbumScreen(
        viewModel: ProfileEventHandler = viewModel(),
        youngModeController: YoungModeController = activityViewModel(),
    ) {
        // the album is read once from the current user when the screen opens
        val medias = remember {
            // A missing userInfo or photosUrl gives an empty array, so the screen starts with no
            // items instead of failing.
            val photos = youngModeController.uiState.value.userInfo?.photosUrl?.map { photo ->
                LocalMedia.create().apply {
                    path = photo.url
                    // the photo key travels with the media item
                    customData = photo.key
                }
            }?.toTypedArray() ?: emptyArray()
            // A snapshot state list, so the removals and replacements below recompose whatever
            // reads it.
            mutableStateListOf(*photos)
        }
        val scope = rememberCoroutineScope()

        Box {
            Column {
                TitleBar("相册", onBack = { requireNavigationScene().pop() }, actions = {})

                // Keyed on medias, so the same remove callback instance survives recompositions;
                // calling it drops the matching item from the list.
                val onRemove = remember(medias) { { media: LocalMedia -> medias -= media } }
                i.s(
                    medias = medias,
                    index = 0,
                    onRemove = onRemove,
                    placeholder = {},
                    onAdd = { result: List<LocalMedia> ->
                        scope.launch {
                            // Clearing and then adding replaces the whole album with the result.
                            // Items not in the result are dropped, and an empty result empties the
                            // album.
                            medias.clear()
                            medias.addAll(result)
                        }
                    },
                )
            }

            // Passes the live list, so the save sees every removal and addition made before the
            // click.
            val onSave = remember(viewModel, medias) { { viewModel.saveAlbum(medias) } }
            PrimaryButton(
                "保存",
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 30.dp)
                    .padding(horizontal = 44.dp),
                enabled = true,
                onClick = onSave,
            )
        }
    }

    /**
     * EditAlbumScreen in the explicit-composer form app.post.EditAlbumContent calls (the scene's
     * content); each null argument takes its default. Its JVM name differs from the composable's own
     * compiled form, which has the same signature.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("editAlbumScreenWithComposer")
    fun EditAlbumScreen(viewModel: ProfileEventHandler?, youngModeController: YoungModeController?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Null arguments are resolved inside the composable body, where viewModel() and
        // activityViewModel() can run in composition. The body is then invoked with the given
        // composer and a changed value of 0.
        val body: @Composable () -> Unit = {
            EditAlbumScreen(viewModel ?: viewModel(), youngModeController ?: activityViewModel())
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
