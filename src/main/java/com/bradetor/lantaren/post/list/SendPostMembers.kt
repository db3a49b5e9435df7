package com.bradetor.lantaren.post.list

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.core.BaseViewModel
import app.core.Navigator
import app.post.FeedHost
import app.post.PostEntity
import app.post.SendPost2
import app.post.UploadMediaTask
import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.suspendCancellableCoroutine
import snapshots.MessageList
import java.util.WeakHashMap
import kotlin.coroutines.resume

// What the send-post scene calls on itself, its view model and the navigator, under the names it
// uses.

/** A view model's one-off effects (sendEffect). */
val BaseViewModel<*, *>.effects: Flow<Any> get() = effectFlow

fun SendPost.finish() = Navigator(this).back()

/** The key the upload service gave each uploaded file's URL, per send-post view model. */
private val uploadedKeys = WeakHashMap<FeedHost, MutableMap<String, String>>()

/**
 * Opens the media picker (type: SelectMimeType, 2 for videos, else images and videos), uploads
 * what was picked (UploadMediaTask) and gives the uploaded files' URLs.
 */
suspend fun SendPost.selectMedia(type: Int): List<String> {
    // Each picker callback resumes exactly once. A cancel resumes with an empty list, and so does
    // a null result, so closing the picker never throws here.
    val picked = suspendCancellableCoroutine<List<LocalMedia>> { cont ->
        PictureSelector.create(requireActivity())
            .openGallery(if (type == SelectMimeType.ofVideo()) SelectMimeType.ofVideo() else SelectMimeType.ofAll())
            .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setMaxSelectNum(9)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) = cont.resume(result.orEmpty())
                override fun onCancel() = cont.resume(emptyList())
            })
    }
    // When nothing is picked, there is no upload and no entry in uploadedKeys.
    if (picked.isEmpty()) return emptyList()
    val uploaded = SnapshotStateList<LocalMedia>()
    UploadMediaTask(picked, uploaded).upload()
    // Keys are kept per view model and persist across calls, so several pickings add up. The
    // WeakHashMap lets an entry go once its view model is no longer referenced.
    val keys = uploadedKeys.getOrPut(viewModel.value) { HashMap() }
    // Only what UploadMediaTask put into uploaded is recorded and returned, keyed by path.
    uploaded.forEach { keys[it.path] = it.customData }
    return uploaded.map { it.path }
}

/**
 * Sends the draft (SendPost2): the text, the topic (-1: none) and the uploaded media; the post's
 * type is 1 without media, 2 with pictures (mediaType 1), 3 with a video (mediaType 2).
 */
fun FeedHost.publish(content: String, topicId: Long, media: List<String>, mediaType: Int) {
    val keys = uploadedKeys[this].orEmpty()
    // A URL with no recorded key is sent with the URL itself as its key.
    val files = media.map { url -> LocalMedia.create().apply { path = url; customData = keys[url] ?: url } }
    // For example, two pictures with mediaType 1 give type 2. No media gives type 1, whatever
    // mediaType is.
    val type = if (files.isEmpty()) 1 else if (mediaType == SelectMimeType.ofVideo()) 3 else 2
    handleEvent(SendPost2(PostEntity(content.trim(), type, topicId, MessageList(files))))
}
