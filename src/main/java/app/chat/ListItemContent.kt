/*
 * Draws one lazy list or grid item per call and wires up its clicks. invoke takes a scope, an
 * index, a Composer and a changed-flags Int. It sends kinds 0, 2 and 8 to renderRowItem with a
 * GridItemScope, and every other kind to renderItem with an ItemScope. Every branch first folds
 * the scope and index change state into a dirty mask, skips when that mask says nothing changed
 * and the composer is skipping, then reads items[index] as the type its kind expects. context and
 * handler are cast per kind into the hosts, navigators or state the click actions need, so a kind
 * that does not match its items, context or handler throws ClassCastException. Several kinds emit
 * layout nodes directly through the composer, so their start and end calls must stay balanced.
 */
package app.chat

import actions.CenterAction
import actions.UserAction
import androidx.compose.foundation.layout.VerticalAlignElement
import app.core.ListEntry
import app.core.Navigator
import app.core.Routes
import app.fans.FansViewModel
import app.room.action.MusicState
import app.room.action.RoomPresenter
import app.room.data.YoungModeController
import brushes.Brushes
import cards.RoomCards
import colors.ColorValue
import com.draremex.R
import com.bradetor.lantaren.library.entities.AnchorCenter
import com.bradetor.lantaren.library.entities.Apply
import com.bradetor.lantaren.library.entities.BasicUserInfo
import com.bradetor.lantaren.library.entities.MonthDetailStatisticsVo
import com.bradetor.lantaren.library.entities.Music
import com.bradetor.lantaren.library.entities.Photo
import com.bradetor.lantaren.library.entities.Product
import com.bradetor.lantaren.library.entities.RecommendRoom
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.entities.UserNotice
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import common.EmptyActions
import follow.FollowHost
import follow.UserClick
import functions.Callback
import groups.GroupHelpers
import helpers.ComposeHelpers
import images.Images
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import app.compose.BoxLayout
import layout.ColumnLayout
import layout.RowLayout
import layout.RowWeight
import lazygrid.GridItemScope
import lazylist.ItemScope
import listeners.TripleAction
import members.MemberHost
import node.NodeOps
import notices.NoticeHost
import rooms.PhotoClick
import rooms.RoomClick
import app.earnings2.Composer
import runtime.ComposerState
import runtime.MutableValue
import runtime.NodeApplier
import runtime.NodeUpdater
import runtime.ValueState
import shapes.Shapes
import shared.Session
import shared.SharedViews
import shop.ProductHost
import text.TextAppearance
import theme.ThemeAccess
import ui.ModifierRoot
import units.Units
import widgets.Widgets

/**
 * Item content shared by several lazy lists and grids; [kind] selects which list an item belongs to.
 */
