package app.post

import api.UserApi2
import app.core.ApiClient
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import p.e_2
import user.ProfileChanges
import java.io.File

/** The profile field editor's save went through: the editor closes. */
object ProfileSaved

/** ProfileEventHandler's UpdateUser: POST user/update with the fields given, then ProfileSaved. */
class ModifyResultCoroutine(private val params: e_2, private val vm: ProfileEventHandler) : suspend (CoroutineScope) -> Unit {
    constructor(params: e_2, vm: ProfileEventHandler, completion: Any?) : this(params, vm)

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed update throws here, so there is no toast and no saved signal, and the editor
        // stays open.
        ApiClient.create(UserApi2::class.java).updateUser(params).getDataOrThrow()
        toast.Toast.show("修改成功")
        // Reached only after the server accepted the change, and before the editor is told to
        // close.
        ProfileChanges.saved()
        vm.sendEffect(ProfileSaved)
    }
}

/** ProfileEventHandler's PhonesSave: POST user/update with the album's photoKeys, then ProfileSaved. */
class UpdateUserInfoCoroutine(private val params: e_2, private val vm: ProfileEventHandler) : suspend (CoroutineScope) -> Unit {
    constructor(params: e_2, vm: ProfileEventHandler, completion: Any?) : this(params, vm)

    /**
     * Same request, toast and effects as ModifyResultCoroutine; only the caller's params differ.
     */
    override suspend fun invoke(scope: CoroutineScope) = ModifyResultCoroutine(params, vm).invoke(scope)
}

/** ProfileEventHandler's HeadChange: the picked image becomes the avatar (POST user/update/profile). */
class MediaUploadCoroutine(private val media: LocalMedia) : suspend (CoroutineScope) -> Unit {
    constructor(media: LocalMedia, completion: Any?) : this(media)

    override suspend fun invoke(scope: CoroutineScope) {
        // The picked media's availablePath; its file name is sent as the part's filename under the
        // form field "file".
        val file = File(media.availablePath)
        ApiClient.create(UserApi2::class.java)
            .updateProfile(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())).getDataOrThrow()
        // No effect is sent here; ProfileChanges hears of the new avatar only if the upload did
        // not throw.
        ProfileChanges.saved()
    }
}
