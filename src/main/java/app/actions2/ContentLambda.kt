/*
 * Packs many composable bodies into one two-argument function object, picked by caseIndex and fed
 * by two stored arguments and a stored changed-flags word. invoke sends caseIndex 19 to a
 * subcompose routine that measures a thumb slot, then a slider slot, and lays them out. Every
 * other index goes to renderContent with the composer and the changed bits. Each renderContent
 * case either forwards the stored arguments to another composable with adjusted flags or builds
 * its own group tree. A built tree uses skip checks, values remembered under composer.changed
 * keys, and startGroup/endGroup pairs that must balance on every path.
 */
package app.actions2

import androidx.compose.ui.platform.AndroidComposeView
import app.actions.Function0
import app.actions.Function1
import app.actions.Function2
import app.actions.Function3
import app.actions.Function4
import app.app.ComposeAlignments
import app.app.Modifier2
import app.compose.content.ComposableLambda
import app.core.FaceItem
import app.dispatch.DispatchHolder
import app.earnings2.Composer
import app.earnings2.ComposerEmpty
import app.earnings2.NodeApplier
import app.earnings2.ProvidedEntry
import app.earnings2.ReadableState
import app.earnings2.UpdaterScope
import app.im.RoomLambda
import app.room.control.PdState
import app.room.control.RoomActionTask
import app.room.control.RoomHost
import app.room.ui.FixedCells
import app.room.ui.RoomLambdaHolder
import app.ui.compose.LazyContentLambda
import association.AssociationUi
import com.bradetor.lantaren.library.entities.Association
import com.bradetor.lantaren.library.entities.AssociationApply
import com.bradetor.lantaren.library.entities.BasicUserInfo
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.SystemNotice
import com.bradetor.lantaren.library.entities.UserNotice
import com.bradetor.lantaren.mine.guild.GuildData
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import com.bradetor.lantaren.mine.guild.join.JoinGuildScene
import common.CommonUi
import composables.ComposableLambdas
import composition.ComposeFlags
import entries.CardEntry
import geometry.OffsetValue
import gridcontent.GridContent
import groups.GroupHelpers
import layoututil.Arrangements
import layoututil.ColumnPolicy
import layoututil.Padding
import layoututil.PlaceAction
import lists.EmptyMaps
import lists.ListItems
import measure.Measurable
import measure.Placeable
import measure.SubcomposeScope
import nodes.NodeSetters
import pointer.PointerInput
import products.ProductAction
import products.ProductHost
import products.ProductState
import saveable.SaveableHolder
import saveable.SaveableLocals
import saveable.SaveableRegistry
import scaffold.ScaffoldSlots
import selection.DragHandleGesture
import selection.HandleObserver
import selection.SelectionManager
import sizes.CollectionSizes
import slider.SliderContent
import slider.SliderSlot
import support.CollectionUtils
import textfield.DragObserver
import textfield.HandleContent
import textfield.InlineContent
import textfield.TextFieldContent
import textlayout.AnnotatedText
import textlayout.TextStyle
import units.Constraints
import widgets.Widgets
import java.util.ArrayList
import java.util.Arrays

/**
 * Arity 2 from super(2) matches invoke's two parameters; every field is a val, so an instance
 * always renders the same case with the same arguments.
 */
class ContentLambda : kotlin.jvm.internal.Lambda<Any?>, Function2 {
    /**
     * The meaning depends on caseIndex: each case casts firstArg and secondArg to its own types,
     * so an index paired with the wrong arguments fails with a ClassCastException when it renders.
     */
    val firstArg: Any?
    val secondArg: Any?
    val changedFlags: Int

    // Selects which composable body this lambda renders.
    val caseIndex: Int

    /**
     * Always selects case 4, where a null firstArg falls back to the default handle drawn on
     * secondArg.
     */
    constructor(firstArg: Function2?, secondArg: Modifier2, changedFlags: Int) : super(2) {
        this.caseIndex = 4
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.changedFlags = changedFlags
    }

    /**
     * caseIndex is stored as given and never range-checked, so an index with no case of its own
     * reaches the final else branch of renderContent.
     */
    constructor(secondArg: Any?, changedFlags: Int, firstArg: Any?, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.changedFlags = changedFlags
        this.firstArg = firstArg
    }

