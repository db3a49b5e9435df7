package app.im

import a0.DefaultPagerState
import a0.PagerState
import a2.CommonWidgets
import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import com.didi.drouter.router.i_2
import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData.RedPacket
import com.bradetor.lantaren.mine.guild.GuildData
import com.bradetor.lantaren.mine.guild.GuildRoomData
import com.bradetor.lantaren.mine.guild.search.GuildSearchScene
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import app.wallet.ui.BalanceDetailViewModel
import app.wallet.ui.CustomerServiceAction
import app.wallet.ui.DiamondDetailViewModel
import eh.Function0
import eh.Function1
import eh.Function2
import g.TextUnits
import ga.ComposeSupport
import app.post.PostDetailState
import app.post.PostDetailViewModel
import app.post.PostListBuilder
import guild.ui.PagerPageContent
import app.earnings2.Applier
import app.earnings2.Composer
import app.earnings2.Composer2
import app.earnings2.MutableState
import app.earnings2.ReadableState
import app.chat.NavigateAction
import o1.NodeSetters
import oh.PageComponents
import app.services.ComposeGroups
import app.core.Navigator
import search.GuildSearchAction
import search.GuildSearchState
import search.GuildSearchStore
import app.lantaren.ui.TitleTabsLambda
import tg.UnitValue
import u0.ModifierCompanion
import u1.TextStyle
import ua.ComposeFlags
import app.room.data.Image
import app.room.data.Message2
import app.login.CustomerService
import app.ui.dialog.ComposableSingletons
import app.ui.samples.Intrinsics
import w.Arrangement
import w.ColumnMeasure
import w.ColumnScopeInstance
import w.ColumnWeight
import z0.ColorDefaults
import app.actions3.SceneActionTask

