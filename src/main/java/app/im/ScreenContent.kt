/*
 * Builds a two-argument composable body that renders a pager with a customer-service entry below
 * it in a column. Each constructor sets kind and spreads its arguments over five untyped slots
 * plus changedFlags, and the slot order differs between constructors. invoke always calls content,
 * which dispatches on kind. The rendering path reads the slots in the layout the kind-7
 * constructor fills.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.im

import a0.DefaultPagerState
import a0.PagerState
import a2.CommonWidgets
import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.mine.guild.search.GuildSearchScene
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.DiamondDetailScene
import app.wallet.ui.BalanceDetailViewModel
import app.wallet.ui.CustomerServiceAction
import app.wallet.ui.DiamondDetailViewModel
import eh.Function2
import ga.ComposeSupport
import guild.ui.PagerPageContent
import app.earnings2.Applier
import app.earnings2.Composer
import app.earnings2.Composer2
import app.earnings2.MutableState
import app.earnings2.ReadableState
import o1.NodeSetters
import app.services.ComposeGroups
import app.core.Navigator
import search.GuildSearchStore
import tg.UnitValue
import u0.ModifierCompanion
import app.login.CustomerService
import app.ui.samples.Intrinsics
import w.Arrangement
import w.ColumnMeasure
import w.ColumnScopeInstance
import w.ColumnWeight
import z0.ColorDefaults

@Suppress("UNCHECKED_CAST")
class ScreenContent : kotlin.jvm.internal.Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * kind selects the branch in content. The typed constructors fix it to 7, 6 or 4, and the
     * general constructor stores any value unchecked.
     */
    @JvmField val kind: Int
    /**
     * The meaning of these slots depends on the constructor. content casts them, so a slot of the
     * wrong type fails with ClassCastException only when content runs.
     */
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
        kind = 7
        first = pagerState
        second = selected
        third = scene
        this.changedFlags = changedFlags
        fourth = viewModel
        fifth = navigator
    }

    constructor(
        scene: BalanceDetailScene,
        changedFlags: Int,
        pagerState: DefaultPagerState,
        selected: MutableState,
        viewModel: BalanceDetailViewModel,
        navigator: Navigator,
    ) : super(2) {
        // This constructor puts the scene first and the pager state second, unlike kind 7, so its
        // slots do not match the kind-7 casts.
        kind = 6
        first = scene
        this.changedFlags = changedFlags
        second = pagerState
        third = selected
        fourth = viewModel
        fifth = navigator
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        changedFlags: Int,
        kind: Int,
    ) : super(2) {
        // The kind and slots are stored as given with no checks. Passing 7 with slots in the
        // kind-7 order yields the same state as the kind-7 constructor.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.changedFlags = changedFlags
    }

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

    fun content(composer: Composer, changed: Int) {
        val columnScope = ColumnScopeInstance.INSTANCE
        val emptyValue = u0_2.i
        val startAlignment = u0_2.E
        val zero = 0
        val modifier = ModifierCompanion.INSTANCE
        when (kind) {
            // Kinds 0 to 6 (chat messages, posts, guild search, balance records) stand in
            // app/im/ScreenContentCases.kt, held out while their screens are not in the build.
            0, 1, 2, 3, 4, 5, 6 -> throw UnsupportedOperationException("ScreenContent kind $kind is held out")
            else -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed, and only a result of exactly 2
                // lets a skipping composer jump to the group end. For example, changed 6 gives 6
                // and 11 = 2, so it may skip, while changed 3 never skips.
                if ((changed and 0xb) == 2) {
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                val background = ColorDefaults.pageBackground
                val columnModifier = androidx.compose.foundation.a_2.e(modifier, background)
                val pagerState = first as PagerState
                val readable = second as ReadableState
                val scene = third as DiamondDetailScene
                val flags = this.changedFlags
                val viewModel = fourth as DiamondDetailViewModel
                val navigator = fifth as Navigator
                val composer2 = composer as Composer2
                // The groups opened here and at the next key stay open until endGroups at the end
                // of this branch, so every call between them belongs to the column.
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                // If the applier is not an Applier, invalidApplier is called and a
                // NullPointerException is thrown, so no node is created under another applier
                // type.
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                // A new node is created from nodeFactory only while inserting. On recomposition
                // the existing node is reused.
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written when inserting, or when the remembered value differs
                // from the current hash, so an unchanged node is not updated again.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                // This opens the column's content with the modifier built from the page
                // background. The pager and service entry below become its children.
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                // The pager fills the remaining column weight. Its page body is a composable
                // lambda wrapping PagerPageContent with the selected state, scene, flags, view
                // model and pager state.
                CommonWidgets.horizontalPager(
                    pagerState, ColumnWeight.fillWeight(columnScope, modifier), null, null, 0, 0.0f, null, null,
                    false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, -1087796211, PagerPageContent(readable, scene, flags, viewModel, pagerState),
                    ),
                    composer2, 0, 384, 4092,
                )
                // This entry is emitted after the pager, so it sits below the pager in the
                // top-arranged column. It shares the page background.
                CustomerService.entry(background, CustomerServiceAction(4, navigator), composer2, 6, 0)
                // endGroups is called last so that the pager and service entry stay inside the
                // groups and node opened above.
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }
        }
    }

    /**
     * Every branch does the same cast and call. A changed value that is not a Number throws
     * ClassCastException.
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
