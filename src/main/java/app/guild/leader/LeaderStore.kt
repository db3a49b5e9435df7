package app.guild.leader

import app.core.BaseViewModel
import app.core.UiEvent
import app.core.UiState
import com.bradetor.lantaren.library.entities.GuildLeader
import kotlinx.coroutines.CoroutineScope

/** The guild leader's home: the leader's guild with today's and yesterday's diamonds. */
data class LeaderState(val leader: GuildLeader?) : UiState

/** Loads the leader's guild (my_association/association_simple_lord, GuildLeaderLoader) when asked (Load). */
class LeaderStore : BaseViewModel<LeaderState, UiEvent>() {
    object Load : UiEvent

    override fun createInitialState() = LeaderState(null)

    override fun handleEvent(event: UiEvent) {
        // Load is an object, so this matches only that singleton. Every other event is ignored.
        if (event == Load) {
            // A failed load only shows the message, and the state keeps its leader.
            launch({ toast.Toast.show(it.message) }) { GuildLeaderLoader(this@LeaderStore).load() }
        }
    }
}
