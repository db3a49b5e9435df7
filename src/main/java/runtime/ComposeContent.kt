@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/**
 * The updater handed to a node's modifier materializer (Compose's SkippableUpdater over the composer),
 * for the decompiled Java scenes, which cannot make the value class themselves.
 */
open class ComposeContent(@JvmField val composer: Composer) {
    /** The updater, boxed as the materializer takes it. */
    val updater: Any get() = SkippableUpdater<ComposeUiNode>(composer)
}
