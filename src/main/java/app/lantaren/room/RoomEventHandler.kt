// Kinds 0 and 1 are Compose's inlined magnifier and ripple collectors: MagnifierSpringSpec and
// RippleIndicationInstance.updateStateLayer are internal there.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lantaren.room

import android.os.Bundle
import com.bradetor.lantaren.MainActivity
import com.bradetor.lantaren.im.chat.ChatScene
import com.bradetor.lantaren.im.dialog.MutedCountdownDialog
import com.bradetor.lantaren.library.dialog.RadPacketDialog
import com.bradetor.lantaren.library.dialog.SimpleDialog
import com.bradetor.lantaren.mine.dialog.SignDialog
import com.bradetor.lantaren.room.dialog.KickedCountdownDialog
import com.bradetor.lantaren.room.dialog.RoomPasswordDialog
import app.callbacks.ActivityCallback
import app.dialog2.UpdateDialog
import app.room.data.ShowUpdateDialog
import app.room.data.JumpRoomPage
import app.room.data.JumpChatPage
import app.room.data.ShowKickedCountdown
import app.room.data.ShowMsgDialog
import app.room.data.ShowMutedCountdown
import app.room.data.ShowPasswordDialog
import app.room.data.ShowSignDialog
import app.room.data.ChatAction
import app.room.data.Empty
import app.room.data.YoungModeController as MainViewModel
import app.actions2.ActionCallback
import app.room.data.ClickRoomEvent
import app.chat.ChatState
import app.navigation.SceneExtensions
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several collectors; [kind] selects which one this instance is.
 */