/**
 * One composable lambda object serves several screens; kind picks which branch of content runs and
 * fixes what first through fifth must hold. A mismatched constructor and kind fails with a
 * ClassCastException at the first cast, not at construction.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContent : kotlin.jvm.internal.l_2<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Kinds 4, 6 and 7 are set by the typed constructors; every other kind comes through the
     * general constructor, and any value outside 0 to 6 falls to the else branch.
     */
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val changedFlags: Int
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?

    constructor(
        pagerState: DefaultPagerState,
        selected: MutableState,
        scene: DiamondDetailScene,
        changedFlags: Int,
        viewModel: DiamondDetailViewModel,
        navigator: Navigator,
    ) : super(2) {
        // Kind 7 is not matched in content, so it reaches the else branch, which reads first as
        // the pager state, second as the selected state, third as the scene, fourth as the view
        // model and fifth as the navigator.
        kind = 7
        first = pagerState
        second = selected
        third = scene
        this.changedFlags = changedFlags
        fourth = viewModel
        fifth = navigator
    }

    /**
     * The argument order differs from the field order: the scene goes into first and the pager
     * state into second, matching what branch 6 reads back.
     */
    constructor(
        scene: BalanceDetailScene,
        changedFlags: Int,
        pagerState: DefaultPagerState,
        selected: MutableState,
        viewModel: BalanceDetailViewModel,
        navigator: Navigator,
    ) : super(2) {
        kind = 6
        first = scene
        this.changedFlags = changedFlags
        second = pagerState
        third = selected
        fourth = viewModel
        fifth = navigator
    }

    /**
     * General form used by the kinds with no typed constructor. The caller must put objects of the
     * types the chosen branch casts to in each slot.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changedFlags = changedFlags
    }

    /**
     * Kind 4 stores the search state in fourth; branch 4 reads it back as a ReadableState, not a
     * MutableState.
     */
    constructor(
        store: GuildSearchStore,
        query: MutableState,
        changedFlags: Int,
        scene: GuildSearchScene,
        state: MutableState,
        navigator: Navigator,
    ) : super(2) {
        kind = 4
        first = store
        second = query
        this.changedFlags = changedFlags
        third = scene
        fourth = state
        fifth = navigator
    }

    /**
     * Renders the screen chosen by kind. The changed argument only gates skipping; the stored
     * changedFlags is what is forwarded to children.
     */
    fun content(composer: Composer, changed: Int) {
        val columnScope = ColumnScopeInstance.INSTANCE
        // Sentinel that rememberedValue returns when nothing has been stored yet; compared by
        // identity below to decide when to build a callback.
        val emptyValue = u0_2.i
        val startAlignment = u0_2.E
        val zero = 0
        val modifier = ModifierCompanion.INSTANCE
        // Branches 0 and 1 never skip and always forward to their callee; branches 2 and up return
        // early when the composer allows it.
        when (kind) {
            0 -> {
                // The stored flags are forced odd with "or 1" before updateChangedFlags, so the
                // callee is recomposed rather than treated as fully unchanged.
                i_2.v(
                    first as Message2,
                    second as Image,
                    third as UserInfo,
                    fourth as UserInfo,
                    fifth as Function1<Any?, Any?>,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                )
                return
            }

            1 -> {
                i_2.I(
                    first as Message2,
                    second as RedPacket,
                    third as UserInfo,
                    fourth as UserInfo,
                    fifth as Function0<Any?>,
                    composer,
                    ComposeFlags.updateChangedFlags(changedFlags or 1),
                )
                return
            }

            2 -> {
                // Skip when the inputs are unchanged
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Fills the page on the background colour, then adds 13 units of top padding; the
                // mask 13 leaves start, end and bottom at their defaults.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        ColorDefaults.pageBackground,
                    ),
                    0.0f, 13f, 0.0f, 0.0f, 13,
                )
                val pagerState = first as PagerState
                val titles = second as List<*>
                val readable = third as ReadableState
                val text = fourth as String
                val data = fifth as GuildData
                val flags = this.changedFlags
                val composer2 = composer as Composer2
                // Start and end group keys must pair exactly; endGroups at the end of this branch
                // closes both groups and the node opened here, so adding or removing a group means
                // matching the closing call.
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                // The node can only be emitted into the expected applier; any other applier aborts
                // the composition instead of building a wrong tree.
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                // A new node is created only on first insertion; on recomposition the existing
                // node is reused and only its setters below are rerun.
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is rewritten only when inserting or when it differs from the
                // remembered one, which avoids a node write on each recomposition.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                // The tab row and the pager share the same pagerState, so selecting a tab and
                // swiping pages stay in step.
                PageComponents.pagerTabRow(
                    pagerState, titles, null, 28, null, ComposableSingletons.tabIndicator, 0L, composer2, 3136, 84,
                )
                // Branches 2 and 3 use different lambda keys (296988500 and 1375965934) and
                // different PagerPageContent kinds (0 and 1), so the composer keeps their page
                // contents apart.
                CommonWidgets.horizontalPager(
                    pagerState, androidx.compose.foundation.layout.d_2.d(modifier), null, null, 0, 0.0f, null, null,
                    false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, 296988500, PagerPageContent(readable, text, data, pagerState, flags, 0),
                    ),
                    composer2, 48, 384, 4092,
                )
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        ColorDefaults.pageBackground,
                    ),
                    0.0f, 13f, 0.0f, 0.0f, 13,
                )
                val pagerState = first as PagerState
                val titles = second as List<*>
                val readable = third as ReadableState
                val liveStreams = fourth as LiveStreamList
                val data = fifth as GuildRoomData
                val flags = this.changedFlags
                val composer2 = composer as Composer2
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                PageComponents.pagerTabRow(
                    pagerState, titles, null, 28, null, ComposableSingletons.tabIndicator, 0L, composer2, 3136, 84,
                )
                // Same layout as branch 2, but the pages receive a live stream list and room data
                // instead of text and guild data.
                CommonWidgets.horizontalPager(
                    pagerState, androidx.compose.foundation.layout.d_2.d(modifier), null, null, 0, 0.0f, null, null,
                    false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, 1375965934, PagerPageContent(readable, liveStreams, data, pagerState, flags, 1),
                    ),
                    composer2, 48, 384, 4092,
                )
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val store = first as GuildSearchStore
                val query = second as MutableState
                val scene = third as GuildSearchScene
                val readable = fourth as ReadableState
                val navigator = fifth as Navigator
                val composer2 = composer as Composer2
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                // Unlike branches 2 and 3, no background or padding is applied to this column.
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                // The same value is used as both top and bottom padding; the mask 4 leaves only
                // the end edge at its default, so start is 17 and top and bottom are 10.
                val topPadding = 10f
                val bottomPadding = topPadding
                r2_2.b(
                    "\u516c\u4f1a",
                    androidx.compose.foundation.layout.a_2.u(modifier, 17f, topPadding, 0.0f, bottomPadding, 4),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(
                        (composer2.consume(u2_2.a) as t2_2).n, 0L, TextUnits.sp(14), null, null, 0L, 16777213,
                    ),
                    composer2, 54, 0, 65532,
                )
                val guilds = (readable.value as GuildSearchState).guilds
                // With no results an empty view with a retry action is shown, otherwise the result
                // list is shown; each path opens its own replaceable group with a distinct key so
                // the composer does not mix the two layouts when the list empties or fills.
                if (guilds.isEmpty()) {
                    composer2.startReplaceableGroup(1857743521)
                    composer2.startReplaceableGroup(511388516)
                    // Plain or is used, not ||, so both changed calls always run; each one takes a
                    // slot in the group, and short-circuiting would misalign the slots.
                    val inputsChanged = composer2.changed(store) or composer2.changed(query)
                    var retryAction = composer2.rememberedValue()
                    // The retry action is rebuilt only when store or query changes or nothing is
                    // stored yet; otherwise the same instance is reused, which keeps the empty
                    // view's input stable.
                    if (inputsChanged || retryAction === emptyValue) {
                        retryAction = GuildSearchAction(store, query, 3)
                        composer2.updateRememberedValue(retryAction)
                    }
                    composer2.endGroup(false)
                    PageComponents.emptyView(0, null, 0.0f, retryAction as Function0<Any?>, composer2, 0, 7)
                } else {
                    composer2.startReplaceableGroup(1857743710)
                    GuildSearchScene.guildResultList(
                        scene, guilds, NavigateAction(2, navigator), composer2, changedFlags and 0x380 or 8,
                    )
                }
                // Closes the branch group together with the column, then the extra endGroup closes
                // the outer group; the ending sequence differs from the other branches because of
                // the extra group opened for the if/else.
                ComposeGroups.endGroups(composer2, false, false, true, false)
                composer2.endGroup(false)
                return
            }

            5 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val readable = first as ReadableState
                // Read once here and captured by the list builder; a change in readable makes this
                // lambda recompose and rebuild the builder with the new post.
                val post = (readable.value as PostDetailState).post
                i_2.w(
                    androidx.compose.foundation.layout.a_2.u(modifier, 0.0f, 0.0f, 0.0f, 70f, 7),
                    null, null, false, null, null, null, false,
                    PostListBuilder(
                        post,
                        second as PostDetailViewModel,
                        third as PostDetailScene,
                        readable,
                        fourth as Navigator,
                        fifth as String,
                        this.changedFlags,
                    ),
                    composer, 6, 254,
                )
                return
            }

            6 -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val scene = first as BalanceDetailScene
                val flags = this.changedFlags
                val pagerState = second as PagerState
                val readable = third as ReadableState
                val viewModel = fourth as BalanceDetailViewModel
                val navigator = fifth as Navigator
                val composer2 = composer as Composer2
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(modifier)
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                // The back action is remembered keyed on scene alone, so a new scene object gives
                // a new action and the same scene reuses the old one.
                composer2.startReplaceableGroup(1157296644)
                val sceneChanged = composer2.changed(scene)
                var backAction = composer2.rememberedValue()
                if (sceneChanged || backAction === emptyValue) {
                    backAction = SceneActionTask(25, scene)
                    composer2.updateRememberedValue(backAction)
                }
                composer2.endGroup(false)
                PageComponents.titleBar(
                    null,
                    backAction as Function0<Any?>,
                    0L,
                    ComposeSupport.composableLambda(composer2, 1832841230, TitleTabsLambda(pagerState, 1)),
                    composer2, 3072, 5,
                )
                // fillWeight makes the pager take the height left after the title bar, so the
                // customer service entry below stays visible.
                CommonWidgets.horizontalPager(
                    pagerState,
                    ColumnWeight.fillWeight(
                        columnScope,
                        androidx.compose.foundation.a_2.e(modifier, androidx.compose.ui.graphics.a_2.c(4294375417L)),
                    ),
                    null, null, 0, 0.0f, null, null, false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, 192784815, PagerPageContent(readable, viewModel, pagerState, scene, flags),
                    ),
                    composer2, 0, 384, 4092,
                )
                CustomerService.entry(0L, CustomerServiceAction(0, navigator), composer2, 0, 1)
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Kept in a local because it is used twice: as the column background and as the
                // colour passed to the customer service entry, so both always match.
                val background = ColorDefaults.pageBackground
                val columnModifier = androidx.compose.foundation.a_2.e(modifier, background)
                val pagerState = first as PagerState
                val readable = second as ReadableState
                val scene = third as DiamondDetailScene
                val flags = this.changedFlags
                val viewModel = fourth as DiamondDetailViewModel
                val navigator = fifth as Navigator
                val composer2 = composer as Composer2
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                CommonWidgets.horizontalPager(
                    pagerState, ColumnWeight.fillWeight(columnScope, modifier), null, null, 0, 0.0f, null, null,
                    false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, -1087796211, PagerPageContent(readable, scene, flags, viewModel, pagerState),
                    ),
                    composer2, 0, 384, 4092,
                )
                CustomerService.entry(background, CustomerServiceAction(4, navigator), composer2, 6, 0)
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }
        }
    }

    /**
     * Every kind takes the same path; the when only keeps the kinds separate. changed must be a
     * Number, or the cast throws.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (kind) {
            0 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            1 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            2 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            3 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            4 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            5 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            6 -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }

            else -> {
                content(composer as Composer, (changed as Number).toInt())
                return unit
            }
        }
    }
}
