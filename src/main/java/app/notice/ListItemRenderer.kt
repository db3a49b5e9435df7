/*
 * Renders one item of a lazy list, a lazy grid or the shop pager, with caseIndex picking the item
 * kind, payload carrying the data and context carrying the host or callback target. invoke casts
 * the four untyped arguments and draws grid gifts (case 2) and shop pages (13 and above, or
 * negative) inline. Every other case goes to renderItem, which switches on caseIndex again. Each
 * case first builds change flags and skips to the group end when the composer allows it. Otherwise
 * it looks up the item by index and emits its widget, closing the groups and nodes it opened in
 * reverse order before returning.
 */
package app.notice

import app.actions2.ActionDispatcher
import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import callbacks.UserClickCallback
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.entities.Club
import com.bradetor.lantaren.library.entities.Gift
import com.bradetor.lantaren.library.entities.LoveList
import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.Post
import com.bradetor.lantaren.library.entities.SystemNotice
import com.bradetor.lantaren.library.entities.Topic
import com.bradetor.lantaren.library.entities.UserList
import com.bradetor.lantaren.mine.anchor.AnchorFansScene
import com.bradetor.lantaren.mine.guild.member.MorePeopleScene
import com.bradetor.lantaren.post.list.LoveListScene
import com.bradetor.lantaren.post.list.TopicDialog
import common.UiComponents
import compose.ComposeSupport
import divider.Dividers
import app.post.Callbacks
import grid.GridItemScope
import handlers.ClickHandler
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.RowPolicies
import app.ui.wrap.VisibleRangeHolder
import app.room.data.Conversation
import app.room.data.YoungModeController
import network.ShopPageHost
import node.UiNodeSetters
import notices.SystemNoticeHost
import posts.PostItems
import app.room.action.RoomPresenter
import app.room.LiveRoomViewModel
import room.OnlineUsersHost
import app.room.RoomInitViewModel
import room.RoomUsersHost
import app.room.UserActionLambda
import room.UserSecondaryAction
import runtime.Applier
import app.earnings2.Composer
import app.earnings2.Composer2
import runtime.MutableLongValue
import runtime.MutableLongValueImpl
import app.earnings2.ReadableState
import shop.PrimaryShopPage
import shop.SecondaryShopPage
import shop.ShopPage
import shop.ShopPageContent
import shop.ShopPagerState
import theme.Colors
import ui.EmptyModifier
import users.UserRows
import widgets.ItemWidgets

/**
 * Item content for lazy lists and the shop pager; [caseIndex] selects which item is rendered.
 */
