package z0

/** The record pages' background, packed (as the scenes hold colours). */
object ColorDefaults {
    /**
     * The value is ARGB with full alpha.
     */
    @JvmField
    val pageBackground: Long = androidx.compose.ui.graphics.a_2.c(0xFFF7F7F7)
}
