/*
 * Wraps the file at key's path as the multipart part "file" named header.jpeg and posts it through
 * updateProfile. Only after getDataOrThrow returns does it replace the store's ImageState with one
 * built from that local path.
 */
package app.ui.samples

import api.UserApi2
import app.core.ApiClient
import images.ImageState
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/** Uploads the picked header image, then updates the state. */
class UploadHeaderImageContinuation(val key: ProfileChange, val store: ChatCallback) {
    suspend fun run() {
        val body = MultipartBody.Part.createFormData("file", "header.jpeg", File((key as ImageFile).path).asRequestBody())
        ApiClient.create(UserApi2::class.java).updateProfile(body).getDataOrThrow()
        val stateUpdate = { _: ImageState -> ImageState(key.path) }
        store.updateState(stateUpdate)
    }
}
