package app.room.action

/**
 * Preset reducers of the room state (ChatControllerState) that the room audio applies to every
 * room view model listening to it.
 */
class RoomStateReducer private constructor() : (ChatControllerState) -> ChatControllerState {

    /** The music stopped (stopped, finished or failed): no track is playing; the next one stays. */
    override fun invoke(state: ChatControllerState): ChatControllerState = state.copy(music = null)

    /**
     * The constructor is private, so this is the only instance; it keeps no state and can be
     * shared.
     */
    companion object {
        @JvmField
        val MUSIC_STOPPED = RoomStateReducer()
    }
}
