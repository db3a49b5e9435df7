package app.panels

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocalScene
import app.core.Navigator
import app.core.rememberNavigator
import app.room.data.YoungModeController
import app.ui.GiftState
import app.ui.GiftStore
import app.ui.RechargeScreen

/**
 * GiftDialog's sheet body (GiftDialogContent variant 0) in the explicit-composer form it is called
 * in: the gift panel ([RechargeScreen]) for title (one receiver's name) or items (the people to
 * choose from) and content (what the chosen gift is handed to). A set bit of defaults (8, 16, 32)
 * takes the gift store of the dialog, the main view model of the activity and the dialog's
 * navigator for state, user and navigator.
 */
@Suppress("UNCHECKED_CAST")
fun BottomSheetDialogContent(
    title: String?,
    items: List<*>?,
    content: Function1<*, *>?,
    state: GiftStore?,
    user: YoungModeController?,
    navigator: Navigator?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The body runs as a lambda with the given composer. changed is not passed on, because the
    // call always uses 0.
    val body: @Composable () -> Unit = {
        val store = if (defaults and 8 != 0 || state == null) viewModel<GiftStore>() else state
        val scene = LocalScene.current
        val context = LocalContext.current
        val main = if (defaults and 16 != 0 || user == null) remember(scene) {
            // Uses the activity's store when the scene has one, otherwise the context's. The panel
            // then shares the activity's YoungModeController. It is remembered per scene, so the
            // lookup happens once. A null argument falls back here just as a set bit does.
            ViewModelProvider((scene?.requireActivity() ?: context) as androidx.lifecycle.ViewModelStoreOwner)[YoungModeController::class.java]
        } else user
        val nav = if (defaults and 32 != 0 || navigator == null) rememberNavigator() else navigator
        RechargeScreen(title, items as List<Any?>?, content as ((Any?) -> Unit)?, store, main, nav)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The gift panel's lists by page (tab), as GiftSendAction looks the chosen gift up in them. */
fun giftPages(state: State<*>): GiftState = state.value as GiftState
