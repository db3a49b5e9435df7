/*
 * Renders the send-post form inside a dialog as three nested layers, each instance building the
 * next one inward with a lower kind and the same sendPost. Kind 2, or any kind other than 0 and 1,
 * opens ThemedDialog with kind-1 content. Kind 1 wraps a kind-0 instance in w0_2.a, using a colour
 * taken from a composition local. Kind 0 emits a layout node by hand and draws the SendPost
 * content inside it. Every layer returns early when the composer reports it can skip.
 */
package app.post

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import com.bradetor.lantaren.post.list.SendPost
import app.ui.dialog.ThemedDialog
import app.ui.node.LayoutNodeHelpers
import app.ui.samples.ComposableLambdas

class SendPostContent(
    val sendPost: SendPost,
    val kind: Int,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    fun renderSendPost(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // Inputs unchanged: let the composer skip this group.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Column layout node holding the send-post content.
                composer.startReplaceableGroup(-483455358)
                val modifier = Modifier
                // The measure policy is computed here and stored on the node below through
                // setNodeValue.
                val measurePolicy = w.u_2.a(w.h_2.c, com.google.android.gms.internal.cast.u0_2.E, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compositeKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = o1.g_2.b
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                // Nodes can only be emitted through an Applier; otherwise invalidApplier is called
                // first.
                if (composer.applier !is Applier<*>) {
                    ComposableLambdas.invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a node is created from nodeFactory; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposableLambdas.setNodeValue(composer, measurePolicy, o1.g_2.f)
                ComposableLambdas.setNodeValue(composer, localMap, o1.g_2.e)
                val setCompositeKeyHash = o1.g_2.i
                // The key hash is written only when inserting or when the remembered value
                // differs, so an unchanged node skips the write.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    LayoutNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier's skippable update runs before the node's children are drawn by
                // SendPost.drawContent.
                LayoutNodeHelpers.applySkippableUpdate(0, skippableUpdate, j0.t2_2(composer), composer, 2058660585)
                SendPost.drawContent(sendPost, null, composer, 64, 1)
                // Ends must mirror the starts: first the group still open after the content, then
                // the node, then the -1323940314 and -483455358 groups, innermost first;
                // mismatched starts and ends break composition.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            1 -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val colorSchemeLocal = androidx.compose.material3.m_2.a
                // The colour argument comes from the current composition local rather than a
                // constant.
                androidx.compose.material3.w0_2.a(null, null, (composer.consume(colorSchemeLocal) as androidx.compose.material3.l_2).a(), 0L, 0f, null, ComposableLambdas.composableLambda(composer, 384914465, SendPostContent(sendPost, 0)), composer, 12582912, 123)
            }
            else -> {
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Entry layer: composing an instance with kind 2 starts the chain.
                ThemedDialog(false, false, ComposableLambdas.composableLambda(composer, -1694916516, SendPostContent(sendPost, 1)), composer, 390, 2)
            }
        }
    }

    override fun invoke(composer: Composer, flags: Int) = renderSendPost(composer, flags)
}