@Suppress("UNCHECKED_CAST")
class RoomEventHandler(
    private val collector: Any?,
    private val kind: Int,
    private val scope: Any?
) : FlowCollector<Any?> {
    /**
     * Each emitted value is dispatched by kind: 0 moves an offset, 1 drives ripples, 2 handles
     * chat actions, 3 watches chat state, 4 runs an action and then forwards the value, and any
     * other kind reads the value as a count for startOnFirstRun. Each branch casts collector,
     * scope and value to the types its kind expects, so a handler built with the wrong arguments
     * fails with a ClassCastException on its first emission.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target = value as Offset
                val animatable = collector as Animatable<Offset, AnimationVector2D>
                // For example, current (10, 20) and target (10, 40) start a spring animation in
                // scope without suspending emit. Target (30, 20) snaps because only y is compared,
                // and so does any unspecified offset.
                val current = animatable.value
                // Animate only when both offsets are set and the y coordinate differs, otherwise jump
                if (current.isSpecified && target.isSpecified && current.y != target.y) {
                    (scope as CoroutineScope).launch { animatable.animateTo(target, MagnifierSpringSpec) }
                } else {
                    // snapTo suspends emit until the jump is applied, unlike the animation
                    // launched above.
                    animatable.snapTo(target)
                }
            }
            1 -> handleInteraction(value as Interaction)
            2 -> handleAction(value as ChatAction)
            3 -> handleChatState(value as ChatState)
            // The action always runs before the value reaches downstream, so downstream sees a
            // value only after the action returns, and an exception from the action stops the
            // forward.
            4 -> {
                val downstream = collector as FlowCollector<Any?>
                val action = scope as suspend (Any?) -> Unit
                action(value)
                downstream.emit(value)
            }
            else -> startOnFirstRun((value as Number).toInt())
        }
    }

    /** Emits [SharingCommand.START] once, as soon as there is at least one subscriber. */
    suspend fun startOnFirstRun(count: Int) {
        // A zero or negative count does nothing. The flag is never cleared here, so counts 0, 1,
        // 2, 0, 1 emit START only on the first 1, and falling back to zero does not arm it again.
        if (count > 0) {
            val started = collector as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (scope as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    /**
     * A Press adds a ripple in scope. A Release or a Cancel removes the ripple of the Press it
     * ends, so that original Press object is what links the two.
     */
    private fun handleInteraction(interaction: Interaction) {
        val instance = collector as RippleIndicationInstance
        when (interaction) {
            is PressInteraction.Press -> instance.addRipple(interaction, scope as CoroutineScope)
            is PressInteraction.Release -> instance.removeRipple(interaction.press)
            is PressInteraction.Cancel -> instance.removeRipple(interaction.press)
            // Hover, focus and drag interactions drive the state layer (an internal of material-ripple).
            else -> instance.updateStateLayer(interaction, scope as CoroutineScope)
        }
    }

    /**
     * Every action except ShowUpdateDialog needs the activity's host scene and is dropped without
     * notice when hostScene returns null.
     */
    private fun handleAction(action: ChatAction) {
        val activity = collector as MainActivity
        when (action) {
            is ShowMsgDialog -> {
                val host = activity.hostScene() ?: return
                SimpleDialog(action.message, "", null, null, 58).show(host)
            }
            is ShowMutedCountdown -> {
                val host = activity.hostScene() ?: return
                MutedCountdownDialog(action.seconds, 2).show(host)
            }
            is ShowKickedCountdown -> {
                val host = activity.hostScene() ?: return
                KickedCountdownDialog(action.seconds, 2).show(host)
            }
            is ShowPasswordDialog -> {
                // A ShowPasswordDialog that arrives while a dialog is still stored is ignored, so
                // only one password dialog shows at a time.
                if (activity.passwordDialog != null) return
                val host = activity.hostScene()
                if (host != null) {
                    // The entered password goes back to the view model as a ClickRoomEvent,
                    // together with the dialog id carried by the action.
                    val dialog = RoomPasswordDialog("请输入房间密码") { password: String -> (scope as MainViewModel).sendEvent(ClickRoomEvent(action.dialogId, password)) }
                    // The dialog is stored before it is shown so that a later JumpRoomPage can
                    // find and dismiss it.
                    activity.passwordDialog = dialog
                    dialog.dismissCallback = ActivityCallback(8, activity)
                    dialog.show(host)
                }
            }
            is JumpChatPage -> {
                val host = activity.hostScene() ?: return
                // The chat scene receives id, name and the action code in the bundle. The trailing
                // numbers are passed through unchanged.
                SceneExtensions.navigate(host, "im/chat", Bundle().apply {
                    putString("id", action.pageId)
                    putString("name", action.pageName)
                    putInt("action", action.action)
                }, 4, null, 8)
            }
            is JumpRoomPage -> {
                // Any open password dialog is dismissed and the reference is cleared before
                // navigating. This clearing also happens when there is no host scene, so a later
                // ShowPasswordDialog is no longer blocked.
                val passwordDialog = activity.passwordDialog
                if (passwordDialog != null) {
                    SceneExtensions.dismiss(passwordDialog, null)
                }
                activity.passwordDialog = null
                val host = activity.hostScene() ?: return
                SceneExtensions.navigate(host, "room/live", Bundle().apply {
                    putLong("id", action.roomId)
                }, 4, null, 8)
            }
            is ShowSignDialog -> {
                val host = activity.hostScene() ?: return
                SignDialog(action.task).show(host)
            }
            is Empty -> {
                val host = activity.hostScene() ?: return
                // Empty navigates to the login route with no arguments.
                SceneExtensions.navigate(host, "/mine/login", null, 2, null, 10)
            }
            is ShowUpdateDialog -> {
                // The update dialog is built on the activity itself rather than on a host scene,
                // so it shows even when hostScene would return null.
                val dialog = UpdateDialog(activity, action.data, ActionCallback(activity, 19, action))
                dialog.show()
            }
        }
    }

    /**
     * The flag works as a one-shot latch. The dialog opens for the first state that has a non-null
     * user while the flag is set. States with a null user leave the flag set and simply wait, and
     * every state after the dialog opens is ignored.
     */
    private fun handleChatState(state: ChatState) {
        val flag = collector as Ref.BooleanRef
        if (!flag.element) return
        val user = state.user ?: return
        // The flag is cleared before the dialog is built, so no later state reaches the dialog
        // code.
        flag.element = false
        val chatScene = scope as ChatScene
        val callback = androidx.compose.ui.platform.m0_2(11, chatScene)
        RadPacketDialog(user.nickname, user.profileUrl, callback).show(chatScene)
    }
}
