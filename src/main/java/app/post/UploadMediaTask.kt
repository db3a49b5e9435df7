/*
 * Uploads the given media as multipart parts named "files", each built from the item's
 * availablePath and fileName. On success it appends one new LocalMedia per returned item to the
 * shared photo list.
 */
package app.post

import androidx.compose.runtime.snapshots.SnapshotStateList
import api.NoticeApi
import app.core.ApiClient
import app.toast.Toast
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

internal class UploadMediaTask(
    val files: List<LocalMedia>,
    val photos: SnapshotStateList<LocalMedia>) {

    suspend fun upload() {
        val list = files.map {
            File(it.availablePath).let { file ->
                MultipartBody.Part.createFormData(
                    "files",
                    it.fileName,
                    file.asRequestBody()
                )
            }
        }
        // When the response data is null, no toast is shown and nothing is added.
        ApiClient.create(NoticeApi::class.java).uploadFiles(list).dataOrThrow?.let {
            Toast.show("上传成功！")
            it.forEach {
                LocalMedia.create().apply {
                    // Each returned url becomes the path and its key becomes customData.
                    path = it.url
                    customData = it.key
                }.let {
                    photos.add(it)
                }
            }
        }
    }
}
