/*
 * Bundles up to three untyped arguments with a mode so one class can serve as many callbacks.
 * Modes 0 to 8 cast the arguments to the types each case needs and open a dialog, navigate or
 * dispatch to a view model. Other modes pass certificate lists through the b member of an m_2.
 * Which argument holds what depends on the mode, so the constructor and mode must match the case.
 * A mismatch only fails, with a ClassCastException, when invoke runs.
 */
package app.post

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.base.MmkvHolder
import app.core.Navigator
import app.base.dispatch
import app.game.GameViewModel
import app.game.RoomState
import app.gamepanel.TreeChargeHandler
import app.room.GiftSelectLambda
import app.room.RoomEventHandler
import app.room.data.ClickRoomEvent
import app.home.RecommendViewModel
import app.json.toJson
import app.room.action.ChatControllerState
import app.lantaren.RoomViewModel
import app.room.action.SetMusicVolume
import app.toast.Toast
import app.wallet.ui.WithdrawConfirmState
import app.wallet.ui.WithdrawState
import com.bradetor.lantaren.library.base.UserSavedConfig
import com.bradetor.lantaren.library.dialog.GiftDialog
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.RecommendRoom
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.post.list.SexDialog
import com.bradetor.lantaren.room.game.tree.TreeChargeDialog
import com.bradetor.lantaren.wallet.account.WithdrawScene
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import xh.a_2
import xh.m_2
import xh.v_2

internal class DialogActions(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int
) {

    /**
     * Takes the same fields with first and second given in swapped order; variant is neither
     * stored nor read.
     */
    constructor(second: Any?, first: Any?, third: Any?, mode: Int, variant: Int) : this(first, second, third, mode)

    /**
     * Builds the mode 7 instance: entries become first, navigator second and selected third, which
     * matches the casts in that case.
     */
    constructor(
        entries: SnapshotStateList<MutableState<String>>,
        selected: MutableIntState,
        navigator: Navigator
    ) : this(entries, navigator, selected, 7)

    // modes 0..8 run a UI action, higher modes return a certificate chain
    operator fun invoke(): Any = when (mode) {
        in 0..8 -> runAction()
        else -> loadCertificates()
    }

    /**
     * Each branch does its own casts, so only the arguments the current mode uses need the right
     * types.
     */
    private fun runAction() {
        when (mode.toInt()) {
            0 -> {
                // Without a post there is nothing to report, so no dialog is shown.
                val post =
                    (first as State<PostDetailState>).value.post ?: return
                ReportDialog((second as Navigator).activity(), "", PostDetailEventLambda(third as PostDetailScene, post, 1)).show()
            }

            1 -> {
                (second as Navigator).close()
                (third as SexDialog).onChange(
                    (first as MutableState<Boolean>).value.let {
                        // Maps the boolean state to one of two fixed labels, with true giving the
                        // first.
                        if (it) "男" else "女"
                    }
                )
            }

            // A true flag forces a volume of 0f; otherwise the float state is sent. For example,
            // false with 0.6f dispatches SetMusicVolume(0.6f).
            2 -> {
                ((first as MutableState<Boolean>).value.let { if (it) 0f else (second as MutableFloatState).floatValue }).let {
                    (third as RoomViewModel).dispatch(SetMusicVolume(it))
                }
            }

            // The navigator closes before the click event is dispatched with the room's id and
            // null.
            3 -> {
                (second as Navigator).close()
                (first as RecommendViewModel).dispatch(
                    ClickRoomEvent((third as RecommendRoom).liveRoomId, null))
            }

            4 -> {
                // The same user supplies the dialog's nickname and is handed to the gift callback
                // with variant 1.
                val anchor = first as OnlineUser
                (second as Navigator).open(GiftDialog(anchor.nickname,
                    giftSelected = GiftSelectLambda(third as RoomViewModel, anchor, 1)))
            }

            5 -> {
                // A missing game info or a missing ratio falls back to 1.
                val mit = (first as State<RoomState>).value.gameInfo?.exchangeRatio ?: 1
                (second as Navigator).open(
                    TreeChargeDialog(
                        mit,
                        TreeChargeHandler(1, third as GameViewModel)
                    )
                )
            }

            // Seeds the dialog with the current chat text and routes gift picks through
            // RoomEventHandler with variant 4.
            6 -> {
                (second as Navigator).open(
                    GiftDialog(
                        text = (first as State<ChatControllerState>).value.text,
                        giftSelected = RoomEventHandler(third as RoomViewModel, 4)
                    )
                )
            }

            7 -> {
                // Only empty strings are dropped, while blank ones stay: ["a", "", " "] keeps
                // ["a", " "].
                val it = (first as SnapshotStateList<MutableState<String>>).mapNotNull {
                    it.value.takeIf {
                        it.isNotEmpty()
                    }
                }
                // Stores the selected index and the remaining entries as JSON under "env", then
                // finishes the activity.
                MmkvHolder.instance.encode("env", UserSavedConfig(
                    (third as MutableIntState).intValue,
                    it
                ).toJson())
                (second as Navigator).let {
                    it.activity().finish()
                }
            }

            else -> {
                (first as State<WithdrawState>).value.redeem?.bankCardNo.let {
                    // A null or empty card number stops here with a toast. Otherwise the amount in
                    // second, if it is not null, is posted 500 ms later along with the card
                    // number.
                    if (it.isNullOrEmpty()) {
                        Toast.show("请先添加银行卡")
                    } else {
                        (second as Int?)?.let {
                            (third as WithdrawScene).viewModel.postDelayed(
                                WithdrawConfirmState(
                                    first.value.redeem?.bankCardNo ?: "null",
                                    it
                                ),
                                500L
                            )
                        }
                    }
                }
            }
        }
    }

    internal fun loadCertificates(): List<*> = when (mode) {
        // Calls R on first's b with third and second. Second itself is used when b is null or R
        // returns null. Each element is then cast to X509Certificate, so any other Certificate
        // type throws.
        9 -> {
            ((first as m_2).b?.R(
                third as String?, second as List<Certificate>
            ) ?: (second as List<Certificate>))
                .map {
                    it as X509Certificate
                }
        }

        else -> {
            // Every mode other than 0 to 9 lands here and needs b to be set; otherwise !! throws a
            // NullPointerException.
            val trustManager = (first as m_2).b!!

            val chain =
                (second as v_2).a()
            // R's result is returned as is, without the X509Certificate cast that mode 9 applies.
            trustManager.R(
                (third as a_2).i.d, chain
            )
        }
    }
}
