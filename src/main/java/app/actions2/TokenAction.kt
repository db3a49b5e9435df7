/*
 * Reduces the room game state by kind. Kind 4 stores the value, which must be a String, as the
 * regulation text.
 */
package app.actions2

import lantaren.RoomGameState

/** Merged reducer: kind 4, shake-the-tree's rules text loaded (FetchTokenCoroutine). */
class TokenAction(private val value: Any?, private val kind: Int) : (RoomGameState) -> RoomGameState {
    override fun invoke(state: RoomGameState): RoomGameState = when (kind) {
        // Any other kind throws.
        4 -> state.copy(regulation = value as String)
        else -> throw IllegalStateException("TokenAction kind $kind")
    }
}
