/*
 * Builds an image viewer in three nested composable layers chosen by mode, and each outer layer
 * passes a new instance with a lower mode to the next. The innermost layer builds a box layout
 * node by hand. It places the image pager inside the box when there are items, then adds a close
 * button whose callback is remembered per scene. The composer's group start and end calls must
 * stay balanced and in the order shown, or recomposition reads the wrong slots.
 */
package app.post

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.bradetor.lantaren.post.list.BigImageScene
import common.renderImagePager
import content.startContent
import groups.endGroups
import groups.updateKeyHash
import scenes.SceneCallback
import theme.AppTheme
import widgets.CloseButton

/**
 * Any mode other than 0 or 1 starts the outermost layer, which builds a mode-1 instance, which in
 * turn builds a mode-0 instance. items, index and scene are passed down unchanged.
 */
class BigImageContent(private val items: List<*>, private val index: Int, private val scene: BigImageScene, private val mode: Int) : (Composer, Int) -> Unit {
    /**
     * Every branch calls renderBigImages, and the mode is checked again inside it to pick the
     * layer.
     */
    override fun invoke(p1: Composer, p2: Int) = when (mode) {
        0 -> renderBigImages(p1, p2)
        1 -> renderBigImages(p1, p2)
        else -> renderBigImages(p1, p2)
    }

    fun renderBigImages(p0: Composer, p1: Int) {
        val selectedItem = this.scene
        val activeItems = this.items
        val activeIndex = this.index
        when (mode) {
            0 -> {
                val modifier = androidx.compose.foundation.layout.d_2.d(Modifier)
                p0.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, p0)
                p0.startReplaceableGroup(-1323940314)
                val keyHash = p0.compositeKeyHash
                val localMap = p0.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                // Stops through invalidApplier when the composer's applier is not an Applier,
                // before any node is created or reused.
                if (p0.applier !is Applier<*>) {
                    invalidApplier()
                }
                p0.startReusableNode()
                // On first composition a new node comes from ComposeUiNode.Constructor. On
                // recomposition the existing node is reused instead.
                if (p0.inserting) {
                    p0.createNode(factory)
                } else {
                    p0.useNode()
                }
                Updater<ComposeUiNode>(p0).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(p0).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The composite key hash is written only on first insertion or when the remembered
                // value differs from it, so unchanged recompositions skip the update.
                if (p0.inserting || p0.rememberedValue() != keyHash) {
                    updateKeyHash(keyHash, p0, keyHash, setKeyHash)
                }
                startContent(0, materializer, SkippableUpdater<ComposeUiNode>(p0), p0, 2058660585, -1635711602)
                // With an empty list the pager is not composed at all, so only the close button
                // remains. The index is passed through with no range check here.
                if (activeItems.isNotEmpty()) {
                    renderImagePager(activeIndex, 8, p0, activeItems)
                }
                p0.endReplaceableGroup()
                val tint = Color.White
                // 关闭回调按场景记忆
                p0.startReplaceableGroup(1157296644)
                // A new SceneCallback is made only when scene differs from the last composition or
                // nothing is stored yet (Composer.Empty). Otherwise CloseButton gets the same
                // instance as before.
                val changed = p0.changed(selectedItem)
                var onClose = p0.rememberedValue()
                if (changed || onClose == Composer.Empty) {
                    onClose = SceneCallback(4, selectedItem)
                    p0.updateRememberedValue(onClose)
                }
                p0.endReplaceableGroup()
                // The remembered value comes back untyped, so it is cast to a no-argument function
                // before being passed with a white tint.
                @Suppress("UNCHECKED_CAST")
                CloseButton(null, onClose as () -> Unit, tint, null, p0, 384, 9)
                endGroups(p0, false, true, false, false)
            }
            1 -> {
                // The content lambda passed down here is a mode-0 instance built from the same
                // items, index and scene.
                val colorScheme = p0.consume(androidx.compose.material3.m_2.a) as androidx.compose.material3.l_2
                androidx.compose.material3.w0_2.a(
                    null, null, colorScheme.a(), 0L, 0.0F, null,
                    composableLambda(p0, -224785311, true, BigImageContent(activeItems, activeIndex, selectedItem, 0)),
                    p0, 12582912, 123
                )
            }
            else -> {
                // AppTheme receives true as its first argument here, whereas LoveListContent
                // passes false.
                AppTheme(true, false, composableLambda(p0, 1114147548, true, BigImageContent(activeItems, activeIndex, selectedItem, 1)), p0, 390, 2)
            }
        }
    }
}
