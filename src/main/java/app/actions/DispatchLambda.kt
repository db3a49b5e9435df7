package app.actions

/**
 * Sends [BagAction] to [target]; every [dispatch] value does the same.
 */
class DispatchLambda(
    val target: BagViewModel,
    val dispatch: Int
) : () -> Unit {

    fun perform() {
        val action = RefreshEvent.INSTANCE
        // Both branches send the same event (the bag's refresh), so any dispatch value, zero or not, behaves
        // identically.
        when (dispatch) {
            0 -> target.sendEvent(action)
            else -> target.sendEvent(action)
        }
    }

    override fun invoke() {
        perform()
    }
}
