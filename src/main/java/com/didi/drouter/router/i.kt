/*
 * Shows an album as a wrapping grid of 100 dp tiles, each with a 删除 mark, plus an add tile while
 * it holds fewer than nine. The add tile opens the gallery for the free slots, uploads a non-empty
 * pick in a coroutine and passes the old album plus the uploaded items to onAdd. No album state is
 * kept here, so the caller must pass the changed list back for the grid to update.
 */
package com.didi.drouter.router

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.post.UploadMediaTask
import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import oh.NetImage

/** The project's album editor grid (the shrinker placed it here; not DRouter's). */
object i {
    /**
     * The album (medias, each with its uploaded URL as path and its key as customData) in a grid,
     * a remove mark each (onRemove); 添加 picks pictures, uploads them (UploadMediaTask) and hands
     * the whole album with the new ones to onAdd. At most 9; placeholder shows while empty.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun s(medias: List<LocalMedia>, index: Int, onRemove: (LocalMedia) -> Unit, placeholder: @Composable () -> Unit, onAdd: (List<LocalMedia>) -> Unit) {
        // The composition's context must be an Activity, because the gallery is opened from it;
        // any other context makes this cast throw.
        val activity = LocalContext.current as Activity
        // This scope is tied to this composition, so an upload that is still running is cancelled
        // when the grid leaves the screen.
        val scope = rememberCoroutineScope()
        // The placeholder is drawn above the grid, and the grid still shows the add tile.
        if (medias.isEmpty()) placeholder()
        FlowRow(Modifier.fillMaxWidth().padding(16.dp)) {
            medias.forEachIndexed { n, media ->
                Box(Modifier.padding(4.dp).size(100.dp)) {
                    NetImage(media.path, Modifier.size(100.dp).clip(RoundedCornerShape(6.dp)).semantics { contentDescription = "照片${n + 1}" }, 0)
                    Text("删除", Modifier.align(Alignment.TopEnd).clickable { onRemove(media) }, color = Color.White)
                }
            }
            // The free slots set the gallery limit: with 6 pictures up to 3 more can be picked,
            // and at 9 the add tile is gone.
            if (medias.size < 9) {
                Box(Modifier.padding(4.dp).size(100.dp).clip(RoundedCornerShape(6.dp)).background(Color(0xFFF6F7F9)).clickable {
                    PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setMaxSelectNum(9 - medias.size)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                val picked = result.orEmpty()
                                // A null or empty pick uploads nothing and leaves the album as it
                                // was.
                                if (picked.isEmpty()) return
                                scope.launch {
                                    val uploaded = mutableStateListOf<LocalMedia>()
                                    // onAdd still runs after a failure, with whatever the uploaded
                                    // list holds at that point.
                                    runCatching { UploadMediaTask(picked, uploaded).upload() }.onFailure { toast.Toast.show(it.message ?: "上传失败") }
                                    // This builds a new list, so 4 pictures plus 2 uploaded hand 6
                                    // to onAdd; medias itself is not changed.
                                    onAdd(medias + uploaded)
                                }
                            }

                            // Closing the gallery without a pick changes nothing.
                            override fun onCancel() {}
                        })
                }) {
                    Text("添加", Modifier.align(Alignment.Center), color = Color(0xFF9793A1))
                }
            }
        }
    }
}
