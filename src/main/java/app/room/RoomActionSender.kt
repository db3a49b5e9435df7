/*
 * A no-argument callback that sends one fixed event to the presenter, chosen by kind: ClickMute
 * false or true for 0 and 1, EnableAnimation false or true for 2 and 3, and ClickLock(false, null)
 * for 4. Any other kind sends ClearHeart throttled at 1000 ms.
 */
package app.room

class RoomActionSender(
    private val presenter: RoomPresenter,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> presenter.dispatchEvent(ClickMute(false))
            1 -> presenter.dispatchEvent(ClickMute(true))
            2 -> presenter.dispatchEvent(EnableAnimation(false))
            3 -> presenter.dispatchEvent(EnableAnimation(true))
            4 -> presenter.dispatchEvent(ClickLock(false, null))
            else -> presenter.dispatchThrottled(ClearHeart(null), 1000L)
        }
    }
}
