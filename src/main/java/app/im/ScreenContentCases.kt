/*
 * Draws one of seven screen bodies, chosen by ScreenContent's kind. Its inputs come from the
 * untyped slots first to fifth, each cast to the type that kind expects, so a slot holding another
 * type fails with ClassCastException. Kinds 0 and 1 pass straight to i_2.v and i_2.I. Kind 5 hands
 * a PostListBuilder to i_2.w. Kinds 2, 3, 4 and 6 build a column node by hand, in a fixed order:
 * open the groups, create or reuse the node, set measure policy, composition locals and key hash,
 * write the children, close the groups. Kinds 2 to 6 first return early when the composer can
 * skip, and ScreenContent's changedFlags is passed down to the children.
 */
package app.im

import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import com.didi.drouter.router.i_2
import com.bradetor.lantaren.library.entities.LiveStreamList
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData.RedPacket
import com.bradetor.lantaren.mine.guild.GuildData
import com.bradetor.lantaren.mine.guild.GuildRoomData
import com.bradetor.lantaren.post.list.PostDetailScene
import eh.Function0
import eh.Function1
import g.TextUnits
import app.post.PostDetailState
import app.post.PostDetailViewModel
import app.post.PostListBuilder
import app.chat.NavigateAction
import oh.PageComponents
import search.GuildSearchAction
import search.GuildSearchState
import app.lantaren.ui.TitleTabsLambda
import u1.TextStyle
import ua.ComposeFlags
import app.room.data.Image
import app.room.data.Message2
import app.ui.dialog.ComposableSingletons
import app.actions3.SceneActionTask

/**
 * ScreenContent's kinds 0 to 6 (content's branches), held out while their screens are not in the build: each
 * goes back into ScreenContent.content's when (in place of its throw) when its screen compiles.
 */
