package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The project's typography local under its shrunk name (u2_2.a.current): Material3's default
 * type scale, with the styles its callers read under shrunk names (Typography's order: g title
 * large, h title medium, i title small, k body medium, l body small, n label medium).
 */
object u2_2 {
    /**
     * This is a static local built once from Material3's default type scale. Providing another
     * value recomposes all the content below it.
     */
    @JvmField
    val a: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { TypeScale(Typography()) }

    /** The local, for the Java callers that read it through its getter. */
    fun getA(): ProvidableCompositionLocal<TypeScale> = a
}

/**
 * Extending t2_2 means g and k come from the same typography as h, i, l and n.
 */
class TypeScale(val typography: Typography) : t2_2(typography) {
    @JvmField
    val h: TextStyle = typography.titleMedium

    @JvmField
    val i: TextStyle = typography.titleSmall

    @JvmField
    val l: TextStyle = typography.bodySmall

    @JvmField
    val n: TextStyle = typography.labelMedium

    /** bodyMedium, for the Java callers that read it through its getter (the sex picker's labels). */
    fun getK(): TextStyle = k
}
