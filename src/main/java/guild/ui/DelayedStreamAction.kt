/*
 * Posts a room event for a live stream to the guild room's view model after a 500 ms delay,
 * choosing the event type by variant. Nothing is posted when the stream is null.
 */
package guild.ui

import a0.f0_2
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.mine.guild.GuildRoomData

class DelayedStreamAction(
    private val stream: LiveStreamList?,
    private val room: GuildRoomData,
    private val state: f0_2,
    private val index: Int,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        stream?.run {
            // Posted with a 500 ms delay
            room.viewModel.post(
                when (variant) {
                    // Variant 0 sends a GuildEvent, and every other value sends a LoadMoreEvent;
                    // both carry the stream's room id as a string.
                    0 -> GuildEvent(state.j(), index, liveRoomId.toString())
                    else -> LoadMoreEvent(state.j(), index, liveRoomId.toString())
                },
                500L,
            )
        }
    }
}
