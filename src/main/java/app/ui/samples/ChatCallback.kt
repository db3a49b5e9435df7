package app.ui.samples

import app.core.BaseViewModel
import app.core.UiEvent
import images.ImageState
import kotlinx.coroutines.flow.Flow
import toast.Toast

/**
 * The profile-completion view model (/main/info): a picked avatar (ImageSelected) is uploaded at
 * once and becomes the state; the form's save (ArrayEncoder: nickname, birthday, gender) updates the
 * profile, then UpdateDone goes to the scene as an effect.
 */
class ChatCallback : BaseViewModel<ImageState, UiEvent>() {

    /** The effects (UpdateDone) the scene collects. */
    val events: Flow<Any>
        get() = effectFlow

    /**
     * The avatar path is empty until an upload finishes.
     */
    override fun createInitialState(): ImageState = ImageState("")

    override fun handleEvent(event: UiEvent) {
        // Each request runs in its own launch, and a failure shows a toast instead of reaching the
        // scene.
        when (event) {
            is ImageSelected -> launch(::showError) { UploadHeaderImageContinuation(event, this@ChatCallback).run() }
            is ArrayEncoder -> launch(::showError) { UpdateProfileContinuation(event, this@ChatCallback).run() }
            // Forwarded as a one-off effect, not kept in state.
            UpdateDone -> sendEffect(UpdateDone)
        }
    }

    fun updateState(reducer: (ImageState) -> Any?) = reduceState(reducer)

    private fun showError(error: Throwable) {
        // An error without a message shows the generic request-failed text.
        Toast.show(error.message ?: "请求失败")
    }
}

/** The profile form's events. */
sealed class ProfileChange : UiEvent

/** The avatar picked in the gallery (ImagePickCallback), by its file path. */
class ImageSelected(val path: String) : ProfileChange()

/** The picked image file the upload reads: the same event. */
typealias ImageFile = ImageSelected

/** Save: nickname, birthday (yyyy-MM-dd) and gender (1 male, 2 female). */
class ArrayEncoder(val nickname: String, val birthday: String, val gender: Int) : ProfileChange()

/** The profile was saved. */
object UpdateDone : ProfileChange()
