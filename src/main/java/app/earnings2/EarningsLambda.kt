/*
 * Bundles twenty-eight shared three-argument function objects, one for each kind from 0 to 27,
 * which the companion exposes as constants. invoke casts its three untyped arguments according to
 * kind and either hands them to applySlotOp or titleContent or itemContent, or handles them
 * inline. Kinds 0 to 4 edit a slot table through an applier, a SlotWriter and a RememberManager.
 * The composable kinds take a scope, a Composer and a changed-bit Int, and test a skip condition
 * before emitting anything. The only field is the immutable kind, so one instance can be reused
 * for any number of calls.
 */
package app.earnings2

import android.view.View
import app.services.ServiceUtils
import app.ui.wrap.VisibleRangeHolder
import callbacks.ItemCallbackHolder
import compose.ComposableLambdas
import graphics.ColorValues
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.ColumnLayout
import layout.MediaSelection
import layout.TitleScope
import layout.WeightModifier
import media.MediaScene
import node.UiNodeActions
import shape.RoundedShapes
import slots.SlotHelpers
import text.TextStyle
import ui.Modifier
import units.TextUnits
import widgets.CommonUtils

/** Several three-argument lambda bodies sharing one class; [kind] selects the body. */
class EarningsLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Runs one slot-table edit chosen by kind; invoke only routes kinds 0 to 4 here, so kind 4 is
     * the only kind that reaches the ensureStarted(0) fallback.
     */
    fun applySlotOp(applier: MarkableStream, slots: SlotWriter, rememberManager: RememberManager) {
        when (kind) {
            0 -> slots.endGroup()
            1 -> SlotHelpers.removeGroup(slots, rememberManager)
            // Resets the writer's cursor state to the start of the table, but only when nothing is
            // being inserted.
            2 -> {
                // Precondition: a reset with pending inserts is reported through
                // SlotHelpers.runtimeError rather than carried out.
                if (slots.insertCount != 0) {
                    SlotHelpers.runtimeError("Cannot reset when inserting")
                }
                // The gap is closed before any cursor field is set, so the end computed next is
                // read after closeGap has run.
                slots.closeGap()
                slots.currentGroup = 0
                // The groups array is divided by 5 before the gap is subtracted. For example,
                // groups.size 50 and groupGapLength 3 give currentGroupEnd = 50 / 5 - 3 = 7.
                slots.currentGroupEnd = slots.groups.size / 5 - slots.groupGapLength
                // Slot cursor, slot end and node count all restart at zero, so the next read
                // starts from group 0 with no counted nodes.
                slots.currentSlot = 0
                slots.currentSlotEnd = 0
                slots.nodeCount = 0
            }
            3 -> slots.skipToGroupEnd()
            else -> slots.ensureStarted(0)
        }
    }

    /**
     * Shared body for kinds 7, 10 to 14, 16, 20, 22, 25 and 26. It emits no UI and only decides
     * whether the composer may skip the group; kind is not consulted here.
     */
    fun titleContent(scope: TitleScope, composer: Composer, changed: Int) {
        // Nothing to draw; only honour skipping when the inputs are unchanged.
        if ((changed and 0x51) == 16) {
            val impl = composer as ComposerImpl
            if (impl.isSkipping()) {
                impl.skipToGroupEnd()
            }
        }
    }

    /**
     * Composable body for kinds 8, 9, 17, 18, 23 and 24, selected by kind. Every branch starts
     * with the same skip test before emitting content.
     */
    fun itemContent(itemScope: VisibleRangeHolder, composer: Composer, changed: Int) {
        // These three values are created before the when so every branch can share them. The
        // column layouts use alignment, materialize receives zero, and each modifier chain starts
        // from Modifier.Empty.
        val alignment = com.google.android.gms.internal.cast.u0_2.E
        val zero = 0
        val modifier = Modifier.Empty
        when (kind) {
            8 -> {
                // The skip path is only taken when the masked bits equal exactly 16. For example,
                // changed = 16 gives 16 and 0x51 = 16, so the composer is asked whether it is
                // skipping. changed = 17 gives 17 and 0x51 = 17, so content is always emitted.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8 delegates its whole content to CommonUtils.headerContent with a null
                // first argument.
                CommonUtils.headerContent(null, composer, 0, 1)
            }
            9 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 9 emits a 25f call, then the title text, then an 18f call, all built from
                // the shared empty modifier.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, 25f), composer, 6)
                val titleModifier = androidx.compose.foundation.layout.a_2.u(modifier, 16f, 0.0f, 0.0f, 0.0f, 14)
                val typographyLocal = androidx.compose.material3.u2_2.a
                // Reads the typography object from the composition local and copies its k style
                // with a fixed colour and 14 sp. Changing the theme's typography therefore changes
                // this text's other attributes.
                val style = ((composer as ComposerImpl).consume(typographyLocal) as androidx.compose.material3.t2_2).k
                val fontSize = TextUnits.sp(14)
                androidx.compose.material3.r2_2.b("\u5f53\u6708\u6536\u76ca\u8be6\u60c5", titleModifier, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(style, androidx.compose.ui.graphics.a_2.c(4281282351L), fontSize, null, null, 0L, 16777212),
                        composer, 54, 0, 65532)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, 18f), composer, 6)
            }
            17 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 17 emits a single call built from the empty modifier and 14f.
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifier, 14f), composer, 6)
            }
            18 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 18 builds a column node by hand. It opens two replaceable groups, creates
                // or reuses the node, sets its measure policy, locals and key hash, and
                // materializes the modifier. It then emits a divider and text, and ends with
                // ServiceUtils.spacerThenEnd. Children must be emitted between materialize and
                // that final call.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = UiNodeActions.create
                val materializer = androidx.compose.ui.layout.a_2.n(modifier)
                // The node operations below expect a MarkableStream applier. Any other applier is
                // reported through ComposableLambdas.invalidApplier before the node is started.
                if (impl.applier !is MarkableStream) {
                    ComposableLambdas.invalidApplier()
                }
                impl.startReusableNode()
                // During the first composition a fresh node is built from the factory. On later
                // passes the existing node is reused, so the setValue calls below update that node
                // in place.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposableLambdas.setValue(impl, measurePolicy, UiNodeActions.setMeasurePolicy)
                ComposableLambdas.setValue(impl, locals, UiNodeActions.setLocalMap)
                val setKeyHash = UiNodeActions.setCompositeKeyHash
                // The key hash is written while inserting, or when the remembered value differs.
                // For example, with keyHash 42, remembered 42 and not inserting, the write is
                // skipped.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ServiceUtils.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ServiceUtils.materialize(impl, materializer, impl, zero, 2058660585)
                // The divider is the first child of the column, so it sits above the text that
                // follows.
                CommonUtils.divider(null, 0.0f, androidx.compose.ui.graphics.a_2.c(4292467161L), impl, 384, 3)
                val padding = 16f
                // The text takes 16f padding on the first two sides and is styled from the h entry
                // of the same typography local, set to 14 sp.
                androidx.compose.material3.r2_2.b("\u8bc4\u8bba",
                        androidx.compose.foundation.layout.a_2.u(modifier, padding, padding, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy((impl.consume(androidx.compose.material3.u2_2.a) as androidx.compose.material3.t2_2).h, 0L,
                                TextUnits.sp(14), null, null, 0L, 16777213), impl, 54, 0, 65532)
                ServiceUtils.spacerThenEnd(modifier, 11, impl, 6, false, true, false, false)
            }
            23 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Kind 23 builds the same kind of column as kind 18, but its modifier uses a
                // rounded shape of radius 10f and a fixed background colour. The column holds two
                // texts: a 12 sp notice and a 10 sp hint.
                val spacing = 10f
                val boxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier,
                        RoundedShapes.rounded(spacing)), androidx.compose.ui.graphics.a_2.c(4293913599L)))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = UiNodeActions.create
                val materializer = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (impl.applier !is MarkableStream) {
                    ComposableLambdas.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposableLambdas.setValue(impl, measurePolicy, UiNodeActions.setMeasurePolicy)
                ComposableLambdas.setValue(impl, locals, UiNodeActions.setLocalMap)
                val setKeyHash = UiNodeActions.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ServiceUtils.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ServiceUtils.materialize(impl, materializer, impl, zero, 2058660585)
                // The notice is padded by the same 10f used for the corner radius on three sides,
                // so changing spacing changes both the padding and the rounding.
                val noticeModifier = androidx.compose.foundation.layout.a_2.u(modifier, spacing, spacing, spacing, 0.0f, 8)
                val typographyLocal = androidx.compose.material3.u2_2.a
                val style = (impl.consume(typographyLocal) as androidx.compose.material3.t2_2).k
                val fontSize = TextUnits.sp(12)
                androidx.compose.material3.r2_2.b("\u7528\u6237\u901a\u8fc7\u76f4\u64ad\u3001\u52a8\u6001\u7b49\u83b7\u5f97\u793c\u7269\uff0c\u81ea\u52a8\u8f6c\u6362\u6210\u91d1\u5e01\uff0c\u91d1\u5e01\u9700\u8981\u6263\u9664\u672c\u516c\u53f8\u670d\u52a1\u8d39\u7528\u4e0e\u516c\u4f1a\u5206\u6210\u6bd4\u4f8b",
                        noticeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(style, androidx.compose.ui.graphics.a_2.c(4287328767L), fontSize, null, null, 0L, 16777212),
                        impl, 6, 0, 65532)
                val smallSpacing = 8f
                val hintModifier = androidx.compose.foundation.layout.a_2.u(modifier, smallSpacing, 6f, 0.0f, smallSpacing, 4)
                // The hint style is read from the typography local again, not reused from style
                // above. It is copied at 10 sp, and the hint's own colour is passed separately in
                // the call that follows.
                val hintStyle = TextStyle.copy((impl.consume(typographyLocal) as androidx.compose.material3.t2_2).k, 0L, TextUnits.sp(10), null, null,
                        0L, 16777213)
                androidx.compose.material3.r2_2.b("\uff08\u4e3b\u64ad\u4e0e\u516c\u4f1a\u5206\u6210\u6bd4\u4f8b\u8bf7\u81ea\u884c\u4e0e\u516c\u4f1a\u62df\u5b9a\uff0c\u5982\u6709\u7591\u95ee\uff0c\u8bf7\u8054\u7cfb\u516c\u4f1a\u7ba1\u7406\u8005\u3002)",
                        hintModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, hintStyle, impl, 438, 0, 65528)
                // Closes the column after both texts. Anything added to this card must be emitted
                // before this call.
                ServiceUtils.endLayout(impl, false, true, false, false)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val spacing = 10f
                val boxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier,
                        RoundedShapes.rounded(spacing)), androidx.compose.ui.graphics.a_2.c(4293913599L)))
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, alignment, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compositeKeyHash
                val locals = impl.currentLocals()
                val factory = UiNodeActions.create
                val materializer = androidx.compose.ui.layout.a_2.n(boxModifier)
                if (impl.applier !is MarkableStream) {
                    ComposableLambdas.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                ComposableLambdas.setValue(impl, measurePolicy, UiNodeActions.setMeasurePolicy)
                ComposableLambdas.setValue(impl, locals, UiNodeActions.setLocalMap)
                val setKeyHash = UiNodeActions.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ServiceUtils.setKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ServiceUtils.materialize(impl, materializer, impl, zero, 2058660585)
                val noticeModifier = androidx.compose.foundation.layout.a_2.u(modifier, spacing, spacing, spacing, 0.0f, 8)
                val typographyLocal = androidx.compose.material3.u2_2.a
                val style = (impl.consume(typographyLocal) as androidx.compose.material3.t2_2).k
                val fontSize = TextUnits.sp(12)
                androidx.compose.material3.r2_2.b("\u7528\u6237\u901a\u8fc7\u76f4\u64ad\u3001\u52a8\u6001\u7b49\u83b7\u5f97\u793c\u7269\uff0c\u81ea\u52a8\u8f6c\u6362\u6210\u91d1\u5e01\uff0c\u91d1\u5e01\u9700\u8981\u6263\u9664\u672c\u516c\u53f8\u670d\u52a1\u8d39\u7528\u4e0e\u516c\u4f1a\u5206\u6210\u6bd4\u4f8b",
                        noticeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copy(style, androidx.compose.ui.graphics.a_2.c(4287328767L), fontSize, null, null, 0L, 16777212),
                        impl, 6, 0, 65532)
                val smallSpacing = 8f
                val hintModifier = androidx.compose.foundation.layout.a_2.u(modifier, smallSpacing, 6f, 0.0f, smallSpacing, 4)
                val hintStyle = TextStyle.copy((impl.consume(typographyLocal) as androidx.compose.material3.t2_2).k, 0L, TextUnits.sp(10), null, null,
                        0L, 16777213)
                androidx.compose.material3.r2_2.b("\uff08\u4e3b\u64ad\u4e0e\u516c\u4f1a\u5206\u6210\u6bd4\u4f8b\u8bf7\u81ea\u884c\u4e0e\u516c\u4f1a\u62df\u5b9a\uff0c\u5982\u6709\u7591\u95ee\uff0c\u8bf7\u8054\u7cfb\u516c\u4f1a\u7ba1\u7406\u8005\u3002)",
                        hintModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, hintStyle, impl, 438, 0, 65528)
                ServiceUtils.endLayout(impl, false, true, false, false)
            }
        }
    }

    /**
     * Entry point used by callers. Each argument is cast to the type its kind expects, so a
     * mismatched argument fails with ClassCastException before any work is done. Every kind
     * returns Unit except the final fallback.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // All five slot kinds share one route. applySlotOp then tells them apart by kind.
            0, 1, 2, 3, 4 -> {
                applySlotOp(p1 as MarkableStream, p2 as SlotWriter, p3 as RememberManager)
                return Unit
            }
            5 -> {
                // Kind 5 only casts its arguments and returns Unit; it has no other effect.
                val view = p1 as View
                (p2 as Number).toInt()
                p3 as Boolean
                return Unit
            }
            6 -> {
                // Kind 6 casts a list, a composer and an Int but emits nothing.
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return Unit
            }
            7 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            9 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            10 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            11 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            12 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            13 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            14 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            15 -> {
                // Kind 15 handles the skip test inline instead of calling a helper. It then emits
                // one 12 sp text coloured with ColorValues.buttonTextColor.
                val rowScope = p1 as WeightModifier
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.compose.material3.r2_2.b("\u67e5\u770b\u660e\u7ec6", null, ColorValues.buttonTextColor, TextUnits.sp(12), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 131058)
                return Unit
            }
            16 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            17 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            18 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            19 -> {
                // Kind 19 accepts any Number as the index and truncates it. For example, 3L
                // becomes 3 before being wrapped with the list and the constant 6 into a
                // MediaSelection. That selection is then executed on the scene.
                val index = (p1 as Number).toInt()
                val localMedias = p2 as List<*>
                val scene = p3 as MediaScene
                scene.execute(MediaSelection(index, localMedias, 6))
                return Unit
            }
            20 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            21 -> {
                // Kind 21 behaves the same way as kind 6: it casts its arguments and returns Unit.
                val list = p1 as List<*>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return Unit
            }
            22 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            23 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            24 -> {
                itemContent(p1 as VisibleRangeHolder, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            25 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            26 -> {
                titleContent(p1 as TitleScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                // Ignores the first two arguments and hands back the third.
                p1 as ItemCallbackHolder
                (p2 as Number).toInt()
                // The fallback returns the third argument truncated to Int. For example, p3 = 5.9
                // returns 5. The first two arguments are still cast, so a wrong type there throws
                // even though their values are discarded.
                val third = (p3 as Number).toInt()
                return third
            }
        }
    }

    /**
     * Holds one shared instance for each kind from 0 to 27. The constant names are labels only;
     * behaviour follows the kind number alone, as routed by invoke.
     */
    companion object {
        @JvmField val END_GROUP = EarningsLambda(0)
        @JvmField val REMOVE_CURRENT_GROUP = EarningsLambda(1)
        @JvmField val RESET_SLOTS = EarningsLambda(2)
        @JvmField val SKIP_TO_GROUP_END = EarningsLambda(3)
        @JvmField val ENSURE_STARTED = EarningsLambda(4)
        @JvmField val VIEW_IGNORED = EarningsLambda(5)
        @JvmField val EMPTY_LIST_CONTENT_6 = EarningsLambda(6)
        @JvmField val EMPTY_TITLE_7 = EarningsLambda(7)
        /**
         * Kind 8 is the only instance whose content comes from CommonUtils.headerContent.
         */
        @JvmField val HEADER_ITEM = EarningsLambda(8)
        @JvmField val MONTHLY_EARNINGS_TITLE = EarningsLambda(9)
        @JvmField val EMPTY_TITLE_10 = EarningsLambda(10)
        @JvmField val EMPTY_TITLE_11 = EarningsLambda(11)
        @JvmField val EMPTY_TITLE_12 = EarningsLambda(12)
        @JvmField val EMPTY_TITLE_13 = EarningsLambda(13)
        @JvmField val EMPTY_TITLE_14 = EarningsLambda(14)
        @JvmField val VIEW_DETAILS_BUTTON = EarningsLambda(15)
        @JvmField val EMPTY_TITLE_16 = EarningsLambda(16)
        @JvmField val SPACER_ITEM = EarningsLambda(17)
        @JvmField val COMMENTS_HEADER = EarningsLambda(18)
        @JvmField val MEDIA_SELECTED = EarningsLambda(19)
        @JvmField val EMPTY_USER_ITEM = EarningsLambda(20)
        @JvmField val EMPTY_LIST_CONTENT_21 = EarningsLambda(21)
        @JvmField val EMPTY_TITLE_22 = EarningsLambda(22)
        /**
         * Kinds 23 and 24 draw the same notice card, because kind 24 falls into itemContent's else
         * branch.
         */
        @JvmField val EARNINGS_NOTICE_23 = EarningsLambda(23)
        @JvmField val EARNINGS_NOTICE_24 = EarningsLambda(24)
        @JvmField val EMPTY_TITLE_25 = EarningsLambda(25)
        @JvmField val EMPTY_TITLE_26 = EarningsLambda(26)
        /**
         * Kind 27 has no case of its own in invoke and reaches the fallback that returns the third
         * argument.
         */
        @JvmField val PASS_THIRD_ARGUMENT = EarningsLambda(27)
    }
}
