package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

/**
 * The project's typography local under its shrunk name (u2_2.a.current): Material3's default
 * type scale, with the styles its callers read under shrunk names (Typography's order: g title
 * large, h title medium, i title small, n label medium).
 */
object u2_2 {
    val a: ProvidableCompositionLocal<TypeScale> = staticCompositionLocalOf { TypeScale(Typography()) }
}

class TypeScale(val typography: Typography) {
    val g: TextStyle get() = typography.titleLarge
    val h: TextStyle get() = typography.titleMedium
    val i: TextStyle get() = typography.titleSmall
    val n: TextStyle get() = typography.labelMedium

    // --- posts ---
    /** bodyMedium (the sex picker's labels). */
    val k: TextStyle get() = typography.bodyMedium
}
