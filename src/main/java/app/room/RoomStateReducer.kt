/*
 * Maps an integer kind to one state transition over several unrelated UI state types, so that a
 * shared instance can be passed wherever a (Any?) -> Any? reducer is expected. invoke casts the
 * incoming value to the state type for that kind and returns a copy with one or two fields
 * changed. The caller must pass the matching type, or the cast throws. Kinds 23 and 25 read a
 * room's id instead, and kinds without a branch return null.
 */
package app.room

import app.disc.DiscGameState
import app.room.action.ChatControllerState
import cardgame.CardGameState
import com.bradetor.lantaren.library.entities.Room

class RoomStateReducer(private val kind: Int) : Function1<Any?, Any?> {

    companion object {
        /**
         * Instances keep no state beyond kind, so callers reuse one per kind instead of building
         * new ones.
         */
        val reducer0 = RoomStateReducer(0)
        val reducer1 = RoomStateReducer(1)
        val reducer2 = RoomStateReducer(2)
        val reducer3 = RoomStateReducer(3)
        val reducer4 = RoomStateReducer(4)
        val reducer5 = RoomStateReducer(5)
        val reducer6 = RoomStateReducer(6)
        val reducer7 = RoomStateReducer(7)
        val reducer8 = RoomStateReducer(8)
        val reducer9 = RoomStateReducer(9)
        @JvmField val reducer10 = RoomStateReducer(10)
        val reducer11 = RoomStateReducer(11)
        val reducer12 = RoomStateReducer(12)
        val reducer13 = RoomStateReducer(13)
        val reducer14 = RoomStateReducer(14)
        val reducer15 = RoomStateReducer(15)
        val reducer16 = RoomStateReducer(16)
        val reducer17 = RoomStateReducer(17)
        val reducer18 = RoomStateReducer(18)
        val reducer19 = RoomStateReducer(19)
        val reducer20 = RoomStateReducer(20)
        val reducer21 = RoomStateReducer(21)
        val reducer22 = RoomStateReducer(22)
        val reducer23 = RoomStateReducer(23)
        val reducer24 = RoomStateReducer(24)
        val reducer25 = RoomStateReducer(25)
        val reducer26 = RoomStateReducer(26)
        val reducer27 = RoomStateReducer(27)
        val reducer28 = RoomStateReducer(28)
        val reducer29 = RoomStateReducer(29)

        /** The lucky wheel's spin running (15) and ended by a failure (16). */
        val drawingReducer = reducer15
        val errorReducer = reducer16

        /** The muted-user list starts loading (RoomListLoader): refreshing set. */
        fun showLoading() = reducer3

        /**
         * The muted-user list loaded (the server sends it whole): it replaces the list (refresh) or
         * follows it; no more pages follow.
         */
        fun showSuccess(users: List<Any?>, refresh: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int): (Any?) -> Any? = { state ->
            val old = state as MuteListUiState
            MuteListUiState(if (refresh) users else old.list + users, false, false)
        }
    }

    override fun invoke(value: Any?): Any? {
        // Kinds with no branch (2, 7, 13, 19 to 22, 24 and 26) return null instead of a state.
        return when (kind) {
            0, 1 -> updateSettingsState(value as MusicDialogState)
            3, 4 -> updateGiftState(value as MuteListUiState)
            5, 6 -> updateRoomState(value as OnlineListUiState)
            8, 9 -> updateListState(value as RoomSettingsUiState)
            10, 11, 12 -> updateProfileState(value as CardGameState)
            14, 15, 16, 17, 18 -> updateMicState(value as DiscGameState)
            // These kinds return a Long? id, not a state of any type handled here.
            23, 25 -> roomIdOf(value as Room)
            27, 28, 29 -> updateChatState(value as ChatControllerState)
            else -> null
        }
    }

    fun roomIdOf(room: Room): Long? = room.id

    /**
     * The order here is the reverse of the other refreshing reducers: kind 0 clears the flag and
     * kind 1 sets it.
     */
    fun updateSettingsState(state: MusicDialogState): MusicDialogState =
        if (kind == 0) state.copy(refreshing = false) else state.copy(refreshing = true)

    /**
     * Kind 3 is what showLoading returns and sets refreshing before the list loads, while kind 4
     * clears it.
     */
    fun updateGiftState(state: MuteListUiState): MuteListUiState =
        if (kind == 3) state.copy(refreshing = true) else state.copy(refreshing = false)

    fun updateRoomState(state: OnlineListUiState): OnlineListUiState =
        if (kind == 5) state.copy(refreshing = true) else state.copy(refreshing = false)

    fun updateListState(state: RoomSettingsUiState): RoomSettingsUiState =
        if (kind == 8) state.copy(refreshing = true) else state.copy(refreshing = false)

    /**
     * Kind 10 empties the winner list but leaves started unchanged.
     */
    fun updateProfileState(state: CardGameState): CardGameState =
        when (kind) {
            10 -> state.copy(winner = emptyList())
            // Kind 11 sets started to false, and kind 12, the only other kind routed here, sets it
            // to true.
            11 -> state.copy(started = false)
            else -> state.copy(started = true)
        }

    fun updateMicState(state: DiscGameState): DiscGameState =
        when (kind) {
            // Kind 14 resets history and marks started in one copy, so no intermediate state is
            // published.
            14 -> state.copy(history = emptyList(), started = true)
            15 -> state.copy(started = true)
            16 -> state.copy(started = false)
            // Kinds 17 and 18 change only refreshing and leave started and history as they are.
            17 -> state.copy(refreshing = false)
            else -> state.copy(refreshing = true)
        }

    fun updateChatState(state: ChatControllerState): ChatControllerState =
        when (kind) {
            // Kind 27 only drops the last message, kind 28 also sets muted to false, and kind 29
            // hides the panel while keeping the message.
            27 -> state.copy(lastMessage = null)
            28 -> state.copy(muted = false, lastMessage = null)
            else -> state.copy(panelVisible = false)
        }
}
