package app.guild

import com.bradetor.lantaren.mine.guild.center.GuildListScene

/** Posts the stop action for index 1, otherwise the start action, after a 500 ms delay. */
class GuildListDelayedAction(
    private val scene: GuildListScene,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Only index 1 posts STOP; every other index, negatives included, posts START.
        val action =
            if (index == 1) GuildListRefreshAction.STOP else GuildListRefreshAction.START
        // The action runs on the scene's handler 500 ms later.
        scene.handler.postDelayed(action, 500L)
    }
}
