/*
 * Supplies two composable blocks chosen by kind, both built around the text held in state. Kind 0
 * lays out a rounded search field bound to state inside a box scope, followed by an icon and a
 * short label; each of the three is positioned through the box's own a method. Any other kind
 * emits a row node and fills it with four digit boxes that mirror the characters of state and mark
 * the cell whose index equals the text length. Both branches check the change flags first and
 * return early when the composer is skipping.
 */
package app.earnings

import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import callbacks.KeyHashUpdate
import com.draremex.R
import common.Widgets
import composition.ComposeHelpers
import core.UnitValue
import functions.Callback2
import functions.Callback3
import helpers.Shared
import lambdas.ComposableBlock
import layout.BoxArea
import layout.Insets
import layout.RowPolicy
import layout.RowSpacing
import layout.Spacings
import layoutsteps.LayoutSteps
import measure.MeasureRule
import nodes.NodeFactory
import nodes.NodeOps
import nodesteps.NodeSteps
import runtime.LocalKey
import runtime.LocalsMap
import runtime.MutableValue
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueHolder
import shapes.Corners
import strings.StringHelpers
import support.Toolkit
import text.TextStyleValue
import ui.Align
import ui.ModifierChain
import ui.ModifierRoot

class SearchScreenContent(
    @JvmField val state: MutableValue,
    @JvmField val kind: Int
) : kotlin.jvm.internal.Lambda<Any?>(3), Callback3 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val root = ModifierRoot.EMPTY
        val kind = this.kind
        // dirtyFlag is the bit OR-ed into changed when the box scope has changed; 2 is used when
        // it has not.
        val dirtyFlag = 4
        when (kind) {
            0 -> {
                val scope = p1 as BoxArea
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // If changed carries no scope bits (changed and 0xe is 0), they are filled in from
                // hasChanged. Example: changed = 16 with an unchanged scope gives 16 or 2 = 18,
                // and 18 and 0x5b = 18, so a skipping composer returns early. A changed scope
                // gives 20, and 20 and 0x5b = 16, so the block recomposes.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as UiComposerImpl).hasChanged(scope)) 2 else dirtyFlag) else changed) and 0x5b) == 18) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val padding: Insets = androidx.compose.foundation.layout.a_2.b(35f, 0.0f, 10f, 0.0f, 10)
                val center: Align = com.google.android.gms.internal.cast.u0_2.w
                // scope is cast to b_2, and its a method is applied to root with a different
                // alignment value for each of the field, the icon and the label.
                val box = scope as androidx.compose.foundation.layout.b_2
                // The modifier is nested from the inside out: the box call on root comes first,
                // the sizes and the Corners.rounded(16f) shape wrap it, and the a_2.c colour is
                // applied outermost.
                val fieldModifier: ModifierChain = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(box.a(root,
                        center)), 47f, 0.0f, 55f, 0.0f, 10), 32f), Corners.rounded(16f)),
                        androidx.compose.ui.graphics.a_2.c(4294375417L))
                val state = this.state
                // The field is given the shared state, which is the same holder the other kind
                // reads to fill its digit cells.
                Widgets.searchField(state, "\u641c\u7d22\u623f\u95f4/ID/\u623f\u95f4\u540d", fieldModifier, false, false, false, false, false,
                        0, 0, padding, null, null, 0, null, composer, 1769526, 6, 31640)
                androidx.compose.foundation.a_2.b(Widgets.painterFor(R.drawable.icon_main_input, composer), null,
                        androidx.compose.foundation.layout.a_2.o(box.a(root,
                        com.google.android.gms.internal.cast.u0_2.v), 60f, 0.0f, 2), null, null, 0.0f, null, composer, 56,
                        120)
                val labelModifier: ModifierChain = androidx.compose.foundation.layout.a_2.o(box.a(root,
                        com.google.android.gms.internal.cast.u0_2.x), -16f, 0.0f, 2)
                val typography: LocalKey = u2_2.a
                // The label style is a copy of the n field of the typography value consumed from
                // the composition, with Shared.sp(12) passed into copy.
                r2_2.b("\u641c\u7d22", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleValue.copy(((composer as UiComposerImpl).consume(typography) as t2_2).n, 0L, Shared.sp(12), null, null, 0L, 16777213), composer,
                        6, 0, 65532)
                return unit
            }
            else -> {
                val content = p1 as Callback2
                val composer = p2 as UiComposer
                val changed = (p3 as Number).toInt()
                // For changed = 16, 16 and 0x51 is 16, so a skipping composer returns; for changed
                // = 17 bit 1 stays set and gives 17, so the row is rebuilt.
                if ((changed and 0x51) == 16) {
                    val impl = composer as UiComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return unit
                    }
                }
                val arrangement: RowSpacing = Spacings.horizontal
                val impl = composer as UiComposerImpl
                // Node setup follows the same order as the column in AnchorSearchContent: open the
                // groups, create or reuse the node, push the measure policy and locals, then write
                // the key hash only when it differs.
                impl.startGroup(693286680)
                val policy: MeasureRule = RowPolicy.create(arrangement, com.google.android.gms.internal.cast.u0_2.B, impl)
                impl.startGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals: LocalsMap = impl.currentLocals()
                val factory: NodeFactory = NodeOps.factory
                val block: ComposableBlock = androidx.compose.ui.layout.a_2.n(root)
                // If the applier is not a NodeApplier, the throw below ends composition whether or
                // not invalidApplier returns.
                if (impl.applier !is NodeApplier<*>) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updateNode(impl, policy, NodeOps.setMeasurePolicy)
                ComposeHelpers.updateNode(impl, locals, NodeOps.setLocals)
                val setKeyHash: KeyHashUpdate = NodeOps.setKeyHash
                if (impl.inserting || !Toolkit.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeSteps.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                LayoutSteps.emitContent(0, block, NodeUpdater(impl), impl, 2058660585, -485601961)
                // four cells, one per character; the cell at the current text length is marked
                var index = 0
                // The loop runs exactly four times whatever the text length; it exits only through
                // the break at index 4.
                while (true) {
                    var isCurrent = true
                    if (index >= 4) {
                        break
                    }
                    val text: ValueHolder = this.state
                    val value = text.value as CharSequence
                    val character: Char?
                    if (index >= 0 && index <= StringHelpers.lastIndex(value)) {
                        character = value[index]
                    } else {
                        character = null
                    }
                    val digit = character?.toString()
                    // isCurrent stays true only when index equals the text length: "12" marks
                    // index 2, an empty string marks index 0, and four or more characters mark no
                    // cell. text.value must be a String here, or the cast throws.
                    if (index != (text.value as String).length) {
                        isCurrent = false
                    }
                    Toolkit.digitBox(digit, isCurrent, impl, 0)
                    index++
                }
                // closeNode is followed by end(false); unlike the column in AnchorSearchContent,
                // this branch calls end itself after closing the node.
                NodeSteps.closeNode(impl, false, false, true, false)
                impl.end(false)
                return unit
            }
        }
    }
}
