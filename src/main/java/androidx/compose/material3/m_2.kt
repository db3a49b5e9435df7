package androidx.compose.material3

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The project's colour-scheme local under its shrunk name (m_2.a.current): Material3's light
 * scheme, with the roles its callers read under shrunk names.
 */
object m_2 {
    /**
     * This is a static local with its default scheme built once. Providing another value
     * recomposes everything below instead of tracking readers.
     */
    val a: ProvidableCompositionLocal<ColorRoles> = staticCompositionLocalOf { ColorRoles(lightColorScheme()) }
}

/** A colour scheme's roles as the shrunk callers read them: a() primary, q() on-surface text. */
class ColorRoles(val scheme: ColorScheme) {
    fun a(): Color = scheme.primary
    fun q(): Color = scheme.onSurface
}
