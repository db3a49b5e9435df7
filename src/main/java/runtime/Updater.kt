package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** The updater handed to a node's modifier materializer, for Java callers (which cannot make the value class). */
class Updater(@JvmField val composer: Composer) {
    /** The updater, boxed as the materializer takes it. */
    fun skippable(): Any = SkippableUpdater<Any?>(composer)
}
