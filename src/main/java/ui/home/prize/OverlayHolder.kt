/*
 * Keeps an optional ComposeView overlay, with its content, and removes that view from the
 * activity's WindowManager on request.
 */
package ui.home.prize

import android.content.Context
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

class OverlayHolder(
    val content: @Composable () -> Unit
) {
    var overlayView: ComposeView? = null
    fun removeOverlay(activity: FragmentActivity) {
        overlayView?.let {
            val windowManager =
                activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowManager.removeView(it) // 移除悬浮窗视图
        }
        // Cleared after removal, so a second call finds null and does not remove the view again.
        overlayView = null
    }
}
