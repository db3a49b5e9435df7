package app.guild

import com.bradetor.lantaren.library.entities.Guild

/** Passes [guild] to [callback] when one is set. */
class GuildListSelectAction(
    private val callback: ((Guild) -> Unit)?,
    private val guild: Guild,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // With no callback set, nothing happens and the guild is not passed anywhere.
        callback?.invoke(guild)
    }
}