internal fun ScreenContent.contentHeld(composer: Composer, changed: Int) {
    // Only kind 6 reads this, as the scope passed to ColumnWeight.fillWeight for its pager.
    val columnScope = ColumnScopeInstance.INSTANCE
    // Compared by identity with rememberedValue() in kinds 4 and 6 to tell an empty remember slot
    // from one that already holds an action.
    val emptyValue = u0_2.i
    // Passed with Arrangement.Top to every columnMeasurePolicy call below, so each hand-built
    // column uses the same policy.
    val startAlignment = u0_2.E
    val zero = 0
    // Every modifier chain in the branches starts from this one value.
    val modifier = ModifierCompanion.INSTANCE
        // The when has no else, so a kind outside 0 to 6 matches no branch and the function
        // returns having emitted nothing.
        when (kind) {
            0 -> {
                // Kind 0 has no skip check; every call forwards the five cast slots and sets the
                // lowest bit of changedFlags (0 becomes 1, 6 becomes 7) before updateChangedFlags.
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

            // Same shape as kind 0, but the second slot must be a RedPacket and the fifth a
            // Function0.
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
                    // The cast happens only on this path, so a composer that is not a Composer2
                    // fails here only when the mask test passes.
                    val composer2 = composer as Composer2
                    if (composer2.isSkipping()) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                // Built once and handed to the column's materialize call, so the d_2.d, a_2.e and
                // a_2.u layers apply to the whole column. Kind 3 builds the identical chain.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.d_2.d(modifier),
                        ColorDefaults.pageBackground,
                    ),
                    0.0f, 13f, 0.0f, 0.0f, 13,
                )
                // Kind 2's slot contract is pager state, tab titles, readable state, a String and
                // GuildData, in that order.
                val pagerState = first as PagerState
                val titles = second as List<*>
                val readable = third as ReadableState
                val text = fourth as String
                val data = fifth as GuildData
                // Captured so PagerPageContent gets the parent's changed flags along with the data
                // each page draws.
                val flags = this.changedFlags
                val composer2 = composer as Composer2
                // These two groups stay open until ComposeGroups.endGroups at the end of the
                // branch. A return or throw between them would leave the composer's groups
                // unbalanced.
                composer2.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, startAlignment, composer2)
                composer2.startReplaceableGroup(-1323940314)
                // Read before the node is touched so it can be compared with the remembered value
                // below.
                val keyHash = composer2.compoundKeyHash
                val localMap = composer2.currentCompositionLocalMap()
                val nodeFactory = NodeSetters.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.n(columnModifier)
                // When the applier check fails, invalidApplier runs and the NullPointerException
                // is thrown straight after, so the node steps below never run.
                if (composer2.applier !is Applier) {
                    ComposeSupport.invalidApplier()
                    throw NullPointerException()
                }
                composer2.startReusableNode()
                // On first insertion a new node comes from nodeFactory; on recomposition useNode
                // takes up the node already in the slot.
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory)
                } else {
                    composer2.useNode()
                }
                // Measure policy and composition locals are pushed into the node on every pass;
                // the key hash only when needed (next check).
                ComposeSupport.updateNode(composer2, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeSupport.updateNode(composer2, localMap, NodeSetters.setCompositionLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insertion or when it differs from the remembered
                // value, so an unchanged hash costs nothing on recomposition.
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                    ComposeGroups.updateCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash)
                }
                // Opens the children's content with the materialized modifier; the tab row and
                // pager below are emitted inside it.
                ComposeGroups.startContent(composer2, materialized, composer2, zero, 2058660585)
                // The tab row and the pager both take the same pagerState, so both follow one page
                // position.
                PageComponents.pagerTabRow(
                    pagerState, titles, null, 28, null, ComposableSingletons.tabIndicator, 0L, composer2, 3136, 84,
                )
                // Each page is drawn by PagerPageContent variant 0 with the guild text and
                // GuildData; kind 3 uses variant 1 with LiveStreamList and GuildRoomData.
                CommonWidgets.horizontalPager(
                    pagerState, androidx.compose.foundation.layout.d_2.d(modifier), null, null, 0, 0.0f, null, null,
                    false, false, null, null,
                    ComposeSupport.composableLambda(
                        composer2, 296988500, PagerPageContent(readable, text, data, pagerState, flags, 0),
                    ),
                    composer2, 48, 384, 4092,
                )
                // Closes the groups opened from the first startReplaceableGroup onward; it must
                // come last, after both children.
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }

            // Same layout as kind 2; only the fourth and fifth slots, the lambda key and the
            // PagerPageContent variant differ.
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
                // Kind 3's slots: pager state, titles, readable state, LiveStreamList,
                // GuildRoomData.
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
                // Kind 4's slots: search store, query state, scene, readable search state,
                // navigator.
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
                // Unlike kinds 2 and 3, the column is materialized from the plain modifier, with
                // no extra layers.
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
                // The same 10f goes in as top and bottom values to the header's a_2.u call.
                val topPadding = 10f
                val bottomPadding = topPadding
                // Header text, styled as a copy of the theme value's n field with the size set to
                // 14 sp.
                r2_2.b(
                    "\u516c\u4f1a",
                    androidx.compose.foundation.layout.a_2.u(modifier, 17f, topPadding, 0.0f, bottomPadding, 4),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(
                        (composer2.consume(u2_2.a) as t2_2).n, 0L, TextUnits.sp(14), null, null, 0L, 16777213,
                    ),
                    composer2, 54, 0, 65532,
                )
                // The list is read from the state's current value on each pass; the empty and
                // non-empty cases draw different children.
                val guilds = (readable.value as GuildSearchState).guilds
                if (guilds.isEmpty()) {
                    // Each branch opens a group under its own key, so the composer keeps the two
                    // layouts apart when the list changes between empty and not.
                    composer2.startReplaceableGroup(1857743521)
                    composer2.startReplaceableGroup(511388516)
                    // The retry action is rebuilt only when store or query changed or the slot is
                    // empty; otherwise emptyView gets the same remembered instance.
                    val inputsChanged = composer2.changed(store) or composer2.changed(query)
                    var retryAction = composer2.rememberedValue()
                    if (inputsChanged || retryAction === emptyValue) {
                        retryAction = GuildSearchAction(store, query, 3)
                        composer2.updateRememberedValue(retryAction)
                    }
                    // Closes only the inner remember group; either branch leaves one group of its
                    // own open for the closing calls below.
                    composer2.endGroup(false)
                    PageComponents.emptyView(0, null, 0.0f, retryAction as Function0<Any?>, composer2, 0, 7)
                } else {
                    composer2.startReplaceableGroup(1857743710)
                    // The flags passed keep bits 7 to 9 of changedFlags and add 8: changedFlags
                    // 0x3FF gives 0x388, changedFlags 0 gives 8.
                    GuildSearchScene.guildResultList(
                        scene, guilds, NavigateAction(2, navigator), composer2, changedFlags and 0x380 or 8,
                    )
                }
                // Closes the open branch group and the column's node and groups; the explicit
                // endGroup after it ends the last remaining group.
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
                // The post is taken from the state's current value and given to the builder next
                // to the readable state itself.
                val post = (readable.value as PostDetailState).post
                // Kind 5 builds no column of its own: i_2.w gets the modifier, with 70f and mask 7
                // through a_2.u, plus the builder, and uses the uncast composer.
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
                // Kind 6's slot order differs: scene first, then pager state, readable state,
                // BalanceDetailViewModel, navigator.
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
                // Same remember rule as kind 4, keyed only on the scene: SceneActionTask(25,
                // scene) is made again only when the scene changes or the slot is empty.
                composer2.startReplaceableGroup(1157296644)
                val sceneChanged = composer2.changed(scene)
                var backAction = composer2.rememberedValue()
                if (sceneChanged || backAction === emptyValue) {
                    backAction = SceneActionTask(25, scene)
                    composer2.updateRememberedValue(backAction)
                }
                composer2.endGroup(false)
                // The title bar takes the remembered back action and a TitleTabsLambda bound to
                // the pager's state, so its tabs and the pager share one page position.
                PageComponents.titleBar(
                    null,
                    backAction as Function0<Any?>,
                    0L,
                    ComposeSupport.composableLambda(composer2, 1832841230, TitleTabsLambda(pagerState, 1)),
                    composer2, 3072, 5,
                )
                // The pager's modifier runs through ColumnWeight.fillWeight on the column scope
                // with a fixed background colour; its pages get the view model and scene.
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
                // Emitted after the pager, so the Top-arranged column places it below; a
                // background of 0L goes to CustomerService.entry unchanged.
                CustomerService.entry(0L, CustomerServiceAction(0, navigator), composer2, 0, 1)
                ComposeGroups.endGroups(composer2, false, true, false, false)
                return
            }

        }
}
