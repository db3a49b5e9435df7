package d0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's RoundedCornerShape factory under the shrunk name the decompiled contents call. */
object f_2 {
    /** RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) in dp; a set bit of mask (1, 2, 4, 8) leaves that corner 0. */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape = RoundedCornerShape(
        (if (mask and 1 != 0) 0f else topStart).dp, (if (mask and 2 != 0) 0f else topEnd).dp,
        (if (mask and 4 != 0) 0f else bottomEnd).dp, (if (mask and 8 != 0) 0f else bottomStart).dp,
    )

    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
