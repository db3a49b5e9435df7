package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** value.sp for Java callers (a packed TextUnit). */
object Units {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
