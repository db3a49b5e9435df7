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
import app.earnings2.l3_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import coroutine.pipeline.p1_2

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
     * A kind paired with collector or scope values of the wrong types fails with
     * ClassCastException once a value reaches its branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val target = (value as y0.c_2).a
                val animatable = collector as r.e_2
                val current = (animatable.d() as y0.c_2).a
                // Animate only when both offsets are set and the coordinate differs, otherwise jump
                if (e0.f1_2.M0(current) && e0.f1_2.M0(target) && y0.c_2.e(current) != y0.c_2.e(target)) {
                    (scope as CoroutineScope).launch(
                        block = OffsetAnimationTask(animatable, target, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.e(y0.c_2(target))
                }
            }
            1 -> handleInteraction(value as v.k_2)
            2 -> handleAction(value as ChatAction)
            3 -> handleChatState(value as ChatState)
            4 -> {
                // The side action completes before downstream sees the value; if it throws, the
                // value is never forwarded.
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
        // Counts of zero or below are ignored. The flag is never reset here, so dropping to zero
        // and rising again emits nothing more.
        if (count > 0) {
            val started = collector as Ref.BooleanRef
            if (!started.element) {
                // Set before emitting, so a failing emit still leaves START marked as sent and it
                // is not retried.
                started.element = true
                (scope as FlowCollector<SharingCommand>).emit(SharingCommand.START)
            }
        }
    }

    private fun handleInteraction(interaction: v.k_2) {
        val instance = collector as h0.q_2
        when (interaction) {
            is v.o_2 -> instance.d(interaction, scope as CoroutineScope)
            is v.p_2 -> instance.g(interaction.a)
            is v.n_2 -> instance.g(interaction.a)
            else -> {
                val coroutineScope = scope as CoroutineScope
                val stateLayer = instance.a
                val isHover = interaction is v.h_2
                // The list works as a stack: v.h_2, v.d_2 and v.b_2 push themselves, the other
                // listed types remove the interaction they carry in a, and any other type returns
                // without touching state.
                val interactions = stateLayer.d as MutableList<v.k_2>
                when (interaction) {
                    is v.h_2 -> interactions.add(interaction)
                    is v.i_2 -> interactions.remove(interaction.a)
                    is v.d_2 -> interactions.add(interaction)
                    is v.e_2 -> interactions.remove(interaction.a)
                    is v.b_2 -> interactions.add(interaction)
                    is v.c_2 -> interactions.remove(interaction.a)
                    is v.a_2 -> interactions.remove(interaction.a)
                    else -> return
                }
                // The newest remaining entry decides the state; an empty list means nothing is
                // active.
                val current = interactions.lastOrNull()
                // No job is launched while the top entry stays the same.
                if (stateLayer.e != current) {
                    val job: Any
                    if (current != null) {
                        val alpha = when {
                            isHover -> ((stateLayer.b as l3_2).value as h0.g_2).c
                            interaction is v.d_2 -> ((stateLayer.b as l3_2).value as h0.g_2).b
                            interaction is v.b_2 -> ((stateLayer.b as l3_2).value as h0.g_2).a
                            else -> 0.0f
                        }
                        // v.d_2 and v.b_2 get p1_2(45, ...); every other entry gets h0.r_2.a.
                        val spec = when (current) {
                            is v.h_2 -> h0.r_2.a
                            is v.d_2 -> p1_2(45, 0, r.b0_2.b)
                            is v.b_2 -> p1_2(45, 0, r.b0_2.b)
                            else -> h0.r_2.a
                        }
                        job = h0.u_2(stateLayer, alpha, spec, null)
                    } else {
                        val previous = stateLayer.e
                        // Only a previous v.b_2 that is neither v.h_2 nor v.d_2 gets p1_2(150,
                        // ...); every other case, null included, uses h0.r_2.a.
                        val spec = if (previous is v.h_2 || previous is v.d_2 || previous !is v.b_2) {
                            h0.r_2.a
                        } else {
                            p1_2(150, 0, r.b0_2.b)
                        }
                        job = h0.v_2(stateLayer, spec, null)
                    }
                    coroutineScope.launch(block = job as suspend CoroutineScope.() -> Unit)
                    // Recorded after launching so the next event compares against this entry.
                    stateLayer.e = current
                }
            }
        }
    }

    private fun handleAction(action: ChatAction) {
        val activity = collector as MainActivity
        when (action) {
            is ShowMsgDialog -> {
                // With no host scene the action is dropped, as in every branch below except
                // ShowUpdateDialog.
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
                // Only one password dialog at a time: while one is recorded, further requests are
                // ignored.
                if (activity.passwordDialog != null) return
                val host = activity.hostScene()
                if (host != null) {
                    val dialog = RoomPasswordDialog("请输入房间密码") { password: String -> (scope as MainViewModel).sendEvent(ClickRoomEvent(action.dialogId, password)) }
                    activity.passwordDialog = dialog
                    dialog.dismissCallback = ActivityCallback(8, activity)
                    dialog.show(host)
                }
            }
            is JumpChatPage -> {
                val host = activity.hostScene() ?: return
                SceneExtensions.navigate(host, "im/chat", Bundle().apply {
                    putString("id", action.pageId)
                    putString("name", action.pageName)
                    putInt("action", action.action)
                }, 4, null, 8)
            }
            is JumpRoomPage -> {
                // Entering a room closes any pending password dialog and clears the field even
                // when no host scene is found, so a later request can open a new one.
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
                SceneExtensions.navigate(host, "/mine/login", null, 2, null, 10)
            }
            is ShowUpdateDialog -> {
                // Shown against the activity itself, so it needs no host scene.
                val dialog = UpdateDialog(activity, action.data, ActionCallback(activity, 19, action))
                dialog.show()
            }
        }
    }

    private fun handleChatState(state: ChatState) {
        val flag = collector as Ref.BooleanRef
        // The dialog shows at most once per flag; states without userInfo keep it armed for a
        // later state.
        if (!flag.element) return
        val user = state.userInfo ?: return
        // Cleared before showing, so a failing show is not retried.
        flag.element = false
        val chatScene = scope as ChatScene
        val callback = androidx.compose.ui.platform.m0_2(11, chatScene)
        RadPacketDialog(user.nickname, user.profileUrl, callback).show(chatScene)
    }
}
