/*
 * Reduces room state for music: kind 0 queues the track as next and clears the current one, and
 * any other kind makes it current and clears next.
 */
package app.room.action

import com.bradetor.lantaren.library.entities.Music

class RoomMusicStateUpdate(
    private val music: Music,
    private val kind: Int
) : Function1<ChatControllerState, ChatControllerState> {
    override operator fun invoke(state: ChatControllerState): ChatControllerState {
        return when (kind) {
            0 -> state.copy(music = null, nextMusic = music)
            else -> state.copy(music = music, nextMusic = null)
        }
    }
}
