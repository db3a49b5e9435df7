package app.ui.samples

import api.UserApi2
import app.core.ApiClient
import app.signing.StateUpdateLambda
import multipart.MultipartUtils
import java.io.File

/** Uploads the picked header image, then updates the state. */
class UploadHeaderImageContinuation(val key: ProfileChange, val store: ChatCallback) {
    suspend fun run() {
        // key must be an ImageFile; its file is sent as the part named "file".
        val body = MultipartUtils.createFormData("file", "header.jpeg", MultipartUtils.toRequestBody(File((key as ImageFile).path)))
        // The state update only runs after getDataOrThrow returns, so a failed upload leaves the
        // state unchanged.
        ApiClient.create(UserApi2::class.java).updateProfile(body).getDataOrThrow()
        val stateUpdate = StateUpdateLambda(3, key)
        store.updateState(stateUpdate)
    }
}