class ListItemRenderer(
    val payload: Any?,
    val caseIndex: Int,
    val context: Any?,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Arguments are cast per case with nothing checked first, so a wrong type throws
     * ClassCastException and an index outside payload throws IndexOutOfBoundsException.
     */
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (caseIndex) {
            // Cases 0, 1 and 3 to 12 all delegate with the same casts, so the widget is chosen
            // again inside renderItem by the same caseIndex.
            0 -> return renderItem(
                receiver as VisibleRangeHolder,
                (indexArg as Number).toInt(),
                composerArg as Composer,
                (changedArg as Number).toInt()
            )
            1 -> return renderItem(
                receiver as VisibleRangeHolder,
                (indexArg as Number).toInt(),
                composerArg as Composer,
                (changedArg as Number).toInt()
            )
            2 -> {
                val scope = receiver as GridItemScope
                val index = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val remaining1 = (changedArg as Number).toInt()
                // Same flag build as computeFlags but against the grid scope: when bits 0xE of the
                // incoming flags are empty, 4 is added if the composer reports a changed scope and
                // 2 if not; bits 0x70 get 32 or 16 for the index the same way.
                var flags1 =
                    if ((remaining1 and 0xE) == 0) remaining1 or (if ((composer as Composer2).changed(scope)) 4 else 2)
                    else remaining1
                if ((remaining1 and 0x70) == 0) flags1 = flags1 or (if ((composer as Composer2).changedInt(index)) 32 else 16)
                // Skips only if the masked flags equal 0x92 and the composer reports it may skip.
                // Worked example: incoming 0 with scope and index unchanged gives 2 or 16 = 0x12,
                // and 0x12 and 0x2DB is 0x12, not 0x92, so the gift is still drawn.
                if ((flags1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val gift = (payload as List<*>)[index] as Gift
                    // context holds the selected gift id, and every gift whose id matches it is
                    // drawn as selected.
                    val selectedId = context as MutableLongValue
                    val isSelected = gift.id == (selectedId as MutableLongValueImpl).getLong()
                    val composerImpl = composer as Composer2
                    // The group around the remembered callback ties the cache slot to this
                    // position; end(false) must close it before GiftItem is emitted.
                    composerImpl.startGroup(511388516)
                    val invalid = composerImpl.changed(selectedId) or composerImpl.changed(gift)
                    // Reuses the ActionDispatcher stored in this slot and builds a new one only
                    // when the selected-id holder or the gift changed, or when the slot still
                    // holds u0_2.i, so a stable item keeps the same callback instance across
                    // recompositions.
                    var onSelect = composerImpl.rememberedValue()
                    if (invalid || onSelect === u0_2.i) {
                        onSelect = ActionDispatcher(selectedId, 26, gift)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    composerImpl.end(false)
                    // The remembered dispatcher is cast to a no-argument function and handed to
                    // GiftItem together with the gift and its highlight flag.
                    ItemWidgets.GiftItem(gift, isSelected, onSelect as () -> Unit, composer, (flags1 and 0xE) shr 3 and 0xE)
                } else (composer as Composer2).skipToGroupEnd()
            }
            3, 4, 5, 6, 7, 8, 9, 10, 11, 12 -> return renderItem(
                receiver as VisibleRangeHolder,
                (indexArg as Number).toInt(),
                composerArg as Composer,
                (changedArg as Number).toInt()
            )
            else -> {
                // Any caseIndex not listed above lands here and treats indexArg as a page number
                // into ShopPagerState.pages; receiver is not used.
                val page = (indexArg as Number).toInt()
                val composer = composerArg as Composer
                val state = payload as ReadableState
                // pages is read through state.value during composition, so the page list current
                // at that moment decides the page kind; an index past its end throws.
                val shopPage = (state.value as ShopPagerState).pages[page] as ShopPage
                // The two known pages differ only in the last ShopPageContent argument, 0 or 1,
                // and each branch opens its own group key so the two layouts keep separate slots.
                if (shopPage == PrimaryShopPage.INSTANCE) {
                    (composer as Composer2).startGroup(-1351349524)
                    com.didi.drouter.router.i_2.w(
                        androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE),
                        null, null, false, null, null, null, false,
                        ShopPageContent(page, state, context as ShopPageHost, 0), composer, 6, 0xFE
                    )
                } else if (shopPage == SecondaryShopPage.INSTANCE) {
                    (composer as Composer2).startGroup(-1351349148)
                    com.didi.drouter.router.i_2.w(
                        androidx.compose.foundation.layout.d_2.d(EmptyModifier.INSTANCE),
                        null, null, false, null, null, null, false,
                        ShopPageContent(page, state, context as ShopPageHost, 1), composer, 6, 0xFE
                    )
                } else (composer as Composer2).startGroup(-1351348767)
                (composer as Composer2).end(false)
            }
        }
        return Unit
    }

    /**
     * Second dispatch for the cases invoke forwards: each branch gets flags from computeFlags and
     * skips when allowed. Otherwise it casts payload to a list, takes the element at index and
     * passes it on with a callback or scene built from context.
     */
    fun renderItem(
        scope: VisibleRangeHolder,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        when (caseIndex) {
            0 -> {
                // Conversation rows get an ActionDispatcher built from the item, 24 and the
                // YoungModeController in context. Unlike the gift case, this dispatcher is created
                // on every pass that is not skipped rather than remembered.
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val item = (payload as List<*>)[index] as Conversation
                    com.didi.drouter.router.i_2.g(item, ActionDispatcher(item, 24, context as YoungModeController), composer, (remaining1 and 0xE) shr 3 and 0xE)
                } else (composer as Composer2).skipToGroupEnd()
            }
            1 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    // System notices follow the same path as case 0, with 25 and the
                    // SystemNoticeHost from context passed to ActionDispatcher.
                    val item = (payload as List<*>)[index] as SystemNotice
                    com.didi.drouter.router.i_2.O(item, ActionDispatcher(item, 25, context as SystemNoticeHost), composer, (remaining1 and 0xE) shr 3 and 0xE)
                } else (composer as Composer2).skipToGroupEnd()
            }
            3 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val item = (payload as List<*>)[index] as Club
                    val scene = context as AnchorFansScene
                    // ClubItem is a member of the AnchorFansScene held in context, so that scene
                    // is both the receiver of the call and the target of the ClickHandler built
                    // with 0 and the club.
                    scene.ClubItem(item, ClickHandler(scene, 0, item), composer, (remaining1 and 0xE) shr 3 and 0xE or 0x200)
                } else (composer as Composer2).skipToGroupEnd()
            }
            4 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    // Cases 4 and 5 call an item method on the scene taken from context and pass
                    // no callback; only the item, the composer and the flags reach it.
                    val item = (payload as List<*>)[index] as UserList
                    (context as MorePeopleScene).PeopleItem(item, composer, (remaining1 and 0xE) shr 3 and 0xE or 0x40)
                } else (composer as Composer2).skipToGroupEnd()
            }
            5 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val item = (payload as List<*>)[index] as LoveList
                    (context as LoveListScene).LoveListItem(item, composer, (remaining1 and 0xE) shr 3 and 0xE or 0x40)
                } else (composer as Composer2).skipToGroupEnd()
            }
            6 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val item = (payload as List<*>)[index] as Post
                    val composerImpl = composer as Composer2
                    // Column holding the post card and a divider below it
                    composerImpl.startGroup(-483455358)
                    // The column node is emitted by hand. The measure policy is computed first,
                    // then a node is created on first insertion or reused on recomposition, and
                    // the policy and local map are written into it.
                    val measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, u0_2.E, composer)
                    composerImpl.startGroup(-1323940314)
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val nodeFactory = UiNodeSetters.nodeFactory
                    val materialize = androidx.compose.ui.layout.a_2.n(EmptyModifier.INSTANCE)
                    // The applier type is checked before startNode; a mismatch goes to
                    // ComposeSupport.invalidApplier.
                    if (composerImpl.applier !is Applier) ComposeSupport.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                    else composerImpl.useNode()
                    ComposeSupport.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeSupport.update(composer, localMap, UiNodeSetters.setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written only on insertion or when the stored value differs
                    // from compoundKeyHash, so an unchanged node skips that update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.setKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeHelpers.materialize(composer, materialize, composer, 0)
                    composerImpl.startGroup(2058660585)
                    // The post card and the divider share the content group opened just above, so
                    // they are placed one after the other inside the column.
                    PostItems.PostCard(item, context as Callbacks, false, composer, (remaining1 and 0xE) shr 3 and 0xE or 0x38, 4)
                    Dividers.Line(null, 0.0f, androidx.compose.ui.graphics.a_2.c(4292467161L), composer, 0x180, 3)
                    // The four ends unwind in reverse order: the content group, the node
                    // (end(true)), the group opened with -1323940314 and the outer column group.
                    // Changing their order or count breaks the composer's group balance.
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else (composer as Composer2).skipToGroupEnd()
            }
            7 -> {
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val item = (payload as List<*>)[index] as Topic
                    // The whole column is made clickable through a ClickHandler on the TopicDialog
                    // in context, built with 25 and the topic. The modifier therefore goes to the
                    // column's materialize call, not to the row's.
                    val clickable = androidx.compose.foundation.a_2.k(EmptyModifier.INSTANCE, ClickHandler(context as TopicDialog, 25, item), 7)
                    val composerImpl = composer as Composer2
                    // Column with spacing above and below a row of icon and topic name
                    composerImpl.startGroup(-483455358)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, u0_2.E, composer)
                    composerImpl.startGroup(-1323940314)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val nodeFactory = UiNodeSetters.nodeFactory
                    val columnContent = androidx.compose.ui.layout.a_2.n(clickable)
                    // validApplier is checked once here and reused for the nested row node, since
                    // both nodes go through the same composer.
                    val validApplier = composerImpl.applier is Applier
                    if (!validApplier) ComposeSupport.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                    else composerImpl.useNode()
                    // The setters are kept in locals so the row below can reuse the same
                    // measure-policy and local-map setters, along with the node factory read
                    // above.
                    val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
                    ComposeSupport.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeSetters.setLocalMap
                    ComposeSupport.update(composer, columnLocals, setLocalMap)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.setKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeHelpers.materialize(composer, columnContent, composer, 0)
                    composerImpl.startGroup(2058660585)
                    // spacing feeds both spacer calls, one before the row and one after it, so the
                    // two gaps stay equal.
                    val spacing = 14f
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(EmptyModifier.INSTANCE, spacing), composer, 6)
                    val rowModifier = androidx.compose.foundation.layout.d_2.f(EmptyModifier.INSTANCE)
                    composerImpl.startGroup(693286680)
                    // The row repeats the column's node sequence with its own policy, locals and
                    // key hash. The second spacer may only be emitted after the row's groups are
                    // closed.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, u0_2.C, composer)
                    composerImpl.startGroup(-1323940314)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
                    if (!validApplier) ComposeSupport.invalidApplier()
                    composerImpl.startNode()
                    if (composerImpl.inserting) composerImpl.createNode(nodeFactory)
                    else composerImpl.useNode()
                    ComposeSupport.update(composer, rowPolicy, setMeasurePolicy)
                    ComposeSupport.update(composer, rowLocals, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.setKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    ComposeHelpers.materialize(composer, rowContent, composer, 0)
                    composerImpl.startGroup(2058660585)
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(EmptyModifier.INSTANCE, 26f), composer, 6)
                    androidx.compose.foundation.a_2.b(
                        UiComponents.loadPainter(R.drawable.post_send_topic, composer), null, null, null, null,
                        0.0f, null, composer, 56, 124
                    )
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(EmptyModifier.INSTANCE, 5f), composer, 6)
                    val topicName = item.name
                    // A topic whose name is null is drawn as an empty string instead of failing.
                    val text = topicName ?: ""
                    val style = (composerImpl.consume(u2_2.a) as t2_2).k
                    r2_2.b(
                        text, null, Colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                        0, 0, 65530
                    )
                    // Closes the row's content group, node and two outer groups, using the same
                    // false, true, false, false pattern the column uses in its own ends below.
                    ComposeHelpers.endGroups(composerImpl, false, true, false, false)
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(EmptyModifier.INSTANCE, spacing), composer, 6)
                    composerImpl.end(false)
                    composerImpl.end(true)
                    composerImpl.end(false)
                    composerImpl.end(false)
                } else (composer as Composer2).skipToGroupEnd()
            }
            else -> {
                // Cases 8 to 12 share one OnlineUser lookup and differ only in the widget and in
                // the callback built from context; the inner else serves 12.
                val remaining1 = computeFlags(scope, index, composer, changed)
                if ((remaining1 and 0x2DB) != 0x92 || !(composer as Composer2).isSkipping()) {
                    val user = (payload as List<*>)[index] as OnlineUser
                    when (caseIndex) {
                        8 -> ItemWidgets.OnlineUserItem(user, ClickHandler(context as LiveRoomViewModel, 26, user),
                            composer, (remaining1 and 0xE) shr 3 and 0xE or 8)
                        9 -> UserRows.UserRow(user, ClickHandler(context as RoomInitViewModel, 27, user),
                            composer, (remaining1 and 0xE) shr 3 and 0xE or 8)
                        10 -> UserRows.UserCell(user, UserClickCallback(context as OnlineUsersHost, 27, user),
                            composer, (remaining1 and 0xE) shr 3 and 0xE or 8)
                        11 -> {
                            val roomPresenter = context as RoomPresenter
                            // Case 11 passes two callbacks built from the same RoomPresenter and
                            // user, a primary and a secondary one, both created with 0.
                            UserRows.UserActionRow(user, UserActionLambda(roomPresenter, user, 0), UserSecondaryAction(roomPresenter, user, 0),
                                composer, (remaining1 and 0xE) shr 3 and 0xE or 8)
                        }
                        else -> UserRows.UserEntry(user, ClickHandler(context as RoomUsersHost, 29, user),
                            composer, (remaining1 and 0xE) shr 3 and 0xE or 8)
                    }
                } else (composer as Composer2).skipToGroupEnd()
            }
        }
    }

    // Compose change flags for the item scope (bits 0-3) and the index (bits 4-6).
    private fun computeFlags(
        scope: VisibleRangeHolder,
        index: Int,
        composer: Composer,
        initialFlags: Int
    ): Int {
        // Bits 0xE are filled only when the caller left them empty: 4 if the composer reports the
        // scope changed, 2 if not. For example, initialFlags 0x04 is kept as is and no changed
        // check is made.
        var flags1 =
            if ((initialFlags and 0xE) == 0) initialFlags or (if ((composer as Composer2).changed(scope)) 4 else 2)
            else initialFlags
        // Bits 0x70 follow the same rule for the index, using 32 or 16. Incoming 0 with an
        // unchanged scope and a changed index yields 2 or 32 = 0x22.
        if ((initialFlags and 0x70) == 0) flags1 = flags1 or (if ((composer as Composer2).changedInt(index)) 32 else 16)
        return flags1
    }
}
