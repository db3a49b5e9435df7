/*
 * Adapts a PopupLayout to a one-argument callback whose argument type depends on mode; a value of
 * the wrong type throws ClassCastException.
 */
package ui.popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

/**
 * 弹窗布局回调：mode 0 传入子节点坐标并把其父坐标交给弹窗；其余传入内容尺寸并通知弹窗。
 */
class PopupLayoutCallback(
    val popupLayout: PopupLayout,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val childCoordinates = value as LayoutCoordinates
                // Throws if the child has no parent coordinates.
                popupLayout.m(childCoordinates.parentLayoutCoordinates!!)
            }

            else -> {
                // The size is stored before n() is called.
                popupLayout.popupContentSize = value as IntSize
                popupLayout.n()
            }
        }
    }
}
