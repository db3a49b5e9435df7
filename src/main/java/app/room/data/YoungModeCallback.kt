package app.room.data

/**
 * The young-password scene's result for the main view model: kind 0 (turning young mode on) takes
 * the new password (SetYoungPassword); kind 1 (turning it off) takes true, the password was right
 * (CLOSE_YOUNG_MODE). Any other result (the scene left with back) changes nothing.
 */
class YoungModeCallback(private val controller: YoungModeController, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // There is no else branch. A null or mismatched result, such as kind 1 with a String, is
        // ignored.
        when {
            kind == 0 && result is String -> controller.dispatch(SetYoungPassword(result))
            kind == 1 && result == true -> controller.dispatch(RouteTargetAlt.CLOSE_YOUNG_MODE)
        }
    }
}
