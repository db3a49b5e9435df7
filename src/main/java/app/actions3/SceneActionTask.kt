/*
 * Maps an integer kind to one action on an untyped target, so one class can serve as many
 * different () -> Unit callbacks. Each branch casts target to the type its kind expects. It then
 * dispatches an event to a view model, opens a scene through NavUtils, dismisses a dialog, sends
 * or plays music, or edits shared state. The caller must pair kind and target; a mismatched pair
 * fails with ClassCastException only when the action runs, not at construction.
 */
package app.actions3

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cache.CacheViewModel
import app.cache.ClearCacheEvent
import app.core.BaseViewModel
import app.liveroom.RoomAudioController
import app.liveroom.playMusic
import app.room.AdminDialog
import app.room.AdminToggleEvent
import app.room.AdminViewModel
import app.svga.PostOptionsDialog
import app.post.RefreshFeed
import app.lantaren.GameSpecKind
import app.lantaren.GameSpecRequest
import app.lantaren.RoomViewModel
import app.wallet.ui.DiamondRefreshEvent
import com.bradetor.lantaren.library.entities.GameSpec
import com.bradetor.lantaren.library.entities.Music
import com.bradetor.lantaren.mine.security.SecurityScene
import com.bradetor.lantaren.mine.task.TaskScene
import com.bradetor.lantaren.post.list.BigImageScene
import com.bradetor.lantaren.post.list.ChangeUserInfoScene
import com.bradetor.lantaren.post.list.EditAlbum
import com.bradetor.lantaren.post.list.InterestScene
import com.bradetor.lantaren.post.list.LoveListScene
import com.bradetor.lantaren.post.list.PersonSignScene
import com.bradetor.lantaren.post.list.PostListScene
import com.bradetor.lantaren.post.list.SendPost
import com.bradetor.lantaren.ui.browser.BrowserScene
import com.bradetor.lantaren.ui.search.SearchScene
import com.bradetor.lantaren.wallet.account.AccountScene
import com.bradetor.lantaren.wallet.account.AddBankCardScene
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import com.bradetor.lantaren.wallet.account.GuildExchangeScene
import com.bradetor.lantaren.wallet.account.GuildRecordScene
import com.bradetor.lantaren.wallet.account.ResultScene
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import navigation.NavUtils
import toast.ToastManager
import toast.ToastMessage
import security.SecurityEvent
import security.SecurityViewModel
import util.CommonUtils
import widget.CallbackHost

/** Runs the action selected by [kind] on [target]. */
class SceneActionTask(
    private val kind: Int,
    private val target: Any
) : () -> Unit {

    /**
     * Kinds 0 to 28 each have a branch; any other value, negatives included, falls through to the
     * ResultScene branch.
     */
    fun dispatch() {
        when (kind) {
            // The throttled dispatch carries a 500 ms interval, the same value used for kinds 10
            // and 23.
            0 -> (target as SecurityScene).viewModel.value.dispatchThrottled(
                SecurityEvent.Load, 500,
            )

            // Kinds 1, 2 and 16 dispatch through the static BaseViewModel helper with no throttle
            // interval.
            1 -> BaseViewModel.dispatch(target as SecurityViewModel, SecurityEvent.Confirm)
            2 -> BaseViewModel.dispatch(target as CacheViewModel, ClearCacheEvent.INSTANCE)
            // Kinds 3 to 9, 12, 20, 22 and 24 to 28 all make the same NavUtils call with a null
            // second argument; only the scene type differs.
            3 -> NavUtils.initCreateView(target as TaskScene, null)
            4 -> NavUtils.initCreateView(target as BigImageScene, null)
            5 -> NavUtils.initCreateView(target as ChangeUserInfoScene, null)
            6 -> NavUtils.initCreateView(target as EditAlbum, null)
            7 -> NavUtils.initCreateView(target as InterestScene, null)
            8 -> NavUtils.initCreateView(target as LoveListScene, null)
            9 -> NavUtils.initCreateView(target as PersonSignScene, null)
            10 -> (target as PostListScene).postListViewModel.dispatchThrottled(RefreshFeed.INSTANCE, 500)
            11 -> (target as PostOptionsDialog).dismiss()
            12 -> NavUtils.initCreateView(target as SendPost, null)
            // When trtcCloud is null the safe call skips sending entirely. The music id's bytes
            // form the payload, with command id 1 and two true flags.
            13 -> RoomAudioController.trtcCloud?.sendCustomCmdMsg(1, (target as Music).id.toByteArray(), true, true)
            14 -> {
                val controller = target as RoomAudioController
                // pendingMusic is read when the action runs, not when the task is built. Nothing
                // is launched if it or the controller's scope is null.
                val music = controller.pendingMusic
                if (music != null) controller.scope?.launch {
                    controller.playMusic(music)
                }
            }

            15 -> (target as AdminDialog).dismiss()
            16 -> BaseViewModel.dispatch(target as AdminViewModel, AdminToggleEvent.PRIMARY)
            // This is the only branch with a 1000 ms throttle interval; it requests GameSpec(1, 0)
            // with the Open kind.
            17 -> (target as RoomViewModel).dispatchThrottled(
                GameSpecRequest(GameSpec(1, 0), GameSpecKind.Open), 1000,
            )

            // The caller keeps the same BooleanRef, so it sees the flag become true after this
            // runs.
            18 -> (target as Ref.BooleanRef).element = true
            19 -> (target as CallbackHost).mCallback.invoke()
            20 -> NavUtils.initCreateView(target as BrowserScene, null)
            21 -> {
                @Suppress("UNCHECKED_CAST")
                val list = target as SnapshotStateList<Any?>
                // The list is capped at five entries: at size 5 or more a toast is queued and
                // nothing is added.
                if (list.size >= 5) {
                    val text = "最多加5个！"
                    ToastManager.enqueue(ToastMessage(1, if (text.isEmpty()) "toast nothing" else text))
                } else {
                    list.add(CommonUtils.newUrlItem("http://"))
                }
            }

            22 -> NavUtils.initCreateView(target as SearchScene, null)
            23 -> (target as AccountScene).viewModel.dispatchThrottled(DiamondRefreshEvent.INSTANCE, 500)
            24 -> NavUtils.initCreateView(target as AddBankCardScene, null)
            25 -> NavUtils.initCreateView(target as BalanceDetailScene, null)
            26 -> NavUtils.initCreateView(target as DiamondDetailScene, null)
            27 -> NavUtils.initCreateView(target as GuildExchangeScene, null)
            28 -> NavUtils.initCreateView(target as GuildRecordScene, null)
            else -> NavUtils.initCreateView(target as ResultScene, null)
        }
    }

    /**
     * Invoking the instance as a function runs dispatch, which lets it be passed wherever a () ->
     * Unit is expected.
     */
    override fun invoke() = dispatch()
}
