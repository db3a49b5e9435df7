package util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

private const val CHANNEL_ID = "download"

/**
 * A notification on the app's "download" channel (created on Android 8+ when missing), built by
 * setup (title, icon, progress).
 */
fun NavUtils.buildNotification(context: Context, setup: (NotificationCompat.Builder) -> Unit): Notification {
    // Channels exist only from API 26; older versions ignore the channel id.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        // Created once; later calls reuse the channel and any settings the user changed on it.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW))
        }
    }
    return NotificationCompat.Builder(context, CHANNEL_ID).also(setup).build()
}