    /**
     * Differs from the constructor above only in argument order; firstArg comes before
     * changedFlags here.
     */
    constructor(secondArg: Any?, firstArg: Any?, changedFlags: Int, caseIndex: Int) : super(2) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
        this.firstArg = firstArg
        this.changedFlags = changedFlags
    }

    /**
     * The changed argument only drives the skip checks at the top of some cases; the stored
     * changedFlags decide the bits passed to callees. Index 19 has no case here, so a direct call
     * with 19 lands in the final else branch; invoke catches 19 before it gets here.
     */
    fun renderContent(composer: Composer, changed: Int) {
        // rememberedValue returns this value for a slot that holds nothing yet; every remember
        // block below compares against it, so a value is built on first composition even when no
        // key changed.
        val composeEmpty = com.google.android.gms.internal.cast.u0_2.i
        // Base modifier that the layout helpers below extend.
        val tmp = ComposeAlignments.instance
        // Loop counter, used only by case 6.
        var index = 0
        val flags = changedFlags
        val first = firstArg
        val second = secondArg
        when (caseIndex) {
            // Forwarding cases like this one ignore the changed argument and pass the stored
            // flags, with the lowest bit set, through updateChangedFlags.
            0 -> return androidx.compose.foundation.a_2.a(
                second as Modifier2,
                first as Function1,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            1 -> return TextFieldContent.content(
                second as Function0,
                first as LazyContentLambda,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            2 -> return com.didi.drouter.router.i_2.M(
                second as Function0,
                first as RoomLambdaHolder,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            3 -> {
                // When the masked changed bits equal 2 and the composer reports that it can skip,
                // the case emits nothing and returns; the same check opens cases 4, 6, 7, 15, 20,
                // 22 and 23.
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val holder = second as DispatchHolder
                val composer2 = composer as ComposerEmpty
                composer2.startGroup(15454635)
                // The holder is restored or created through the saver with an empty key array,
                // inside its own group so the slot layout stays the same between passes.
                val saveableHolder = CollectionUtils.EnsureList(
                    arrayOf<Any>(),
                    SaveableHolder.saver,
                    HolderFactories.create,
                    composer2,
                    4
                ) as SaveableHolder
                // The registry is read from the composition locals on every pass, so a restored
                // holder is always attached to the current registry.
                saveableHolder.registry =
                    composer2.consume(SaveableLocals.localRegistry) as SaveableRegistry
                composer2.endGroup(false)
                // The holder is stored in the dispatch state before first is called. first then
                // gets the holder with flags ((changedFlags shl 3) and 0x70) or 8; for example,
                // changedFlags 6 gives 48 or 8 = 56.
                holder.state.setValue(saveableHolder)
                (first as Function3).call(
                    holder,
                    composer,
                    flags shl 3 and 0x70 or 8
                )
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // A null content lambda selects the default handle; the two branches open groups
                // under different keys, so switching between them replaces the group instead of
                // reusing its slots.
                val content = first as Function2?
                val composer2: ComposerEmpty
                if (content == null) {
                    composer2 = composer as ComposerEmpty
                    composer2.startGroup(1275643833)
                    // The default handle receives (changedFlags shr 3) and 0xe; for example, 48
                    // gives 6.
                    HandleContent.defaultHandle(
                        second as Modifier2,
                        composer,
                        (flags shr 3) and 0xe
                    )
                } else {
                    composer2 = composer as ComposerEmpty
                    composer2.startGroup(1275643903)
                    // Custom content receives (changedFlags shr 6) and 0xe; for example, 384 gives
                    // 6.
                    content.invoke(composer, (flags shr 6) and 0xe)
                }
                // Closes whichever of the two groups was opened above.
                composer2.endGroup(false)
                return
            }
            5 -> return InlineContent.inlineChildren(
                second as AnnotatedText,
                first as List<*>,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                (second as Function2).invoke(composer, (flags shr 9) and 0xe)
                // The wrapped content is drawn first, with (changedFlags shr 9) and 0xe, so
                // handles compose after it. Handles are added only while the manager is active and
                // has a non-null selection.
                val manager = first as SelectionManager
                if (manager.isActive()) {
                    val selection = manager.selection()
                    if (selection != null) {
                        // Two passes: the start handle (true), then the end handle (false).
                        val list = CommonUi.listOfItems(arrayOf(true, false))
                        val size = list.size
                        while (index < size) {
                            val isStart = list[index] as Boolean
                            val composer2 = composer as ComposerEmpty
                            // Each pass remembers its own observer, keyed on isStart, so a handle
                            // keeps the same observer across recompositions until the manager
                            // instance behind it is rebuilt.
                            composer2.startGroup(1157296644)
                            val changedValue = composer2.changed(isStart)
                            var remembered = composer2.rememberedValue()
                            if (changedValue || remembered == composeEmpty) {
                                remembered = HandleObserver(manager, isStart, 0)
                                composer2.updateRememberedValue(remembered)
                            }
                            composer2.endGroup(false)
                            val observer = remembered as DragObserver
                            // A handle whose position is null is skipped, so one handle can appear
                            // without the other.
                            val value =
                                (if (isStart) manager.startHandle.getValue() else manager.endHandle.getValue()) as OffsetValue?
                            val direction =
                                (if (isStart) selection.start else selection.end).direction
                            if (value != null) {
                                // The pointer-input modifier gets the same remembered observer
                                // both as its key and inside DragHandleGesture, so drags on this
                                // handle reach that observer.
                                CollectionUtils.selectionHandle(
                                    value.packed,
                                    isStart,
                                    direction,
                                    selection.handlesCrossed,
                                    PointerInput.pointerInput(
                                        tmp,
                                        observer,
                                        DragHandleGesture(observer, null)
                                    ),
                                    null,
                                    composer,
                                    196608
                                )
                            }
                            index++
                        }
                    }
                }
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Passes field j of secondArg and (changedFlags shr 6) and 0x70; for example, 1024
                // gives 16.
                androidx.compose.material3.r2_2.a(
                    (second as androidx.compose.material3.t2_2).j,
                    first as Function2,
                    composer,
                    flags shr 6 and 0x70
                )
                return
            }
            8 -> return androidx.compose.material3.r2_2.a(
                second as TextStyle,
                first as Function2,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            // The entries are copied before they are passed on, so the callee gets its own array
            // rather than the stored one.
            9 -> {
                val values = second as Array<ProvidedEntry>
                return ComposeFlags.provideValues(
                    Arrays.copyOf(values, values.size),
                    first as Function2,
                    composer,
                    ComposeFlags.updateChangedFlags(flags or 1)
                )
            }
            10 -> {
                // Throws at once when composer is null. Unlike the other forwarding cases, this
                // one sets the lowest bit after updateChangedFlags rather than before it.
                CollectionUtils.checkNotNullParameter("nc", composer)
                return (second as ComposableLambda).render(
                    first,
                    composer,
                    ComposeFlags.updateChangedFlags(flags) or 1
                )
            }
            11 -> return androidx.compose.ui.platform.o0_2.a(
                second as AndroidComposeView,
                first as Function2,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            12 -> return com.didi.drouter.router.i_2.g(
                second as CardEntry,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            13 -> return com.didi.drouter.router.i_2.E(
                second as UserNotice,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            14 -> return com.didi.drouter.router.i_2.O(
                second as SystemNotice,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val composer2 = composer as ComposerEmpty
                // This group is opened for both outcomes, and each branch closes it exactly once:
                // the list branch right away, the empty branch at its end.
                composer2.startGroup(-201960196)
                val state = first as ReadableState
                // The list shows while loading or whenever items exist; only a finished load with
                // no items shows the empty state.
                if ((state.getValue() as PdState).loading || !(state.getValue() as PdState).items.isEmpty()) {
                    composer2.endGroup(false)
                    val m = androidx.compose.foundation.layout.d_2.d(tmp)
                    val padding = androidx.compose.foundation.layout.a_2.a(0.0f, 14, 1)
                    val host = second as RoomHost
                    // The item builder is remembered under both state and host and is rebuilt only
                    // when either changes or the slot is empty.
                    composer2.startGroup(511388516)
                    val anyChanged = composer2.changed(state) or composer2.changed(
                        host
                    )
                    var remembered = composer2.rememberedValue()
                    if (anyChanged || remembered == composeEmpty) {
                        remembered = RoomLambda(
                            state,
                            2,
                            host
                        )
                        composer2.updateRememberedValue(
                            remembered
                        )
                    }
                    composer2.endGroup(false)
                    com.didi.drouter.router.i_2.w(
                        m,
                        null,
                        padding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        remembered as Function1,
                        composer,
                        390,
                        250
                    )
                } else {
                    val host = second as RoomHost
                    // The empty-state action is remembered under host alone.
                    composer2.startGroup(1157296644)
                    val changedValue = composer2.changed(host)
                    var remembered = composer2.rememberedValue()
                    if (changedValue || remembered == composeEmpty) {
                        remembered = RoomActionTask(
                            host,
                            2
                        )
                        composer2.updateRememberedValue(
                            remembered
                        )
                    }
                    composer2.endGroup(false)
                    Widgets.emptyState(
                        0,
                        null,
                        0.0f,
                        remembered as Function0,
                        composer,
                        0,
                        7
                    )
                    // Closes the group opened at the start of this case.
                    composer2.endGroup(false)
                }
                return
            }
            16 -> return com.didi.drouter.router.i_2.n(
                second as FaceItem,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            17 -> return CommonUi.listsContent(
                second as List<*>,
                first as List<*>,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            18 -> return CommonUi.callbackContent(
                second as Function0,
                first as Function1,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            20 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Header and footer content are each wrapped by p1_2 with the full changedFlags
                // and remembered under their own keys. The last argument tells them apart: 2 for
                // the header, 3 for the footer.
                val headerContent = second as Function2
                val headerLambda = androidx.compose.material3.p1_2(
                    headerContent,
                    flags,
                    2
                )
                val header = ComposableLambdas.rememberLambda(composer, 965744962, headerLambda)
                ScaffoldSlots.header(null, null, header, composer, 384, 3)
                val footerContent = first as Function2
                val footerLambda = androidx.compose.material3.p1_2(
                    footerContent,
                    flags,
                    3
                )
                val footer = ComposableLambdas.rememberLambda(composer, 1939639913, footerLambda)
                ScaffoldSlots.footer(null, null, footer, composer, 384, 3)
                return
            }
            21 -> return AssociationUi.associationItem(
                second as Association,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            22 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // The item builder captures both text and state and is rebuilt when either one
                // changes.
                val m = androidx.compose.foundation.layout.d_2.d(tmp)
                val text = second as String
                val state = first as ReadableState
                val composer2 = composer as ComposerEmpty
                composer2.startGroup(511388516)
                val anyChanged = composer2.changed(text) or composer2.changed(
                    state
                )
                var remembered = composer2.rememberedValue()
                if (anyChanged || remembered == composeEmpty) {
                    remembered = RoomLambda(
                        text,
                        9,
                        state
                    )
                    composer2.updateRememberedValue(
                        remembered
                    )
                }
                composer2.endGroup(false)
                return com.didi.drouter.router.i_2.w(
                    m,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    remembered as Function1,
                    composer,
                    6,
                    254
                )
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as ComposerEmpty
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val composer2 = composer as ComposerEmpty
                // The empty test is the reverse of case 15's: a finished load with no products
                // shows the empty state, and every other state shows the total and the grid.
                composer2.startGroup(819375835)
                val state = first as ReadableState
                if (!(state.getValue() as ProductState).loading && (state.getValue() as ProductState).products.isEmpty()) {
                    val host = second as ProductHost
                    // The empty-state action is remembered under host alone.
                    composer2.startGroup(1157296644)
                    val changedValue = composer2.changed(host)
                    var remembered = composer2.rememberedValue()
                    if (changedValue || remembered == composeEmpty) {
                        remembered = ProductAction(
                            host,
                            1
                        )
                        composer2.updateRememberedValue(
                            remembered
                        )
                    }
                    composer2.endGroup(false)
                    Widgets.emptyState(
                        0,
                        null,
                        0.0f,
                        remembered as Function0,
                        composer,
                        0,
                        7
                    )
                } else {
                    // In this branch the case's own group is closed before the column is built.
                    composer2.endGroup(false)
                    val m = androidx.compose.foundation.layout.d_2.d(tmp)
                    // Column layout: the measure policy is built from a top arrangement and an
                    // alignment; then a node is created on first insertion or reused on later
                    // passes.
                    composer2.startGroup(-483455358)
                    val measurePolicy = ColumnPolicy.measurePolicy(
                        Arrangements.top,
                        com.google.android.gms.internal.cast.u0_2.E,
                        composer2
                    )
                    composer2.startGroup(-1323940314)
                    val keyHash = composer2.compoundKeyHash
                    val locals = composer2.currentLocals()
                    val factory = NodeSetters.factory
                    val measuredBox = androidx.compose.ui.layout.a_2.n(m)
                    // A node can only be emitted through a NodeApplier; any other applier is
                    // reported and ends in an exception.
                    if (composer2.applier !is NodeApplier) {
                        ComposableLambdas.invalidApplier()
                        throw NullPointerException()
                    }
                    composer2.startNode()
                    // inserting is true during first composition, when the node must be created;
                    // later passes reuse the existing node.
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    // The measure policy and locals are pushed into the node through their setters
                    // on every pass.
                    ComposableLambdas.set(
                        composer2,
                        measurePolicy,
                        NodeSetters.setMeasurePolicy
                    )
                    ComposableLambdas.set(
                        composer2,
                        locals,
                        NodeSetters.setLocals
                    )
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key-hash setter runs only while inserting or when the stored hash
                    // differs from the current one.
                    if (composer2.inserting || !CollectionUtils.areEqual(
                            composer2.rememberedValue(),
                            keyHash
                        )
                    ) {
                        GroupHelpers.updateKeyHash(
                            keyHash,
                            composer2,
                            keyHash,
                            setKeyHash
                        )
                    }
                    measuredBox.renderSkippable(
                        UpdaterScope(composer2),
                        composer2,
                        0
                    )
                    composer2.startGroup(2058660585)
                    // The formatted total is remembered under the products list, so the sum is
                    // recomputed only when that list changes.
                    val products = (state.getValue() as ProductState).products
                    composer2.startGroup(1157296644)
                    val changedValue = composer2.changed(products)
                    var remembered = composer2.rememberedValue()
                    if (changedValue || remembered == composeEmpty) {
                        // Sum of price times count; a missing price counts as 0, a missing count as 1.
                        val iterator = (state.getValue() as ProductState).products.iterator()
                        // For example, prices 10.0, null and 5.0 with counts 3, 2 and null give
                        // 30.0 + 0.0 + 5.0 = 35.0.
                        var total = 0.0
                        while (iterator.hasNext()) {
                            val product = iterator.next() as Product
                            val price = product.price
                            val priceValue = price ?: 0.0
                            val count = product.count
                            total += priceValue * (count ?: 1)
                        }
                        remembered =
                            CommonUi.formatNumber(total)
                        composer2.updateRememberedValue(
                            remembered
                        )
                    }
                    composer2.endGroup(false)
                    // The fixed prefix and the formatted total are passed together to build the
                    // displayed label.
                    val s1 = android.support.v4.media.e_2.n(
                        "钻石总额：",
                        remembered as String
                    )
                    // The text style is a copy of field n of the value read from the local u2_2.a,
                    // changed by a value built from a fixed constant.
                    val style =
                        TextStyle.copyWith(
                            (composer2.consume(androidx.compose.material3.u2_2.a) as androidx.compose.material3.t2_2).n,
                            androidx.compose.ui.graphics.a_2.c(
                                4284395263L
                            ), 0L, null, null, 0L, 16777214
                        )
                    val modifier = androidx.compose.foundation.layout.a_2.u(
                        tmp,
                        26,
                        8,
                        0.0f,
                        2,
                        4
                    )
                    androidx.compose.material3.r2_2.b(
                        s1,
                        modifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer2,
                        48,
                        0,
                        65532
                    )
                    // Products are laid out in four fixed columns with 12 units of padding on
                    // every side.
                    val cells = FixedCells(4)
                    val f = 12f
                    val padding = Padding(f, f, f, f)
                    val gridModifier = androidx.compose.foundation.layout.d_2.d(tmp)
                    // The grid content is remembered under state alone, not under the products
                    // list.
                    composer2.startGroup(1157296644)
                    val stateChanged = composer2.changed(state)
                    var gridContent = composer2.rememberedValue()
                    if (stateChanged || gridContent == composeEmpty) {
                        gridContent = GridContent(
                            state,
                            5
                        )
                        composer2.updateRememberedValue(
                            gridContent
                        )
                    }
                    composer2.endGroup(false)
                    Widgets.verticalGrid(
                        cells,
                        gridModifier,
                        null,
                        padding,
                        false,
                        null,
                        null,
                        null,
                        false,
                        gridContent as Function1,
                        composer2,
                        3120,
                        500
                    )
                    // Runs once the grid is drawn and ends the groups left open for the column.
                    GroupHelpers.endGroups(composer2, false, true, false)
                }
                // In the empty branch this closes the group opened at the start of the case.
                composer2.endGroup(false)
                return
            }
            24 -> return CommonUi.basicUserInfoItem(
                second as BasicUserInfo,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            25 -> return GuildData.content(
                second as GuildData,
                first as String,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            26 -> return (second as GuildListScene).screenContent(
                first as Function3,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            27 -> return GuildListScene.listContent(
                second as GuildListScene,
                first as Function0,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            28 -> return (second as JoinGuildScene).screenContent(
                first as Function3,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
            else -> return JoinGuildScene.applyItem(
                second as JoinGuildScene,
                first as AssociationApply,
                composer,
                ComposeFlags.updateChangedFlags(flags or 1)
            )
        }
    }

    /**
     * Index 19 reads the arguments as a subcompose scope and packed constraints, and it returns a
     * layout result. Every other index reads them as a composer and changed bits, renders, and
     * returns Unit.
     */
    override fun invoke(o2: Any?, o3: Any?): Any? {
        val unit = results.Unit.INSTANCE
        when (caseIndex) {
            19 -> {
                val scope = o2 as SubcomposeScope
                // The constraints are unwrapped once, and the same value is used for both
                // measurements.
                val constraints = (o3 as Constraints).value
                CollectionUtils.checkNotNullParameter(
                    "\$this\$SubcomposeLayout",
                    scope
                )
                // The thumb slot comes from secondArg and is measured first, so its size can be
                // handed to the slider content.
                val thumbMeasurables = scope.subcompose(
                    SliderSlot.Thumb,
                    secondArg as Function2
                )
                val list = ArrayList<Any?>(CollectionSizes.sizeOf(thumbMeasurables))
                for (measurable in thumbMeasurables as Iterable<*>) {
                    list.add((measurable as Measurable).measure(constraints))
                }
                // Only the first placeable of each slot is used; any further measurables are
                // measured but then ignored.
                val thumb = ListItems.first(list) as Placeable
                // Width and height are packed into one value for SliderContent.
                val thumbSize = Widgets.packSize(thumb.width, thumb.height)
                // The slider slot wraps firstArg, the thumb size, the constraints and changedFlags
                // in a lambda instance under a fixed key.
                val sliderMeasurables = scope.subcompose(
                    SliderSlot.Slider,
                    ComposableLambdas.lambdaInstance(
                        -1701508868,
                        SliderContent(
                            firstArg as Function4,
                            thumbSize,
                            constraints,
                            changedFlags
                        ),
                        true
                    )
                )
                val list2 = ArrayList<Any?>(CollectionSizes.sizeOf(sliderMeasurables))
                for (measurable in sliderMeasurables as Iterable<*>) {
                    list2.add((measurable as Measurable).measure(constraints))
                }
                val slider = ListItems.first(list2) as Placeable
                // The layout takes the slider's size, so the thumb's size reaches the result only
                // through the slider content.
                val width = slider.width
                val height = slider.height
                return scope.layout(
                    width,
                    height,
                    EmptyMaps.instance,
                    PlaceAction(
                        slider,
                        12
                    )
                )
            }
            else -> {
                // Every index other than 19 renders here, including indices with no case of their
                // own; o3 must be a Number.
                renderContent(o2 as Composer, (o3 as Number).toInt())
                return unit
            }
        }
    }
}
