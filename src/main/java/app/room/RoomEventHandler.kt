/*
 * A single-argument callback that casts its value to the type its kind expects and turns it into
 * either a presenter event or a new chat state. Kinds 0 to 5 dispatch events and return Unit.
 * Kinds 6 and above return a ChatControllerState.
 */
package app.room

class RoomEventHandler(
    private val presenter: RoomPresenter,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 2 share this path, and handleText then branches on kind again.
            0 -> { handleText(value as String); Unit }
            1 -> { presenter.dispatchThrottled(ClickItem((value as Number).toInt()), 1000L); Unit }
            2 -> { handleText(value as String); Unit }
            3 -> { val face = value as FaceItem; presenter.dispatchEvent(SendFaceMessage(face)); Unit }
            4 -> {
                val result = value as GiftDialogResult
                presenter.dispatchEvent(SendGiftMessage(result.count, result.gift, result.list, result.isBag))
                Unit
            }
            // A delay of 0 throttles AnimationFinished without any spacing between events.
            5 -> { val finished = value as Boolean; presenter.dispatchThrottled(AnimationFinished(finished), 0L); Unit }
            6 -> updateStateWithGifts(value as ChatControllerState)
            else -> updateStateWithGifts(value as ChatControllerState)
        }
    }

    fun handleText(text: String) {
        when (kind) {
            // Kind 0 sends the text as a ClickLock, while kind 2 sends it as a message only when
            // it is not empty.
            0 -> presenter.dispatchEvent(ClickLock(true, text))
            else -> { if (text.isNotEmpty()) presenter.dispatchEvent(SendTextMessage(text)) }
        }
    }

    fun updateStateWithGifts(state: ChatControllerState): ChatControllerState =
        if (kind == 6)
            /**
             * pendingEvents must not be empty and its first item must be a Message2, or this
             * throws.
             */
            state.copy(lastMessage = presenter.pendingEvents.first() as Message2)
        else
            RoomPresenter.initialState()
}
