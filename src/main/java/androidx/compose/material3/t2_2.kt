package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

/**
 * Material3's Typography under its shrunk name, with the styles Java callers read as fields under
 * Typography's order (g title large, k body medium).
 */
open class t2_2(typography: Typography) {
    /**
     * The style is read once at construction, and the field keeps the style the typography had
     * then.
     */
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val k: TextStyle = typography.bodyMedium
}
