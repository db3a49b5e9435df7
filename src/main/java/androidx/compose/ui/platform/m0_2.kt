package androidx.compose.ui.platform

import app.notice.ScreenState
import app.room.data.MainState
import com.bradetor.lantaren.library.entities.NoticeCount
import app.room.data.SetYoungPassword
import app.chat.ChatViewModel
import app.chat.SendRedPacketMessage
import com.bradetor.lantaren.im.chat.ChatScene
import com.bytedance.scene.ktx.viewModels

/**
 * The project's merged one-argument lambda (not Compose's): `kind` picks what it does with
 * `capture`. Only the kinds the compiled callers use are written.
 */
class m0_2(private val kind: Int, private val capture: Any?) : (Any?) -> Any? {
    /**
     * An unhandled kind throws on its first call, not when the object is constructed.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // YoungModeController: young mode turned on, the state keeps the new password.
        15 -> MainState.copy(arg as MainState, null, (capture as SetYoungPassword).password, false, false, 13)
        // NoticeCountLoader: the notice screen takes the unread counts (null counts as 0).
        12 -> (capture as NoticeCount).let {
            // A null count shows as 0. For example, 5 unread user notices with null system notices
            // give 5 and 0.
            ScreenState.copy(arg as ScreenState, it.userInformCount ?: 0, it.sysNoticeCount ?: 0, false, false, null, 1 or 8 or 16 or 32)
        }
        // ChatScene's red-packet dialog (RoomEventHandler kind 3): the chosen diamond amount is sent
        // by the scene's ChatViewModel (the same scene-scoped instance the scene uses).
        11 -> (capture as ChatScene).viewModels<ChatViewModel>().value.dispatch(SendRedPacketMessage(arg as Int))
        // GuildViewModel: the guild introduction shows the name just saved.
        26 -> (arg as app.guild2.IntroductionState).associationLeader.let { b ->
            app.guild2.IntroductionState(b?.let {
                // Every field except the name comes from the current leader. A null leader gives
                // an introduction state with no leader.
                com.bradetor.lantaren.library.entities.Briefly(it.associationId, it.associationNo, (capture as app.guild2.UpdateGuildName).text,
                    it.associationAvatarKey, it.associationAvatarUrl, it.associationBrief, it.associationAdvantage, it.associationResource)
            })
        }
        // BagViewModel: a failed backpack load stops refreshing (the failure is reported).
        21 -> (capture as app.actions.BagViewModel).reduceState { state: Any? ->
            app.core.ErrorLogger.report(arg as Throwable)
            // The loaded list is kept and only refreshing is cleared. The error is reported each
            // time the reducer runs.
            app.actions.BagState((state as app.actions.BagState).list, false)
        }
        else -> throw IllegalStateException("m0_2 kind $kind is not written")
    }
}
