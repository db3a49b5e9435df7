package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** Compose-ui layout helpers under the shrunk name the decompiled scenes call. */
object a_2 {
    // --- guildrec ---
    private val materializer by lazy {
        Class.forName("androidx.compose.ui.layout.LayoutKt").getMethod("modifierMaterializerOf", Modifier::class.java)
    }

    /**
     * modifierMaterializerOf(modifier): what an inlined Layout calls to set the node's modifier (a
     * (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit; the node's type is internal to Compose).
     */
    @JvmStatic
    fun n(modifier: Modifier): Function3<*, *, *, *> =
        // A plain JVM cast: Kotlin's cast to a function type checks the arity, which Compose's lambda does not report as 3.
        Function3::class.java.cast(materializer.invoke(null, modifier))
}
