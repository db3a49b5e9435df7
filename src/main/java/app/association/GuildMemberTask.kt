/*
 * Schedules a delayed member query or member refresh on the scene's scheduler, choosing which one
 * by kind.
 */
package app.association

import com.bradetor.lantaren.mine.guild.member.MorePeopleScene

class GuildMemberTask(
    private val kind: Int,
    private val scene: MorePeopleScene,
    private val text: String?
) : () -> Unit {
    override fun invoke() {
        // Both kinds run their follow-up half a second later
        when (kind) {
            // A null text schedules nothing for either kind; kind 0 queries, and every other kind
            // refreshes.
            0 -> if (text != null) scene.scheduler().schedule(PendingMemberQuery(text), 500L)
            else -> if (text != null) scene.scheduler().schedule(PendingMemberRefresh(text), 500L)
        }
    }
}
