package groups

import androidx.compose.runtime.Composer
import runtime.ContentBlock

/** The composer steps of a node's opening that the decompiled Java scenes call in one piece. */
object GroupHelpers {
    /** Runs the node's modifier materializer, then opens the content group [key] and the next group [nextKey]. */
    @JvmStatic
    fun materializeAndStart(changed: Int, materializer: Function3<Any?, Composer, Int, *>, updater: ContentBlock, composer: Composer, key: Int, nextKey: Int) {
        // The materializer receives the block's updater field, not the ContentBlock itself.
        materializer.invoke(updater.updater, composer, changed)
        // nextKey opens inside key, so the caller must end them in reverse order.
        composer.startReplaceableGroup(key)
        composer.startReplaceableGroup(nextKey)
    }
}