class ListItemContent(
    val kind: Int,
    val context: Any?,
    val handler: Any?,
    val items: List<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Kind 6 draws a BasicUserInfo. It runs the shared skip check, then passes the user, a
     * UserAction built from context as MemberHost with code 3, and a UserClick built from handler
     * as Navigator with code 1 to one call. context and handler must have those types, or the
     * casts throw before anything is drawn.
     */
    private fun renderMemberItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // dirty collects two pieces of change state: bits 0xe for the scope argument and bits 0x70
        // for the index. The caller's changed value is the starting point.
        var dirty: Int
        // When the caller left bits 0xe at 0, the composer is asked about lazy directly. A changed
        // scope records 4 and an unchanged one records 2. Otherwise the caller's bits are kept as
        // they are.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index is handled the same way in bits 0x70, using changedInt: 32 means changed and
        // 16 means unchanged. When the caller already set bits there, they are left alone.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
        }
        // nothing changed: skip recomposition of this item
        if ((dirty and 0x2db) == 146) {
            // Skipping needs the masked value to equal 146. With changed = 128 and both arguments
            // unchanged, dirty = 128 or 2 or 16 = 146, and the item is skipped when isSkipping is
            // true. With changed = 0 the same answers give 18, which never matches, so the item is
            // always emitted.
            val state = composer as ComposerState
            if (state.isSkipping()) {
                // skipToGroupEnd is called before returning, so the composer moves past this
                // item's group rather than drawing it again.
                state.skipToGroupEnd()
                return
            }
        }
        val localScope = SharedViews.localScope
        // items is a List<*>, so only this cast checks the element type. An index outside items
        // throws IndexOutOfBoundsException from get before any drawing happens.
        val info = items[index] as BasicUserInfo
        // The last argument is 0 for every dirty. (dirty and 0xe) is at most 14, shr 3 leaves at
        // most 1, and 1 and 0xe is 0. Kotlin's infix and, shr and or share one precedence level
        // and apply left to right.
        com.didi.drouter.router.i_2.p(
            info,
            UserAction(context as MemberHost, 3, info),
            UserClick(handler as Navigator, info, 1),
            composer,
            (dirty and 0xe) shr 3 and 0xe or 0,
        )
    }

    /**
     * Kind 7 draws an Apply item as a column around one row. The row holds a box with a circular
     * avatar under its frame, then a weighted text column with the nickname, an optional role
     * badge and the ID. At the row's end there is a bordered box with a fixed label and a
     * TripleAction click, drawn only when the apply's id differs from the session user's id.
     */
    private fun renderApplyItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // This is the same dirty computation as renderMemberItem, except dirty is a val. The index
        // bits are therefore folded into the skip test below instead of being stored back.
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as ComposerState).changed(lazy)) 4 else 2)
        } else {
            dirty = changed
        }
        // The inner if adds 32 or 16 for the index only when the caller left bits 0x70 at 0. The
        // comparison with 146 then behaves exactly as in renderMemberItem.
        if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
            val state = composer as ComposerState
            if (state.isSkipping()) {
                state.skipToGroupEnd()
                return
            }
        }
        val apply = items[index] as Apply
        val root = ModifierRoot.instance
        val outerModifier = androidx.compose.foundation.layout.a_2.s(root, 16f, 0.0f, 2)
        val state = composer as ComposerState
        // Each layout node in this method follows one sequence. First, startGroup with the layout
        // key and the measure policy. Then a second startGroup, reading keyHash and currentLocals
        // before startNode. Then createNode when inserting or useNode when reusing, followed by
        // writing the policy, the locals and the key hash. Finally comes the content call. The
        // closing calls after the children must match in reverse order.
        state.startGroup(-483455358)
        val top = Arrangements.top
        val start = com.google.android.gms.internal.cast.u0_2.E
        // Every column in this class measures with Arrangements.top and the same start alignment
        // value. Only the modifier differs between the outer column and the text column.
        val columnPolicy = ColumnLayout.measurePolicy(top, start, composer)
        state.startGroup(-1323940314)
        val columnKeyHash = state.keyHash
        val columnLocals = state.currentLocals()
        val factory = NodeOps.factory
        val columnContent = androidx.compose.ui.layout.a_2.n(outerModifier)
        // The applier type is checked once and the Boolean is reused for each nested node of this
        // item, instead of reading state.applier again.
        val validApplier = state.applier is NodeApplier
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        // inserting means this position has no node yet, so one is created from factory. On later
        // passes the node already in place is reused and only its properties are refreshed.
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        // The setters are read once from NodeOps and shared by all nodes below. Each node's policy
        // and locals are passed through ComposeHelpers.update with them.
        val setMeasurePolicy = NodeOps.setMeasurePolicy
        ComposeHelpers.update(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeOps.setLocals
        ComposeHelpers.update(composer, columnLocals, setLocals)
        val setKeyHash = NodeOps.setKeyHash
        // The key hash is written only when the node is new or the remembered value differs from
        // the current keyHash, so an unchanged node is not rewritten on every pass.
        if (state.inserting || state.rememberedValue() != columnKeyHash) {
            GroupHelpers.syncKeyHash(columnKeyHash, state, columnKeyHash, setKeyHash)
        }
        // The last argument, 2058660585, is the same number that renderItem opens with startGroup
        // right after calling a node's content itself.
        android.support.v4.media.e_2.v(0, columnContent, NodeUpdater(composer), composer, state, 2058660585)
        val corner = 6f
        // badgeShape gets corner 6 for three of its corner arguments and 0 for the fourth. The
        // same corner variable is also the first numeric argument of the badge's modifier below.
        val badgeShape = Shapes.roundedCorners(corner, corner, corner, 0.0f, 8)
        val centerVertically = com.google.android.gms.internal.cast.u0_2.C
        val rowModifier = androidx.compose.foundation.layout.d_2.e(
            androidx.compose.foundation.layout.a_2.u(root, 0.0f, 10f, 0.0f, 0.0f, 13),
            1.0f,
        )
        state.startGroup(693286680)
        val startArrangement = Arrangements.start
        // The row uses the start arrangement and a centre-vertical value, so the avatar box, the
        // text column and the optional box sit in one line.
        val rowPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer)
        state.startGroup(-1323940314)
        val rowKeyHash = state.keyHash
        val rowLocals = state.currentLocals()
        val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        ComposeHelpers.update(composer, rowPolicy, setMeasurePolicy)
        ComposeHelpers.update(composer, rowLocals, setLocals)
        if (state.inserting || state.rememberedValue() != rowKeyHash) {
            GroupHelpers.syncKeyHash(rowKeyHash, state, rowKeyHash, setKeyHash)
        }
        android.support.v4.media.e_2.v(0, rowContent, NodeUpdater(composer), composer, state, 2058660585)
        // frameSize 74 sizes both this box and the frame image, while the avatar gets 60. Centred
        // in the box, that leaves (74 - 60) / 2 = 7 between the avatar edge and the box edge, so
        // the two sizes should change together.
        val frameSize = 74f
        val avatarBoxModifier = androidx.compose.foundation.layout.d_2.l(root, frameSize)
        val centerAlign = com.google.android.gms.internal.cast.u0_2.w
        state.startGroup(733328855)
        // The avatar box is built with centerAlign, the same value the frame's boxScope modifier
        // uses, so the avatar and its frame share one centre.
        val avatarPolicy = BoxLayout.measurePolicy(centerAlign, false, composer)
        state.startGroup(-1323940314)
        val avatarKeyHash = state.keyHash
        val avatarLocals = state.currentLocals()
        val avatarContent = androidx.compose.ui.layout.a_2.n(avatarBoxModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        ComposeHelpers.update(composer, avatarPolicy, setMeasurePolicy)
        ComposeHelpers.update(composer, avatarLocals, setLocals)
        if (state.inserting || state.rememberedValue() != avatarKeyHash) {
            GroupHelpers.syncKeyHash(avatarKeyHash, state, avatarKeyHash, setKeyHash)
        }
        android.support.v4.media.e_2.v(0, avatarContent, NodeUpdater(composer), composer, state, 2058660585)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val avatar = apply.avatar
        val avatarSize = 60f
        // The avatar is clipped with Shapes.circle. Its click value is EmptyActions.noop, whereas
        // kind 3's avatar receives a CenterAction.
        Images.avatar(
            avatar,
            androidx.compose.foundation.a_2.k(
                androidx.compose.ui.draw.a_2.b(
                    androidx.compose.foundation.layout.d_2.m(root, avatarSize, avatarSize),
                    Shapes.circle,
                ),
                EmptyActions.noop,
                7,
            ),
            0,
            composer,
            1572912,
            1976,
        )
        // The frame comes second inside the box, after the avatar. Putting it first would reverse
        // which of the two is emitted on top.
        Images.avatarFrame(
            apply.frame,
            androidx.compose.foundation.layout.d_2.l(boxScope.a(root, centerAlign), frameSize),
            null,
            0,
            null,
            false,
            false,
            null,
            composer,
            0,
            252,
        )
        // This ends the avatar box, so the text column that follows becomes the row's second child
        // rather than a child of the box.
        GroupHelpers.closeGroups(state, false, true, false, false)
        // The text column gets weight 1 in the row. It therefore takes the width left over by the
        // 74 box and, when it is drawn, the bordered box at the row end.
        val textColumnBase = androidx.compose.foundation.layout.a_2.u(RowWeight.weight(root, 1.0f), 9f, 0.0f, 0.0f, 0.0f, 14)
        val textColumnModifier = textColumnBase.then(VerticalAlignElement(centerVertically))
        state.startGroup(-483455358)
        val textColumnPolicy = ColumnLayout.measurePolicy(top, start, composer)
        state.startGroup(-1323940314)
        val textColumnKeyHash = state.keyHash
        val textColumnLocals = state.currentLocals()
        val textColumnContent = androidx.compose.ui.layout.a_2.n(textColumnModifier)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        ComposeHelpers.update(composer, textColumnPolicy, setMeasurePolicy)
        ComposeHelpers.update(composer, textColumnLocals, setLocals)
        if (state.inserting || state.rememberedValue() != textColumnKeyHash) {
            GroupHelpers.syncKeyHash(textColumnKeyHash, state, textColumnKeyHash, setKeyHash)
        }
        android.support.v4.media.e_2.v(0, textColumnContent, NodeUpdater(composer), composer, state, 2058660585)
        state.startGroup(693286680)
        val nameRowPolicy = RowLayout.measurePolicy(startArrangement, com.google.android.gms.internal.cast.u0_2.B, composer)
        state.startGroup(-1323940314)
        val nameRowKeyHash = state.keyHash
        val nameRowLocals = state.currentLocals()
        val nameRowContent = androidx.compose.ui.layout.a_2.n(root)
        if (!validApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        ComposeHelpers.update(composer, nameRowPolicy, setMeasurePolicy)
        ComposeHelpers.update(composer, nameRowLocals, setLocals)
        if (state.inserting || state.rememberedValue() != nameRowKeyHash) {
            GroupHelpers.syncKeyHash(nameRowKeyHash, state, nameRowKeyHash, setKeyHash)
        }
        android.support.v4.media.e_2.v(0, nameRowContent, NodeUpdater(composer), composer, state, 2058660585)
        val namePadding = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, 0.0f, 3f, 7)
        val nickname = apply.nickname
        // A null nickname is shown as an empty string instead of failing.
        val name = nickname ?: ""
        val darkText = androidx.compose.ui.graphics.a_2.c(4281282351L)
        val typographyKey = androidx.compose.material3.u2_2.a
        androidx.compose.material3.r2_2.b(
            name, namePadding, darkText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextAppearance.copy(
                (state.consume(typographyKey) as androidx.compose.material3.t2_2).k, 0L, Units.sp(14), null, null, 0L, 16777213,
            ),
            composer, 432, 0, 65528,
        )
        // The two gradient stops are built on every composition, even when role is not 1 and the
        // badge is never drawn.
        val badgeColors = arrayOfNulls<ColorValue>(2)
        val badgeStart = androidx.compose.ui.graphics.a_2.c(4294609114L)
        badgeColors[0] = ColorValue(badgeStart)
        val badgeEnd = androidx.compose.ui.graphics.a_2.c(4293690378L)
        badgeColors[1] = ColorValue(badgeEnd)
        val badgeBrush = Brushes.horizontalGradient(Widgets.listOf(badgeColors))
        // The badge is wrapped in startGroup(1967477192), and the closeGroups after it runs
        // whether or not the badge was drawn. This keeps the group structure identical for both
        // role values.
        state.startGroup(1967477192)
        val role = apply.role
        // role 1 is shown with a badge
        if (role != null && role == 1) {
            // The badge text is a fixed label in white. It uses the gradient brush and badgeShape
            // for both its background and its clip.
            androidx.compose.material3.r2_2.b(
                "\u4f1a\u957f",
                androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.a_2.c(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.a_2.u(root, corner, 0.0f, 0.0f, 7f, 6),
                            badgeShape,
                        ),
                        badgeBrush,
                        badgeShape,
                        4,
                    ),
                    5f,
                    2f,
                ),
                ColorValue.white, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                TextAppearance.copy(
                    (state.consume(typographyKey) as androidx.compose.material3.t2_2).k, 0L, Units.sp(10), null, null, 0L, 16777213,
                ),
                composer, 390, 0, 65528,
            )
        }
        GroupHelpers.closeGroups(state, false, false, true, false)
        state.endBlock(false)
        // id feeds both the ID text and the check below against Session.current().userId. If id is
        // null, Kotlin's string concatenation prints it as null.
        val id = apply.id
        androidx.compose.material3.r2_2.b(
            "ID:" + id, null, androidx.compose.ui.graphics.a_2.c(4281282351L), 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null,
            TextAppearance.copy(
                (state.consume(typographyKey) as androidx.compose.material3.t2_2).k, 0L, Units.sp(12), null, null, 0L, 16777213,
            ),
            composer, 384, 0, 65530,
        )
        // This closes the text column, which leaves the outer column and the row open.
        GroupHelpers.closeGroups(state, false, true, false, false)
        // The conditional box gets its own group, opened before the check and closed after it, so
        // both outcomes leave the same group depth.
        state.startGroup(-295212313)
        val guildRoute = Routes.guild
        // the current user's own application cannot be deleted
        if (id != Session.current().userId) {
            // The box's click is a TripleAction built from context as Navigator, handler as
            // SigningGuildScene, the apply and code 20, so kind 7 needs exactly those context and
            // handler types.
            val deleteModifier = androidx.compose.foundation.a_2.k(
                androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.d_2.g(root, 24f),
                    1f,
                    androidx.compose.ui.graphics.a_2.c(4284395263L),
                    Shapes.rounded(14f),
                ),
                TripleAction(context as Navigator, handler as SigningGuildScene, apply, 20),
                7,
            )
            state.startGroup(733328855)
            // This box aligns its content with a different alignment value from the avatar box.
            // The label is then placed with boxScope and centerAlign on its own modifier.
            val deletePolicy = BoxLayout.measurePolicy(com.google.android.gms.internal.cast.u0_2.s, false, composer)
            state.startGroup(-1323940314)
            val deleteKeyHash = state.keyHash
            val deleteLocals = state.currentLocals()
            val deleteContent = androidx.compose.ui.layout.a_2.n(deleteModifier)
            if (!validApplier) {
                ComposeHelpers.invalidApplier()
            }
            state.startNode()
            if (state.inserting) {
                state.createNode(factory)
            } else {
                state.useNode()
            }
            ComposeHelpers.update(composer, deletePolicy, setMeasurePolicy)
            ComposeHelpers.update(composer, deleteLocals, setLocals)
            if (state.inserting || state.rememberedValue() != deleteKeyHash) {
                GroupHelpers.syncKeyHash(deleteKeyHash, state, deleteKeyHash, setKeyHash)
            }
            android.support.v4.media.e_2.v(0, deleteContent, NodeUpdater(composer), composer, state, 2058660585)
            val accent = androidx.compose.ui.graphics.a_2.c(4284395263L)
            // The label uses the same accent colour value as the border and size 12 sp, passed
            // directly rather than through a TextAppearance copy.
            androidx.compose.material3.r2_2.b(
                "\u5220\u9664",
                boxScope.a(androidx.compose.foundation.layout.a_2.s(root, 12f, 0.0f, 2), centerAlign),
                accent, Units.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3462, 0, 131056,
            )
            GroupHelpers.closeGroups(state, false, true, false, false)
        }
        // These three closing calls match the three scopes still open: the conditional group, then
        // the row, then the outer column, in reverse order of opening.
        GroupHelpers.closeGroups(state, false, false, true, false)
        GroupHelpers.closeGroups(state, false, false, true, false)
        state.endBlock(false)
    }

    /**
     * Kind 9 draws a BasicUserInfo through Widgets.fanItem. It uses a UserAction from context as
     * FansViewModel with code 18 and a UserClick from handler as Navigator with code 3. Change
     * detection and skipping work as in renderMemberItem.
     */
    private fun renderFanItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146) {
            val state = composer as ComposerState
            if (state.isSkipping()) {
                state.skipToGroupEnd()
                return
            }
        }
        val localScope = SharedViews.localScope
        val info = items[index] as BasicUserInfo
        // As in renderMemberItem, the flags argument works out to 0 for every dirty value.
        Widgets.fanItem(
            info,
            UserAction(context as FansViewModel, 18, info),
            UserClick(handler as Navigator, info, 3),
            composer,
            (dirty and 0xe) shr 3 and 0xe or 0,
        )
    }

    /**
     * Kind 10 draws one Photo as a column cell with a single rounded, clickable image. The click
     * is a PhotoClick built from context as UserInfo, handler as PersonDetailScene, the index and
     * code 2.
     */
    private fun renderPhotoItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same inline index check as renderApplyItem: the 32 or 16 index bits are only added
        // inside this test.
        if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
            val state = composer as ComposerState
            if (state.isSkipping()) {
                state.skipToGroupEnd()
                return
            }
        }
        val photo = items[index] as Photo
        val root = ModifierRoot.instance
        // The cell column is the only node this method opens, and it is centred horizontally
        // through centerHorizontally.
        val cellModifier = androidx.compose.foundation.layout.a_2.q(root, 2f)
        val centerHorizontally = com.google.android.gms.internal.cast.u0_2.F
        val state = composer as ComposerState
        state.startGroup(-483455358)
        val cellPolicy = ColumnLayout.measurePolicy(Arrangements.top, centerHorizontally, composer)
        state.startGroup(-1323940314)
        val cellKeyHash = state.keyHash
        val cellLocals = state.currentLocals()
        val factory = NodeOps.factory
        val cellContent = androidx.compose.ui.layout.a_2.n(cellModifier)
        if (state.applier !is NodeApplier) {
            ComposeHelpers.invalidApplier()
        }
        state.startNode()
        if (state.inserting) {
            state.createNode(factory)
        } else {
            state.useNode()
        }
        ComposeHelpers.update(composer, cellPolicy, NodeOps.setMeasurePolicy)
        ComposeHelpers.update(composer, cellLocals, NodeOps.setLocals)
        val setKeyHash = NodeOps.setKeyHash
        if (state.inserting || state.rememberedValue() != cellKeyHash) {
            GroupHelpers.syncKeyHash(cellKeyHash, state, cellKeyHash, setKeyHash)
        }
        android.support.v4.media.e_2.v(0, cellContent, NodeUpdater(composer), composer, state, 2058660585)
        // PhotoClick receives the index rather than the Photo. Its target is therefore tied to the
        // position in items, and reordering items changes which photo a given click refers to.
        val imageModifier = androidx.compose.foundation.a_2.k(
            androidx.compose.ui.draw.a_2.b(
                androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.d_2.l(root, 70f), 1.0f),
                Shapes.rounded(5f),
            ),
            PhotoClick(context as UserInfo, handler as PersonDetailScene, index, 2),
            7,
        )
        com.didi.drouter.router.i_2.a(photo.url, imageModifier, com.google.android.gms.internal.cast.t0_2.p, composer, 1572912, 952)
        // A single closeGroups balances the one startGroup/startNode sequence opened for the cell
        // column.
        GroupHelpers.closeGroups(state, false, true, false, false)
    }

    /**
     * Kind 11 draws a Music row. It reads the MusicState held by context, which must be a
     * ValueState, to pick a status of 2, 1 or 0, and builds the click as a UserAction from handler
     * as RoomPresenter with code 28.
     */
    private fun renderMusicItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // status starts at 2 and is lowered only when this item is not the playing track.
        var status = 2
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146) {
            val state = composer as ComposerState
            if (state.isSkipping()) {
                state.skipToGroupEnd()
                return
            }
        }
        val entry = items[index]
        // flags keeps only the scope bits (0xe) and the index bits (0x70) of dirty. Everything
        // else the caller passed is dropped before it is handed on.
        val flags = (dirty and 0x70) or (dirty and 0xe)
        val music = entry as Music
        val musicState = context as ValueState
        // musicState.value is read twice, once here for playing and once below for queued, and
        // both reads are cast to MusicState.
        val playing = (musicState.value as MusicState).playing
        // 2: playing, 1: queued, 0: neither
        if (playing?.id != music.id) {
            val queued = (musicState.value as MusicState).queued
            // For example, with playing.id 7 and queued.id 9, an item with id 9 gets 1, id 7 keeps
            // 2, and any other id gets 0. If playing is null, playing?.id is null, so status stays
            // 2 only when music.id is null as well.
            status = if (queued?.id == music.id) 1 else 0
        }
        val onClick = UserAction(handler as RoomPresenter, 28, music)
        val shifted = flags shr 3
        // Worked example: index bits 32 and scope bits 4 give flags 36 and shifted 4. Then 4 and
        // 0xe is 4 and 4 and 0x70 is 0, so 4 is passed. Since shifted is at most 126 shr 3 = 15,
        // the 0x70 term is always 0.
        Widgets.musicItem(index, music, status, onClick, composer, (shifted and 0xe) or 0 or (shifted and 0x70))
    }

    /**
     * This is the fallback for every kind renderItem does not list. It reads RecommendRoom items
     * and clicks through a RoomClick built from context as Navigator, handler as
     * YoungModeController, the room and the codes 3 and 0.
     */
    private fun renderRoomItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
        }
        if ((dirty and 0x2db) == 146) {
            val state = composer as ComposerState
            if (state.isSkipping()) {
                state.skipToGroupEnd()
                return
            }
        }
        val room = items[index] as RecommendRoom
        // As in renderMemberItem, the last argument is 0 whatever dirty holds.
        RoomCards.recommendRoomItem(
            room,
            RoomClick(context as Navigator, handler as YoungModeController, room, 3, 0),
            composer,
            (dirty and 0xe) shr 3 and 0xe or 0,
        )
    }

    /**
     * Called by the lazy container for each item. p2 and p4 may be any Number and are narrowed
     * with toInt, so a Long outside the Int range would wrap. p1 must be a GridItemScope for kinds
     * 0, 2 and 8 and an ItemScope otherwise, or the cast throws.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any? {
        when (kind) {
            // Only these three kinds use the grid scope. Adding a grid kind means listing it here
            // as well as in renderRowItem, or it falls through to renderItem with the wrong scope
            // cast.
            0, 2, 8 -> renderRowItem(p1 as GridItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
            else -> renderItem(p1 as ItemScope, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        }
        return Unit
    }

    /**
     * Dispatcher for the ItemScope kinds. Kinds 1, 3, 4 and 5 are drawn inline, while 6, 7, 9, 10
     * and 11 go to the private methods. Any other value, including negatives and 0, 2 or 8 when
     * called directly, falls through to renderRoomItem.
     */
    fun renderItem(
        lazy: ItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // zero is the changed value passed to the content lambdas of kinds 3 and 4.
        val zero = 0
        val root = ModifierRoot.instance
        when (kind) {
            1 -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Kind 1 reads UserNotice items. Its TripleAction takes the notice, context as
                // NoticeHost, handler as Navigator and code 8, and the flags argument is 0 as in
                // renderMemberItem.
                val notice = items[index] as UserNotice
                com.didi.drouter.router.i_2.E(
                    notice,
                    TripleAction(notice, context as NoticeHost, handler as Navigator, 8),
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0,
                )
                return
            }

            3 -> {
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if ((composer as ComposerState).changed(lazy)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Kind 3 draws an AnchorCenter card as one column. It contains a header row, made
                // of an avatar box, a gap and an info column, then a gap and an action row with
                // three clickable entries. The avatar uses CenterAction code 0 and the three
                // entries use codes 1, 2 and 3.
                val center = items[index] as AnchorCenter
                val fillWidth = androidx.compose.foundation.layout.d_2.f(root)
                val padding = 12f
                val padded = androidx.compose.foundation.layout.a_2.s(fillWidth, padding, 0.0f, 2)
                // padding is passed to both the outer modifier and the inner one, and spacing to
                // both the rounded clip and the gap after the avatar box. Changing either value
                // therefore moves several parts at once.
                val spacing = 10f
                val clipped = androidx.compose.ui.draw.a_2.b(padded, Shapes.rounded(spacing))
                // context is read as a nullable Int. Only the value 1 selects the first background
                // value; null or any other number selects the second.
                val level = context as Int?
                val cardModifier = androidx.compose.foundation.layout.a_2.t(
                    androidx.compose.foundation.a_2.e(
                        clipped,
                        androidx.compose.ui.graphics.a_2.c(if (level != null && level == 1) 4294049535L else 4294177535L),
                    ),
                    padding,
                    padding,
                    padding,
                    6,
                )
                val state = composer as ComposerState
                state.startGroup(-483455358)
                val top = Arrangements.top
                val start = com.google.android.gms.internal.cast.u0_2.E
                val cardPolicy = ColumnLayout.measurePolicy(top, start, composer)
                state.startGroup(-1323940314)
                val cardKeyHash = state.keyHash
                val cardLocals = state.currentLocals()
                val factory = NodeOps.factory
                val cardContent = androidx.compose.ui.layout.a_2.n(cardModifier)
                // The applier is read once and re-checked before each of the header, avatar and
                // later nodes of this card.
                val applier = state.applier
                if (applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                // Unlike renderApplyItem, this branch calls prepareUpdate and NodeUpdater.start
                // itself, then calls the content lambda with zero and opens group 2058660585
                // explicitly.
                ComposeHelpers.prepareUpdate(composer)
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeHelpers.update(composer, cardPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                ComposeHelpers.update(composer, cardLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (state.inserting || state.rememberedValue() != cardKeyHash) {
                    GroupHelpers.syncKeyHash(cardKeyHash, state, cardKeyHash, setKeyHash)
                }
                NodeUpdater.start(composer)
                cardContent.call(NodeUpdater(composer), composer, zero)
                state.startGroup(2058660585)
                val centerVertically = com.google.android.gms.internal.cast.u0_2.D
                state.startGroup(693286680)
                val startArrangement = Arrangements.start
                val headerPolicy = RowLayout.measurePolicy(startArrangement, centerVertically, composer)
                state.startGroup(-1323940314)
                val headerKeyHash = state.keyHash
                val headerLocals = state.currentLocals()
                val headerContent = androidx.compose.ui.layout.a_2.n(root)
                if (applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, headerPolicy, setMeasurePolicy)
                ComposeHelpers.update(composer, headerLocals, setLocals)
                if (state.inserting || state.rememberedValue() != headerKeyHash) {
                    GroupHelpers.syncKeyHash(headerKeyHash, state, headerKeyHash, setKeyHash)
                }
                NodeUpdater.start(composer)
                headerContent.call(NodeUpdater(composer), composer, zero)
                state.startGroup(2058660585)
                state.startGroup(733328855)
                // The avatar box uses a different alignment value for the box, while the avatar
                // and the frame each align themselves with centerAlign through boxScope.
                val avatarPolicy = BoxLayout.measurePolicy(com.google.android.gms.internal.cast.u0_2.s, false, composer)
                state.startGroup(-1323940314)
                val avatarKeyHash = state.keyHash
                val avatarLocals = state.currentLocals()
                val avatarContent = androidx.compose.ui.layout.a_2.n(root)
                if (applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, avatarPolicy, setMeasurePolicy)
                ComposeHelpers.update(composer, avatarLocals, setLocals)
                if (state.inserting || state.rememberedValue() != avatarKeyHash) {
                    GroupHelpers.syncKeyHash(avatarKeyHash, state, avatarKeyHash, setKeyHash)
                }
                NodeUpdater.start(composer)
                avatarContent.call(NodeUpdater(composer), composer, zero)
                state.startGroup(2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val avatar = center.avatar
                val centerAlign = com.google.android.gms.internal.cast.u0_2.w
                // The avatar is 60 inside a 74 frame, as in kind 7. Here its click is a
                // CenterAction from handler as Navigator with code 0, which makes it the card's
                // first click target.
                Images.avatar(
                    avatar,
                    androidx.compose.foundation.a_2.k(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.d_2.l(boxScope.a(root, centerAlign), 60f),
                            Shapes.circle,
                        ),
                        CenterAction(handler as Navigator, center, 0),
                        7,
                    ),
                    0,
                    composer,
                    1572912,
                    1976,
                )
                Images.avatarFrame(
                    center.frame,
                    androidx.compose.foundation.layout.d_2.l(boxScope.a(root, centerAlign), 74f),
                    null,
                    0,
                    null,
                    false,
                    false,
                    null,
                    composer,
                    0,
                    252,
                )
                // These four calls close the avatar box in reverse order of opening: group
                // 2058660585, the node, group -1323940314 and group 733328855.
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, spacing), composer, 6)
                state.startGroup(-483455358)
                val infoPolicy = ColumnLayout.measurePolicy(top, start, composer)
                state.startGroup(-1323940314)
                // From the info column on, the node sequence is written with currentKeyHash,
                // localMap, factoryRef, isInserting and nextSlot. The steps and their order are
                // the same as in the nodes above, and each start still needs its matching end.
                val infoKeyHash = ComposeHelpers.currentKeyHash(composer)
                val infoLocals = state.localMap()
                val infoFactory = NodeOps.factoryRef()
                val infoContent = androidx.compose.ui.layout.a_2.n(root)
                if (state.currentApplier() !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.isInserting()) {
                    state.createNode(infoFactory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, infoPolicy, NodeOps.measurePolicySetter())
                ComposeHelpers.update(composer, infoLocals, NodeOps.localsSetter())
                val infoKeySetter = NodeOps.keyHashSetter()
                if (state.isInserting() || state.nextSlot() != infoKeyHash) {
                    GroupHelpers.writeKeyHash(infoKeyHash, state, infoKeyHash, infoKeySetter)
                }
                NodeUpdater.start(composer)
                infoContent.call(NodeUpdater.box(composer), composer, zero)
                state.startGroup(2058660585)
                // If nickname is null, toString shows the text null. renderApplyItem falls back to
                // an empty string instead.
                val nickname = center.nickname.toString()
                val nameStyle = TextAppearance.copy(
                    ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), 0L,
                    null, null, 0L, 16777214,
                )
                androidx.compose.material3.r2_2.b(
                    nickname, null, 0L, Units.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle,
                    composer, 3072, 0, 65526,
                )
                // The ID line joins a fixed prefix with center.userId through a helper and uses
                // size 12 sp, while the nickname uses 14 sp.
                androidx.compose.material3.r2_2.b(
                    android.support.v4.media.e_2.n("ID:", center.userId), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    TextAppearance.copy(
                        ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), Units.sp(12),
                        null, null, 0L, 16777212,
                    ),
                    composer, 0, 0, 65534,
                )
                val liveMinutes = center.liveMinutes
                // A null liveMinutes is shown as 0 through the elvis fallback, placed between a
                // fixed prefix and suffix in size 10 sp.
                androidx.compose.material3.r2_2.b(
                    android.support.v4.media.e_2.o(
                        "\u6700\u8fd1\u76f4\u64ad\u65f6\u957f\uff1a",
                        liveMinutes ?: "0",
                        " \u5206\u949f",
                    ),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextAppearance.copy(
                        ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), Units.sp(10),
                        null, null, 0L, 16777212,
                    ),
                    composer, 0, 0, 65534,
                )
                // Eight closes end the info column and then the header row, each closed as group,
                // node, group, group in reverse order of opening.
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(root, 17f), composer, 6)
                val actionsAlign = com.google.android.gms.internal.cast.u0_2.C
                state.startGroup(693286680)
                val actionsPolicy = RowLayout.measurePolicy(startArrangement, actionsAlign, composer)
                state.startGroup(-1323940314)
                val actionsKeyHash = ComposeHelpers.currentKeyHash(composer)
                val actionsLocals = state.localMap()
                val actionsFactory = NodeOps.factoryRef()
                val actionsContent = androidx.compose.ui.layout.a_2.n(root)
                if (state.currentApplier() !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.isInserting()) {
                    state.createNode(actionsFactory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, actionsPolicy, NodeOps.measurePolicySetter())
                ComposeHelpers.update(composer, actionsLocals, NodeOps.localsSetter())
                val actionsKeySetter = NodeOps.keyHashSetter()
                if (state.isInserting() || state.nextSlot() != actionsKeyHash) {
                    GroupHelpers.writeKeyHash(actionsKeyHash, state, actionsKeyHash, actionsKeySetter)
                }
                NodeUpdater.start(composer)
                actionsContent.call(NodeUpdater.box(composer), composer, zero)
                state.startGroup(2058660585)
                val actionCorner = 5f
                // Each of the three action entries is its own row node clipped to a rounded 5
                // shape. They differ only in the CenterAction code (1, 2, 3), the drawable and the
                // fixed label.
                val earningsModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.ui.draw.a_2.b(root, Shapes.rounded(actionCorner)),
                    CenterAction(handler as Navigator, center, 1),
                    7,
                )
                state.startGroup(693286680)
                val earningsPolicy = RowLayout.measurePolicy(startArrangement, actionsAlign, composer)
                state.startGroup(-1323940314)
                val earningsKeyHash = ComposeHelpers.currentKeyHash(composer)
                val earningsLocals = state.localMap()
                val earningsFactory = NodeOps.factoryRef()
                val earningsContent = androidx.compose.ui.layout.a_2.n(earningsModifier)
                if (state.currentApplier() !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.isInserting()) {
                    state.createNode(earningsFactory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, earningsPolicy, NodeOps.measurePolicySetter())
                ComposeHelpers.update(composer, earningsLocals, NodeOps.localsSetter())
                val earningsKeySetter = NodeOps.keyHashSetter()
                if (state.isInserting() || state.nextSlot() != earningsKeyHash) {
                    GroupHelpers.writeKeyHash(earningsKeyHash, state, earningsKeyHash, earningsKeySetter)
                }
                NodeUpdater.start(composer)
                earningsContent.call(NodeUpdater.box(composer), composer, zero)
                state.startGroup(2058660585)
                val iconSize = 26f
                val earningsIcon = androidx.compose.foundation.layout.d_2.l(root, iconSize)
                // The icons are 26 each with a 4 gap before the label. iconSize and iconGap are
                // shared by all three entries, so a change applies to every entry.
                androidx.compose.foundation.a_2.b(
                    Images.painter(R.drawable.icon_earnings, composer), "", earningsIcon, null, null,
                    0.0f, null, composer, 440, 120,
                )
                val iconGap = 4f
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, iconGap), composer, 6)
                androidx.compose.material3.r2_2.b(
                    "\u6536\u76ca\u660e\u7ec6", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null,
                    TextAppearance.copy(
                        ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), Units.sp(12),
                        null, null, 0L, 16777212,
                    ),
                    composer, 6, 0, 65534,
                )
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, 16f), composer, 6)
                val fansModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.ui.draw.a_2.b(root, Shapes.rounded(actionCorner)),
                    CenterAction(handler as Navigator, center, 2),
                    7,
                )
                state.startGroup(693286680)
                val fansPolicy = RowLayout.measurePolicy(startArrangement, actionsAlign, composer)
                state.startGroup(-1323940314)
                val fansKeyHash = ComposeHelpers.currentKeyHash(composer)
                val fansLocals = state.localMap()
                val fansFactory = NodeOps.factoryRef()
                val fansContent = androidx.compose.ui.layout.a_2.n(fansModifier)
                if (state.currentApplier() !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.isInserting()) {
                    state.createNode(fansFactory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, fansPolicy, NodeOps.measurePolicySetter())
                ComposeHelpers.update(composer, fansLocals, NodeOps.localsSetter())
                val fansKeySetter = NodeOps.keyHashSetter()
                if (state.isInserting() || state.nextSlot() != fansKeyHash) {
                    GroupHelpers.writeKeyHash(fansKeyHash, state, fansKeyHash, fansKeySetter)
                }
                NodeUpdater.start(composer)
                fansContent.call(NodeUpdater.box(composer), composer, zero)
                state.startGroup(2058660585)
                val fansIcon = androidx.compose.foundation.layout.d_2.l(root, iconSize)
                androidx.compose.foundation.a_2.b(
                    Images.painter(R.drawable.icon_fans, composer), "", fansIcon, null, null, 0.0f,
                    null, composer, 440, 120,
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, iconGap), composer, 6)
                androidx.compose.material3.r2_2.b(
                    "\u7c89\u4e1d\u56e2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextAppearance.copy(
                        ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), Units.sp(12),
                        null, null, 0L, 16777212,
                    ),
                    composer, 6, 0, 65534,
                )
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                // This weighted element sits between the second and third entries, and zero is
                // passed as its changed value instead of the 6 used for the other gaps.
                androidx.compose.foundation.layout.a_2.c(RowWeight.weight(root, 1.0f), composer, 0)
                val wealthModifier = androidx.compose.foundation.a_2.k(
                    androidx.compose.ui.draw.a_2.b(root, Shapes.rounded(actionCorner)),
                    CenterAction(handler as Navigator, center, 3),
                    7,
                )
                state.startGroup(693286680)
                val wealthPolicy = RowLayout.measurePolicy(startArrangement, actionsAlign, composer)
                state.startGroup(-1323940314)
                val wealthKeyHash = ComposeHelpers.currentKeyHash(composer)
                val wealthLocals = state.localMap()
                val wealthFactory = NodeOps.factoryRef()
                val wealthContent = androidx.compose.ui.layout.a_2.n(wealthModifier)
                if (state.currentApplier() !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.isInserting()) {
                    state.createNode(wealthFactory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.prepareUpdate(composer)
                ComposeHelpers.update(composer, wealthPolicy, NodeOps.measurePolicySetter())
                ComposeHelpers.update(composer, wealthLocals, NodeOps.localsSetter())
                val wealthKeySetter = NodeOps.keyHashSetter()
                if (state.isInserting() || state.nextSlot() != wealthKeyHash) {
                    GroupHelpers.writeKeyHash(wealthKeyHash, state, wealthKeyHash, wealthKeySetter)
                }
                NodeUpdater.start(composer)
                wealthContent.call(NodeUpdater.box(composer), composer, zero)
                state.startGroup(2058660585)
                val wealthIcon = androidx.compose.foundation.layout.d_2.l(root, iconSize)
                androidx.compose.foundation.a_2.b(
                    Images.painter(R.drawable.icon_wealth, composer), "", wealthIcon, null, null, 0.0f,
                    null, composer, 440, 120,
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, iconGap), composer, 6)
                androidx.compose.material3.r2_2.b(
                    "\u8d22\u5bcc\u699c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null,
                    TextAppearance.copy(
                        ThemeAccess.typography(composer).a(), androidx.compose.ui.graphics.a_2.c(4281282351L), Units.sp(12),
                        null, null, 0L, 16777212,
                    ),
                    composer, 6, 0, 65534,
                )
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                // These eight closes end the action row and then the card column opened at the top
                // of this branch, leaving the composer at the depth the branch started at.
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                state.endGroup()
                state.endNode()
                state.endGroup()
                state.endGroup()
                return
            }

            4 -> {
                val dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = changed or (if ((composer as ComposerState).changed(lazy)) 4 else 2)
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x70) == 0) dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16) else dirty) and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Kind 4 draws a MonthDetailStatisticsVo as a full-width clickable row, with the
                // date at one side and the amount plus an arrow at the other, separated by
                // spaceBetween. Index 0 and 2 take the first colour value and 1 and 3 the second.
                // The click is a TripleAction built from context as String?, handler as Navigator,
                // the vo and code 12.
                val vo = items[index] as MonthDetailStatisticsVo
                // rows alternate background colours
                val rowModifier = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.a_2.k(
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.layout.d_2.f(root), 0.0f, 3f, 1),
                            androidx.compose.ui.graphics.a_2.c(if (index % 2 == 0) 4294049535L else 4294046975L),
                        ),
                        TripleAction(context as String?, handler as Navigator, vo, 12),
                        7,
                    ),
                    0.0f,
                    11f,
                    0.0f,
                    10f,
                    5,
                )
                val spaceBetween = Arrangements.spaceBetween
                val state = composer as ComposerState
                state.startGroup(693286680)
                val rowPolicy = RowLayout.measurePolicy(spaceBetween, com.google.android.gms.internal.cast.u0_2.B, composer)
                state.startGroup(-1323940314)
                val rowKeyHash = state.keyHash
                val rowLocals = state.currentLocals()
                val factory = NodeOps.factory
                val rowContent = androidx.compose.ui.layout.a_2.n(rowModifier)
                // As in renderApplyItem, the applier check is computed once and reused for the
                // nested amount row.
                val validApplier = state.applier is NodeApplier
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                val setMeasurePolicy = NodeOps.setMeasurePolicy
                ComposeHelpers.update(composer, rowPolicy, setMeasurePolicy)
                val setLocals = NodeOps.setLocals
                ComposeHelpers.update(composer, rowLocals, setLocals)
                val setKeyHash = NodeOps.setKeyHash
                if (state.inserting || state.rememberedValue() != rowKeyHash) {
                    GroupHelpers.syncKeyHash(rowKeyHash, state, rowKeyHash, setKeyHash)
                }
                // materialize receives the row content and zero, and group 2058660585 is then
                // opened explicitly, as in kind 3.
                GroupHelpers.materialize(composer, rowContent, composer, zero)
                state.startGroup(2058660585)
                // date and amount are shown through toString. A null value prints as null, and
                // numbers use their default formatting with no grouping or currency.
                val date = vo.date.toString()
                val sidePadding = 16f
                val datePadding = androidx.compose.foundation.layout.a_2.u(root, sidePadding, 0.0f, 0.0f, 0.0f, 14)
                val typographyKey = androidx.compose.material3.u2_2.a
                val dateBase = (state.consume(typographyKey) as androidx.compose.material3.t2_2).k
                val dateSize = Units.sp(14)
                androidx.compose.material3.r2_2.b(
                    date, datePadding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextAppearance.copy(dateBase, androidx.compose.ui.graphics.a_2.c(4281282351L), dateSize, null, null, 0L, 16777212),
                    composer, 48, 0, 65532,
                )
                val centerVertically = com.google.android.gms.internal.cast.u0_2.C
                state.startGroup(693286680)
                // The amount row keeps the amount, a gap and the arrow together, so spaceBetween
                // in the outer row treats them as one child.
                val amountPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, composer)
                state.startGroup(-1323940314)
                val amountKeyHash = state.keyHash
                val amountLocals = state.currentLocals()
                val amountContent = androidx.compose.ui.layout.a_2.n(root)
                if (!validApplier) {
                    ComposeHelpers.invalidApplier()
                }
                state.startNode()
                if (state.inserting) {
                    state.createNode(factory)
                } else {
                    state.useNode()
                }
                ComposeHelpers.update(composer, amountPolicy, setMeasurePolicy)
                ComposeHelpers.update(composer, amountLocals, setLocals)
                if (state.inserting || state.rememberedValue() != amountKeyHash) {
                    GroupHelpers.syncKeyHash(amountKeyHash, state, amountKeyHash, setKeyHash)
                }
                GroupHelpers.materialize(composer, amountContent, composer, zero)
                state.startGroup(2058660585)
                val amount = vo.amount.toString()
                val amountBase = (state.consume(typographyKey) as androidx.compose.material3.t2_2).k
                val amountSize = Units.sp(14)
                androidx.compose.material3.r2_2.b(
                    amount, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextAppearance.copy(amountBase, androidx.compose.ui.graphics.a_2.c(4279946972L), amountSize, null, null, 0L, 16777212),
                    composer, 0, 0, 65534,
                )
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.n(root, 27f), composer, 6)
                // sidePadding 16 is the first padding argument of the date and the third of the
                // arrow, giving matching insets at the two ends of the row.
                val arrowPadding = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, sidePadding, 0.0f, 11)
                androidx.compose.foundation.a_2.b(
                    Images.painter(R.drawable.icon_arrow_black, composer), null, arrowPadding, null, null,
                    0.0f, null, composer, 440, 120,
                )
                // Two closes end the amount row and then the outer row; no other scopes are open
                // in this branch.
                GroupHelpers.closeGroups(state, false, true, false, false)
                GroupHelpers.closeGroups(state, false, true, false, false)
                return
            }

            5 -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as ComposerState).changed(lazy)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as ComposerState).changedInt(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Kind 5 reads BasicUserInfo items with a UserAction from context as FollowHost,
                // code 2, and a UserClick from handler as Navigator, code 0. The flags argument is
                // 0 as in renderMemberItem.
                val info = items[index] as BasicUserInfo
                com.didi.drouter.router.i_2.c(
                    info,
                    UserAction(context as FollowHost, 2, info),
                    UserClick(handler as Navigator, info, 0),
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0,
                )
                return
            }

            6 -> {
                // Kinds 6 to 11 pass the caller's original changed value on, so each private
                // method builds and tests its own dirty mask.
                renderMemberItem(lazy, index, composer, changed)
                return
            }

            7 -> {
                renderApplyItem(lazy, index, composer, changed)
                return
            }

            9 -> {
                renderFanItem(lazy, index, composer, changed)
                return
            }

            10 -> {
                renderPhotoItem(lazy, index, composer, changed)
                return
            }

            11 -> {
                renderMusicItem(lazy, index, composer, changed)
                return
            }

            else -> {
                // Any kind not matched above lands here, so an unexpected kind is read as a
                // RecommendRoom and throws on the cast if items holds something else.
                renderRoomItem(lazy, index, composer, changed)
                return
            }
        }
    }

    /**
     * Dispatcher for the GridItemScope kinds. 0 and 2 both read ListEntry items and call the same
     * function but wire different TripleActions. Every other kind, which from invoke can only be
     * 8, reads Product items.
     */
    fun renderRowItem(
        lazy: GridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        when (kind) {
            0 -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    // Same mask as in renderItem with the condition inverted: an unchanged scope
                    // gives 2 and a changed one 4, so the 146 test behaves the same.
                    dirty = (if (!(composer as ComposerState).changed(lazy)) 2 else 4) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerState).changedInt(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                val entry = items[index] as ListEntry
                // Kind 0's TripleAction takes context as ListHost, the entry and handler as
                // MutableValue with code 7.
                com.didi.drouter.router.i_2.n(
                    entry,
                    TripleAction(context as ListHost, entry, handler as MutableValue, 7),
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0,
                )
                return
            }

            2 -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if (!(composer as ComposerState).changed(lazy)) 2 else 4) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerState).changedInt(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                val entry = items[index] as ListEntry
                // Kind 2 differs from kind 0 only in its TripleAction: context as Navigator,
                // handler as Callback, the entry and code 9. Its last argument leaves out or 0 but
                // still works out to 0.
                com.didi.drouter.router.i_2.n(
                    entry,
                    TripleAction(context as Navigator, handler as Callback, entry, 9),
                    composer,
                    (dirty and 0xe) shr 3 and 0xe,
                )
                return
            }

            else -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if (!(composer as ComposerState).changed(lazy)) 2 else 4) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if (!(composer as ComposerState).changedInt(index)) 16 else 32)
                }
                if ((dirty and 0x2db) == 146) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Kind 8 reads Product items through SharedViews.productItem. Its TripleAction
                // takes the product, context as ProductHost, handler as Navigator and code 21.
                val product = items[index] as Product
                SharedViews.productItem(
                    product,
                    TripleAction(product, context as ProductHost, handler as Navigator, 21),
                    composer,
                    (dirty and 0xe) shr 3 and 0xe or 0,
                )
                return
            }
        }
    }
}
