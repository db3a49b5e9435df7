/*
 * Dispatches a member event for the dialog's guild and live stream to the view model. Index 0
 * sends the delayed event, and any other index sends the plain one.
 */
package guild.ui

import app.core.dispatch
import com.bradetor.lantaren.mine.guild.MemberDialog

class MemberDialogAction(
    private val state: MemberDialogViewModel,
    private val params: MemberDialog,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> state.dispatch(DelayedMemberEvent(params.guildId, params.liveStreamId))
            else -> state.dispatch(MemberEvent(params.guildId, params.liveStreamId))
        }
    }
}
