package app.callbacks

import com.bradetor.lantaren.MainActivity

/**
 * Callback on the main activity; kind selects what it does. Kind 8 (the room password dialog's
 * dismiss callback): forgets the activity's password dialog, so a later request can show a new one.
 */
class ActivityCallback(private val kind: Int, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Other kinds do nothing.
            8 -> activity.passwordDialog = null
        }
    }
}
