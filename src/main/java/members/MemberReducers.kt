package members

import app.room.MusicDialogState
import cardgame.CardGameState

/** State reducers applied when a request fails. */
object MemberReducers {
    /** The music list: refreshing off, songs and hasMore kept. */
    @JvmField
    val ON_MANAGED_ERROR: (Any?) -> Any? = { (it as MusicDialogState).let { s -> MusicDialogState(s.list, false, s.hasMore) } }

    /** The card game: a round that failed to start is not running (started off); the rest kept. */
    @JvmField
    val ON_CARD_ERROR: (Any?) -> Any? = { CardGameState.copy(it as CardGameState, false, null, null, null, null, 62) }
}
