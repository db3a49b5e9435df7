package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Foundation-layout's shared modifiers under the shrunk name the decompiled contents call. */
object a_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun l(): Modifier = Modifier.fillMaxWidth()
}
