package app.post

import com.google.android.gms.internal.cast.t0_2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

// What the profile editor's pickers (AreaSelectAction, PickResultHandler) use under the names they use.

typealias Navigator = app.core.Navigator

/** The view model the picks are dispatched to (the profile's event handler). */
typealias MarkableStream = ProfileEventHandler

typealias BaseViewModel<S, E> = app.core.BaseViewModel<S, E>

/** The area picked in AreaDialog. */
class UserBaseInfoRaw(val province: String?, val city: String?, val district: String?)

/** A request for one picture from the gallery (requestCode as the caller gives it); the picked LocalMedia goes to onPicked. */
class PhotoPickRequest(val requestCode: Int, val onPicked: (Any) -> Unit)

/** Opens the gallery (PictureSelector) for one image and hands the picked LocalMedia to the request. */
fun Navigator.request(request: PhotoPickRequest) {
    // Selection mode 1 lets a single image be picked.
    PictureSelector.create(activity()).openGallery(SelectMimeType.ofImage())
        .setImageEngine(t0_2()).setSandboxFileEngine(t0_2()).setSelectionMode(1)
        .forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                // A null or empty result means nothing was picked, so onPicked is not called.
                // Otherwise only the first item goes on.
                result?.firstOrNull()?.let { request.onPicked(it) }
            }

            // A cancel does nothing; the request never hears back.
            override fun onCancel() {}
        })
}
