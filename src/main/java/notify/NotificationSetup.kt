package notify

import androidx.core.app.NotificationCompat

/**
 * Fills a notification builder; kind selects which notification. Kind 4: the download worker's
 * ongoing notification, titled title, with an indeterminate progress bar.
 */
class NotificationSetup(private val kind: Int, private val title: String) : (NotificationCompat.Builder) -> Unit {
    /**
     * Any kind other than 4 leaves the builder untouched.
     */
    override fun invoke(builder: NotificationCompat.Builder) {
        when (kind) {
            // setProgress(0, 0, true) gives the indeterminate bar; setOnlyAlertOnce keeps later
            // updates silent.
            4 -> builder.setContentTitle(title)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setProgress(0, 0, true)
        }
    }
}
