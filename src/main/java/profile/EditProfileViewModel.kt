package profile

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.Navigator
import app.core.UiEvent
import app.core.UiState
import app.im.RoomLambda
import app.post.AreaSelectAction
import app.post.PickResultHandler
import app.post.ProfileEventHandler
import com.bradetor.lantaren.library.dialog.DateDialog
import com.bradetor.lantaren.post.list.SexDialog
import com.bradetor.lantaren.library.entities.UserInfo
import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import post.SexSelectedCallback
import user.UserViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The profile editor keeps no state of its own: what it saves shows through UserViewModel. */
object EditProfileUiState : UiState

/**
 * The profile editor's actions (ChangeUserInfoScene): a new avatar (POST user/update/profile),
 * the birthday (DateDialog), gender and area (POST user/update); after each save the shared
 * UserViewModel reads the user again. The gender is picked in SexDialog, the area in AreaDialog.
 */
class EditProfileViewModel : BaseViewModel<EditProfileUiState, UiEvent>() {
    /**
     * There is only one state object, so there is nothing to reduce.
     */
    override fun createInitialState() = EditProfileUiState

    /**
     * Every action is a method below, and dispatched events do nothing.
     */
    override fun handleEvent(event: UiEvent) {}

    fun changeAvatar(navigator: Navigator) {
        PictureSelector.create(navigator.activity()).openGallery(SelectMimeType.ofImage())
            .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setSelectionMode(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // With no pick or no path, nothing is uploaded.
                    val file = File(result?.firstOrNull()?.availablePath ?: return)
                    save(navigator) {
                        ApiClient.create(UserApi2::class.java)
                            .updateProfile(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody())).getDataOrThrow()
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * The birthday with DateDialog, opened at the saved one: the picked date goes to the profile's
     * event handler as the first commit sends it (RoomLambda 15: UpdateUser(birthday), user/update).
     */
    fun changeBirthday(navigator: Navigator, user: UserInfo?) {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // A missing or unparsable birthday opens the dialog with no preset date.
        val saved = user?.birthday?.let { runCatching { format.parse(it) }.getOrNull() }
        val events = ViewModelProvider(navigator.activity() as ViewModelStoreOwner)[ProfileEventHandler::class.java]
        navigator.showDialog(DateDialog(saved?.let { Calendar.getInstance().apply { time = it } }, RoomLambda(format, 15, events)))
    }

    /** The gender with SexDialog, opened at the saved one: the pick goes to the profile's event handler (PickResultHandler 1: user/update). */
    fun changeGender(navigator: Navigator, user: UserInfo?) {
        // Gender 1 presets 男 and 2 presets 女; any other value opens with no preset.
        val saved = when (user?.gender) { 1 -> "男"; 2 -> "女"; else -> null }
        navigator.showDialog(SexDialog(saved, SexSelectedCallback(PickResultHandler(events(navigator), 1))))
    }

    /** The area with AreaDialog: the first commit's opener (AreaSelectAction 1) hands the pick to the profile's event handler (user/update). */
    fun changeRegion(navigator: Navigator) = AreaSelectAction(navigator, events(navigator), 1)()

    /**
     * Scoped to the activity, so every call in one activity gets the same handler.
     */
    private fun events(navigator: Navigator) = ViewModelProvider(navigator.activity() as ViewModelStoreOwner)[ProfileEventHandler::class.java]

    /**
     * Only a successful call shows the toast, reloads the user and reports the change. A throwing
     * call skips all three.
     */
    private fun save(navigator: Navigator, call: suspend () -> Any?) {
        // Looked up on the caller's thread before the coroutine starts.
        val users = ViewModelProvider(navigator.activity() as ViewModelStoreOwner)[UserViewModel::class.java]
        launch(null) {
            call()
            toast.Toast.show("修改成功")
            users.load()
            user.ProfileChanges.saved()
        }
    }
}
