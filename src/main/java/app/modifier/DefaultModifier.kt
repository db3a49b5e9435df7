package app.modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier's companion), as the title tabs read it. */
object DefaultModifier {
    /**
     * A field, so Java callers read instance directly, with no getter.
     */
    @JvmField
    val instance: Modifier = Modifier
}
