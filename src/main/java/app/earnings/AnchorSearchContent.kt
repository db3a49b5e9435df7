/*
 * Builds a search screen as three nested composable layers chosen by kind. Any kind other than 0
 * or 1 wraps a kind 1 instance in AppTheme.wrap. Kind 1 reads a composition local and passes a
 * kind 0 instance on. Kind 0 emits a column node holding the scene's title bar and the result
 * list. Callers that hold this as a two-argument function enter through invoke, which unboxes the
 * change flags and hands off to content; every nested instance carries the same scene.
 */
package app.earnings

import callbacks.KeyHashUpdate
import com.bradetor.lantaren.mine.anchor.AnchorSearchScene
import composition.ComposeHelpers
import core.UnitValue
import functions.Callback2
import lambdas.ComposableBlock
import layout.ColumnPolicy
import layout.ColumnSpacing
import layout.Spacings
import measure.MeasureRule
import nodes.NodeFactory
import nodes.NodeOps
import nodesteps.NodeSteps
import runtime.LocalKey
import runtime.LocalsMap
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import singletons.SearchContentParts
import support.Toolkit
import theme.AppTheme
import ui.ModifierRoot

/**
 * kind selects which layer content renders; scene is read only by kind 0, but it is passed to each
 * nested instance so that the innermost one receives it.
 */
class AnchorSearchContent(
    @JvmField val scene: AnchorSearchScene,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(2), Callback2 {

    fun content(composer: UiComposer, changed: Int) {
        val kind = this.kind
        val scene = this.scene
        when (kind) {
            0 -> {
                // Skipping is considered only when the masked bits equal exactly 2. For changed =
                // 2, 2 and 0xb is 2, so a skipping composer jumps to the group end; for changed =
                // 3 the result is 3, so composition runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as UiComposerImpl
                impl.startGroup(-483455358)
                val root = ModifierRoot.EMPTY
                val top: ColumnSpacing = Spacings.top
                // The measure policy is computed before the node exists and is applied to it
                // through setMeasurePolicy only after the node has been created or reused.
                val policy: MeasureRule = ColumnPolicy.create(Spacings.vertical, com.google.android.gms.internal.cast.u0_2.E, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals: LocalsMap = impl.currentLocals()
                val factory: NodeFactory = NodeOps.factory
                val block: ComposableBlock = androidx.compose.ui.layout.a_2.n(root)
                // Composition stops here if the applier is not a NodeApplier: the
                // NullPointerException is thrown even if invalidApplier returns normally.
                if (impl.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused, so the updates that follow must suit both cases.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updateNode(impl, policy, NodeOps.setMeasurePolicy)
                ComposeHelpers.updateNode(impl, locals, NodeOps.setLocals)
                val setKeyHash: KeyHashUpdate = NodeOps.setKeyHash
                // The key hash is written on first insertion, and afterwards only when the
                // remembered value differs from compoundKeyHash, so an unchanged hash causes no
                // write.
                if (impl.inserting || !Toolkit.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The title bar and then the result list are composed after emitContent and before
                // closeNode, so keep new children between those two calls.
                NodeSteps.emitContent(0, block, NodeUpdater(impl), impl, 2058660585)
                scene.titleBar(impl, 0)
                // The result list is spaced with Spacings.spacedBy(18f) and takes
                // SearchContentParts.resultList as its content; the other arguments are fixed
                // values.
                com.didi.drouter.router.i_2.w(null, null, null, false, Spacings.spacedBy(18f), null, null, false, SearchContentParts.resultList, impl,
                        100687872, 239)
                NodeSteps.closeNode(impl, false, true, false, false)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val colors: LocalKey = androidx.compose.material3.m_2.a
                // The value consumed from the colors local is cast to l_2, and the result of its
                // a() is passed as the third argument, together with a kind 0 instance wrapped by
                // composableLambda under a fixed key.
                androidx.compose.material3.w0_2.a(null, null,
                        ((composer as UiComposerImpl).consume(colors) as androidx.compose.material3.l_2).a(), 0L, 0.0f, null,
                        ComposeHelpers.composableLambda(composer, -790403287, AnchorSearchContent(scene, 0)), composer, 12582912, 123)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // This is the outermost layer: it wraps kind 1, so invoking an instance of any
                // kind from 2 upward builds the whole chain down to kind 0.
                AppTheme.wrap(false, false, ComposeHelpers.composableLambda(composer, 1359890404, AnchorSearchContent(scene, 1)), composer, 384, 3)
                return
            }
        }
    }

    /**
     * All three branches behave alike: p1 must be a UiComposer and p2 a Number, or the casts
     * throw; the result is always UnitValue.INSTANCE.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (this.kind) {
            0 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                content(p1 as UiComposer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
