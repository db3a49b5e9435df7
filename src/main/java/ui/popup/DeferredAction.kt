/*
 * Packs untyped values into one no-argument callback whose invoke casts each slot to the type its
 * kind requires; a slot filled with the wrong type fails with ClassCastException only when the
 * callback runs, not when it is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.popup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import com.bradetor.lantaren.im.chat.OpenRedPacketDialog
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData.RedPacket
import com.bradetor.lantaren.post.list.SendPost
import app.post.SendPost2
import app.post.FeedHost
import app.post.PostEntity
import snapshots.MessageList
import app.chat.ChatViewModel
import app.core.Navigator
import app.room.data.Message2
import app.chat.ClickRedPacket

/**
 * 按 kind 执行的无参回调：
 * 0 更新弹窗参数；1 处理红包点击；其余把输入内容交给 SendPost 的 ViewModel。
 */
class DeferredAction(
    val target: Any?,
    val callback: Any?,
    val info: Any?,
    val scope: Any?,
    val content: Any?,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Slot roles differ per branch: here scope carries a String and content a
            // LayoutDirection, and all of them are forwarded to k on the popup.
            0 -> {
                (target as PopupLayout).k(
                    callback as (() -> Unit)?,
                    info as JoinUiState,
                    scope as String,
                    content as LayoutDirection
                )
            }

            1 -> {
                val redPacket = target as RedPacket
                // An opened or expired packet only shows an OpenRedPacketDialog with an empty
                // callback; otherwise the click is dispatched to the ChatViewModel together with
                // its message.
                if (redPacket.opened || redPacket.expired) {
                    // info may be null, in which case the dialog gets a null avatar and nickname.
                    val userInfo = info as UserInfo?
                    (callback as Navigator).show(
                        OpenRedPacketDialog(
                            userInfo?.avatar,
                            userInfo?.nickname,
                            redPacket,
                            {}
                        )
                    )
                } else {
                    (scope as ChatViewModel).dispatch(
                        ClickRedPacket(
                            content as Message2,
                            redPacket
                        )
                    )
                }
            }

            else -> {
                // The state values are read when invoke runs, so the post carries the current
                // input rather than what it was when the callback was created.
                val viewModel = (target as SendPost).viewModel.value
                val value = (content as MutableState<*>).value as String
                val intValue = (callback as MutableIntState).intValue
                val longValue = (info as MutableLongState).longValue
                val items = scope as SnapshotStateList<*>
                viewModel.dispatchDelayed(
                    SendPost2(
                        PostEntity(value, intValue, longValue, MessageList(items))
                    ),
                    1000L
                )
            }
        }
    }
}
