/*
 * Renders one of 29 numbered composable bodies, or a fallback, from a single two-argument function
 * object. invoke casts its arguments to a composer and a changed bitmask and hands them to
 * renderContent, which switches on caseIndex. The three capture fields carry each case's inputs
 * and are cast to the types that case expects, so a caseIndex paired with captures of other types
 * ends in ClassCastException. Short cases forward to a named scene or helper composable with the
 * stored changedFlags. Longer cases build layout nodes inline, close every group they open on each
 * branch, and cache callbacks through the composer's remembered values.
 */
package app.compose.content

import androidx.compose.material3.c0_2
import androidx.compose.material3.r2_2
import androidx.compose.material3.t2_2
import androidx.compose.material3.u2_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.g2_2
import androidx.compose.ui.platform.l2_2
import androidx.compose.ui.platform.w0_2
import arrange.Arrangements
import arrange.BoxPolicies
import arrange.ColumnPolicies
import arrange.InsetValues
import boxes.BoxHelpers
import com.google.android.gms.internal.cast.u0_2
import com.draremex.R
import com.bradetor.lantaren.library.entities.AnchorCenter
import com.bradetor.lantaren.library.entities.Club
import com.bradetor.lantaren.library.entities.GuildMember
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.mine.anchor.AnchorFansScene
import com.bradetor.lantaren.mine.anchor.WealthRankScene
import com.bradetor.lantaren.mine.guild.MemberDialog
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import com.bradetor.lantaren.mine.guild.manager.SigningGuildScene
import com.bradetor.lantaren.mine.guild.room.MoreRoomScene
import com.bradetor.lantaren.mine.guild.search.GuildSearchScene
import com.bradetor.lantaren.post.list.InterestScene
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.bradetor.lantaren.post.list.PostDetailScene
import com.bradetor.lantaren.post.list.PostListScene
import effects.EffectConfig
import effects.EffectState
import effects.LayerBlock
import extras.CutoutDraw
import extras.MagnifierSupport
import extras.SelectionContentLambda
import fans.FansAction
import fans.FansUiState
import app.fans.FansViewModel
import flags.ChangedFlags
import follows.FollowAction
import follows.FollowUiState
import follows.FollowViewModel
import friends.FriendsAction
import friends.FriendsUiState
import friends.FriendsViewModel
import geometry.SizeBox
import guild.MemberActions
import items.ItemsLambda
import lambdas.ComposableBlock
import layoutsupport.SimpleLayouts
import lazy.LazyLayouts
import listing.ListAction
import listing.ListUiState
import listing.ListViewModel
import lists.ListContentLambda
import measure.MeasureTarget
import node.NodeOwner
import node.NodeSetters
import outline.ComposeHelpers
import pointer.PointerInputs
import app.post.InterestState
import rows.ListItemsLambda
import runtime.ComposerHandle
import runtime.ComposerHandleImpl
import runtime.MutableValue
import runtime.NodeApplier
import runtime.ObservedValue
import runtime.UpdaterScope
import runtime.ValueSource
import saveable.StateHolder
import scene.SceneHost
import scene.SceneNavigator
import scrolling.ListScrollState
import selection.MagnifierBlock
import selection.ManagerCallback
import selection.PointerBlock
import selection.SelectionHolder
import selection.SelectionLambda
import selection.SelectionManagerState
import support.ComposeSupport
import theme.AppColors
import ui.UiModifier
import ui.UiModifierRoot
import unit.DensityInfo
import unit.DirectionInfo
import visitors.VisitorsAction
import visitors.VisitorsUiState
import visitors.VisitorsViewModel
import widgets.EmptyViews

/**
 * Composable content shared by several scenes and widgets; [caseIndex] selects which body runs.
 */
class SceneContentLambda(
    @JvmField val changedFlags: Int,
    @JvmField val caseIndex: Int,
    @JvmField val capture1: Any?,
    @JvmField val capture2: Any?,
    @JvmField val capture3: Any?
) : kotlin.jvm.internal.Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Secondary constructor for scene call sites. It reorders its arguments so host becomes
     * capture1, state becomes capture2 and navigator becomes capture3, and it passes changedFlags
     * and caseIndex through unchanged. The chosen caseIndex must match what these captures hold,
     * because each case casts them to its own types.
     */
    constructor(
        host: SceneHost,
        changedFlags: Int,
        state: MutableValue,
        navigator: SceneNavigator,
        caseIndex: Int
    ) : this(changedFlags, caseIndex, host, state, navigator)

    /**
     * Emits the body chosen by caseIndex into nc. The changed mask from the caller is read only by
     * the inline cases, through the (changed and 0xb) == 2 test; forwarding cases pass the stored
     * changedFlags on instead.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(nc: ComposerHandle, changed: Int) {
        // Read once and shared by several cases. topStart feeds the box policies in cases 4 and
        // 11. empty is the marker that rememberedValue() is compared against, to tell that nothing
        // has been stored yet.
        val topStart = u0_2.s
        val empty = u0_2.i
        // Passed as the changed argument when the modifier content runs inside a new node.
        val zero: Int = 0
        // Every inline modifier chain starts from this root, so a case only adds to it, and a
        // conditional part that is off adds the root itself and therefore nothing.
        val modifierRoot = UiModifierRoot.EMPTY
        val caseIndex = this.caseIndex
        val changedFlags = this.changedFlags
        val capture3 = this.capture3
        val capture2 = this.capture2
        val capture1 = this.capture1
        // Any caseIndex outside 0 to 28, including a negative one, falls through to the final else
        // branch and renders PostList.
        when (caseIndex) {
            // Forwarding cases set the lowest bit of changedFlags before ChangedFlags.update. With
            // changedFlags 4 the value passed to update is 5, and with 5 it stays 5.
            0 -> LazyLayouts.layoutItems(
                capture1 as ItemProviderSource,
                capture2 as PrefetchTarget,
                capture3 as MeasureTarget,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Provides content under the key held in capture2. capture3 must be a function of a
            // composer and an Int, or the cast throws before anything is emitted.
            1 -> (capture1 as KeyedContentHolder).provideContent(
                capture2,
                capture3 as (ComposerHandle, Int) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Passes a modifier, a SelectionHolder and a content function to a helper reached by
            // its full package path, with the same flag handling as case 0.
            2 -> com.didi.drouter.router.i_2.i(
                capture1 as UiModifier,
                capture2 as SelectionHolder,
                capture3 as (ComposerHandle, Int) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Builds a selection container around the content in capture3. All of the focus, key
            // and pointer wiring reads the SelectionManagerState in capture2.
            3 -> {
                // Nothing changed and the composer may skip: jump over this group.
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    // The composer must also agree through isSkipping(). If it declines, the body
                    // runs in full even though the mask matched.
                    if (composerImpl.isSkipping()) {
                        // skipToGroupEnd moves past everything this body would have emitted. The
                        // immediate return keeps the composer's position in step with the groups
                        // already recorded.
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val modifier = capture1 as UiModifier
                val manager = capture2 as SelectionManagerState
                // Created on every run, but consumed only by the pointer input below, which exists
                // only while the manager has focus.
                val selectionLambda = SelectionLambda(manager, 1)
                // Modifiers are nested from the inside out. The pointer input sits innermost and
                // is added only while manager.hasFocus() is true. Around it come the
                // ManagerCallback wrappers with codes 5, 6 and 7 and the manager's focusRequester.
                // The outermost part is a magnifier layer, added only while draggingHandle holds a
                // value and MagnifierSupport.DEFAULT reports support. The whole chain is then
                // appended to the modifier from capture1.
                val combined = modifier.then(
                    androidx.compose.ui.input.key.a_2.d(
                        androidx.compose.foundation.b_2.a(
                            null,
                            androidx.compose.ui.focus.a_2.v(
                                androidx.compose.ui.focus.a_2.k(
                                    androidx.compose.ui.layout.a_2.o(
                                        if (manager.hasFocus())
                                            PointerInputs.pointerInput(modifierRoot, Unit, PointerBlock(manager, selectionLambda, null))
                                        else modifierRoot,
                                        ManagerCallback(manager, 5)
                                    ),
                                    manager.focusRequester
                                ),
                                ManagerCallback(manager, 6)
                            ),
                            true
                        ),
                        ManagerCallback(manager, 7)
                    ).then(
                        if (manager.draggingHandle.getValue() != null && MagnifierSupport.DEFAULT.isSupported())
                            kotlin.jvm.internal.k_2.O(modifierRoot, MagnifierBlock(1, manager))
                        else modifierRoot
                    )
                )
                val content = capture3 as (ComposerHandle, Int) -> Unit
                // The content function, changedFlags and the manager are wrapped in
                // SelectionContentLambda, and ComposeSupport.lambdaFor registers it with the
                // composer under the fixed key 1375295262 before simpleLayout lays it out with the
                // combined modifier.
                SimpleLayouts.simpleLayout(
                    combined,
                    ComposeSupport.lambdaFor(nc, 1375295262, SelectionContentLambda(content, changedFlags, manager, 6)),
                    nc,
                    48,
                    0
                )
            }
            // Lays out a single box node whose drawing is wrapped by CutoutDraw. CutoutDraw takes
            // the packed size read from capture1 and the InsetValues from capture2; capture1 must
            // hold a SizeBox or the cast throws.
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The literal tag "Container" is applied first, and the CutoutDraw wrapper is then
                // layered on top of this tagged modifier.
                val containerModifier = androidx.compose.ui.layout.a_2.l(modifierRoot, "Container")
                val labelSize = ((capture1 as MutableValue).getValue() as SizeBox).packed
                val padding = capture2 as InsetValues
                val cutoutPadding = c0_2.a
                val outlined = androidx.compose.ui.draw.a_2.f(containerModifier, CutoutDraw(labelSize, padding))
                val content = capture3 as (ComposerHandle, Int) -> Unit
                val composerImpl = nc as ComposerHandleImpl
                // Four levels are opened here: this group, the next one, the reusable node and the
                // content group. The four endGroup calls at the end close them in reverse order,
                // and the call passing true matches the node.
                composerImpl.startGroup(733328855)
                val measurePolicy = BoxPolicies.boxPolicy(topStart, true, nc)
                composerImpl.startGroup(-1323940314)
                // These three composition-local values are read before the node starts and are
                // written onto it by the setters after it is created or reused.
                val density = composerImpl.consume(d1_2.e) as DensityInfo
                val direction = composerImpl.consume(d1_2.k) as DirectionInfo
                val viewConfiguration = composerImpl.consume(d1_2.p) as l2_2
                val factory = NodeSetters.CREATE
                val skippableContent = androidx.compose.ui.layout.a_2.m(outlined)
                // Only a NodeApplier can build this node. Any other applier is reported through
                // failInvalidApplier, and the NullPointerException that follows stops the body
                // before a node is started.
                if (composerImpl.applier !is NodeApplier) {
                    ComposeSupport.failInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // While inserting, a fresh node is created from the factory. On recomposition, the
                // node already at this position is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Reuse is switched off before the four setters run and switched back on by
                // enableReusing right after them.
                composerImpl.reusing = false
                ComposeSupport.setNodeValue(nc, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeSupport.setNodeValue(nc, density, NodeSetters.SET_DENSITY)
                ComposeSupport.setNodeValue(nc, direction, NodeSetters.SET_LAYOUT_DIRECTION)
                ComposeSupport.setNodeValue(nc, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION)
                composerImpl.enableReusing()
                // The modifier's content is applied through an UpdaterScope on nc before the
                // content group opens, so it belongs to the node rather than to its children.
                skippableContent.runWithUpdater(UpdaterScope(nc), nc, zero)
                composerImpl.startGroup(2058660585)
                // Bits 22 to 24 of changedFlags move down to bits 1 to 3 for the content call.
                // With changedFlags 0x400000, shr 21 gives 2 and the 0xe mask keeps 2. Bit 21
                // would land on bit 0, which the mask drops.
                content.invoke(nc, changedFlags shr 21 and 0xe)
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                composerImpl.endGroup(false)
            }
            // Unlike the other forwarding cases, the lowest bit is set after ChangedFlags.update
            // rather than before, so the value passed on always has bit 0 set whatever update
            // returns.
            5 -> (capture1 as ComposableBlock).runWithArgs(capture2, capture3, nc, ChangedFlags.update(changedFlags) or 1)
            // Provides state under the key in capture2 to the content function in capture3, with
            // the flag handling used in case 0.
            6 -> (capture1 as StateHolder).provideState(
                capture2,
                capture3 as (ComposerHandle, Int) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Hands the view in capture1, the capture2 value and the content function to d1_2.a.
            // The flag word is built inline here instead of through ChangedFlags.update.
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Bits 4 to 6 of changedFlags move to bits 7 to 9, and 0x48 is always added. With
                // changedFlags 0x10, shl 3 gives 0x80, the 0x380 mask keeps 0x80, and the result
                // is 0xC8.
                d1_2.a(
                    capture1 as AndroidComposeView,
                    capture2 as w0_2,
                    capture3 as (ComposerHandle, Int) -> Unit,
                    nc,
                    changedFlags shl 3 and 0x380 or 0x48
                )
            }
            // Uses the same callee name as case 7 with a NodeOwner and a g2_2 value, so Kotlin
            // picks the overload from these argument types.
            8 -> d1_2.a(
                capture1 as NodeOwner,
                capture2 as g2_2,
                capture3 as (ComposerHandle, Int) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Forwards a UserInfo and two callbacks, with the lowest flag bit set before update.
            9 -> com.didi.drouter.router.i_2.T(
                capture1 as UserInfo,
                capture2 as () -> Unit,
                capture3 as () -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Shows either an empty view or a list for the ListUiState in capture2. capture1 holds
            // the ListViewModel and capture3 the SceneNavigator. Cases 14, 15, 16 and 25 repeat
            // this shape for other list states, each under its own group key.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = nc as ComposerHandleImpl
                // This group has to close on both branches. The empty branch closes it after the
                // empty view, and the list branch closes it first, so the list is emitted outside
                // it.
                composerImpl.startGroup(2121971043)
                val uiState = capture2 as ValueSource
                // Show the empty view once loading is done and there is nothing to list.
                if (!(uiState.getValue() as ListUiState).loading && (uiState.getValue() as ListUiState).items.isEmpty()) {
                    // While loading is true the list branch runs even with no items. An empty list
                    // shows the empty view only after loading has finished.
                    val viewModel = capture1 as ListViewModel
                    // The action is rebuilt only when the view model instance changed or nothing
                    // is remembered yet; otherwise the stored ListAction is reused, so emptyView
                    // receives the same callback across runs.
                    composerImpl.startGroup(1157296644)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = ListAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endGroup(false)
                    // This case passes no drawable or text (0 and null) and 7 as the last
                    // argument, while cases 14, 15, 16 and 25 pass their own drawable and fixed
                    // text with 48 and 4.
                    EmptyViews.emptyView(0, null, 0.0f, action as () -> Unit, composerImpl, 0, 7)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.endGroup(false)
                    // The list items come from ListItemsLambda with tag 8, which gets the state
                    // source, view model and navigator. The fill modifier and padding go in as the
                    // list helper's first and third arguments.
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                    val padding = androidx.compose.foundation.layout.a_2.a(0.0f, 14f, 1)
                    val viewModel = capture1 as ListViewModel
                    val navigator = capture3 as SceneNavigator
                    com.didi.drouter.router.i_2.w(
                        fillModifier, null, padding, false, null, null, null, false,
                        ListItemsLambda(uiState, viewModel, navigator, 8), composerImpl, 390, 250
                    )
                }
            }
            // Wraps the content in a box whose modifier adds a graphics layer built by LayerBlock
            // from the EffectState and EffectConfig captures.
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val effectState = capture1 as EffectState
                val effectConfig = capture2 as EffectConfig
                val layered = androidx.compose.ui.graphics.a_2.j(modifierRoot, LayerBlock(effectState, effectConfig))
                val content = capture3 as (ComposerHandle, Int) -> Unit
                val composerImpl = nc as ComposerHandleImpl
                // startBox opens the box groups under the two keys shown and returns the measure
                // policy, which is set on the node below.
                val measurePolicy = BoxHelpers.startBox(composerImpl, 733328855, topStart, false, composerImpl, -1323940314)
                // The compound key hash and the current local map are taken before the node starts
                // and stored on it by the setters that follow.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.CREATE
                val skippableContent = androidx.compose.ui.layout.a_2.n(layered)
                if (composerImpl.applier !is NodeApplier) {
                    ComposeSupport.failInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeSupport.setNodeValue(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeSupport.setNodeValue(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP)
                val keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash. A stable recomposition skips the write.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                // Runs the layer modifier's content for the node, then opens the content group
                // under key 2058660585.
                ComposeHelpers.runContent(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                // finishBox gets bits 7 to 9 of changedFlags shifted down to bits 1 to 3. With
                // changedFlags 0x80, shr 6 gives 2 and the 0xe mask keeps 2.
                BoxHelpers.finishBox(changedFlags shr 6 and 0xe, content, composerImpl, false, true, false)
                composerImpl.endGroup(false)
            }
            // Calls ClubCard on the AnchorFansScene instance with the Club and its callback.
            12 -> (capture1 as AnchorFansScene).ClubCard(
                capture2 as Club,
                capture3 as () -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // AnchorSummary is reached through the scene class, with the scene instance as its
            // first argument, then the AnchorCenter and the String.
            13 -> WealthRankScene.AnchorSummary(
                capture1 as WealthRankScene,
                capture2 as AnchorCenter,
                capture3 as String,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Follow list variant of case 10. It uses group key -977646640 and ListItemsLambda tag
            // 11, and its empty view uses attention_list_empty with a fixed literal text.
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = nc as ComposerHandleImpl
                composerImpl.startGroup(-977646640)
                val uiState = capture2 as ValueSource
                // Only the loading and items fields of FollowUiState decide the branch.
                if (!(uiState.getValue() as FollowUiState).loading && (uiState.getValue() as FollowUiState).items.isEmpty()) {
                    val viewModel = capture1 as FollowViewModel
                    composerImpl.startGroup(1157296644)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = FollowAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endGroup(false)
                    EmptyViews.emptyView(
                        R.drawable.attention_list_empty, "\u6682\u65e0\u5173\u6ce8", 0.0f,
                        action as () -> Unit, composerImpl, 48, 4
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.endGroup(false)
                    // The padding here comes from a different helper and arguments than in case
                    // 10. It still goes to the list helper's third argument.
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 12f, 0.0f, 0.0f, 13)
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                    val viewModel = capture1 as FollowViewModel
                    val navigator = capture3 as SceneNavigator
                    com.didi.drouter.router.i_2.w(
                        fillModifier, null, padding, false, null, null, null, false,
                        ListItemsLambda(uiState, viewModel, navigator, 11), composerImpl, 390, 250
                    )
                }
            }
            // Fans list variant of case 10. It uses group key 1250547715, FansAction for the empty
            // view callback and ListItemsLambda tag 12 for the rows.
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = nc as ComposerHandleImpl
                composerImpl.startGroup(1250547715)
                val uiState = capture2 as ValueSource
                if (!(uiState.getValue() as FansUiState).loading && (uiState.getValue() as FansUiState).items.isEmpty()) {
                    val viewModel = capture1 as FansViewModel
                    composerImpl.startGroup(1157296644)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = FansAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endGroup(false)
                    EmptyViews.emptyView(
                        R.drawable.fan_list_empty, "\u6682\u65e0\u7c89\u4e1d", 0.0f,
                        action as () -> Unit, composerImpl, 48, 4
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.endGroup(false)
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 12f, 0.0f, 0.0f, 13)
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                    val viewModel = capture1 as FansViewModel
                    val navigator = capture3 as SceneNavigator
                    com.didi.drouter.router.i_2.w(
                        fillModifier, null, padding, false, null, null, null, false,
                        ListItemsLambda(uiState, viewModel, navigator, 12), composerImpl, 390, 250
                    )
                }
            }
            // Friends list variant of case 10, with group key 76174296 and the friend_list_empty
            // drawable in the empty view.
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = nc as ComposerHandleImpl
                composerImpl.startGroup(76174296)
                val uiState = capture2 as ValueSource
                if (!(uiState.getValue() as FriendsUiState).loading && (uiState.getValue() as FriendsUiState).items.isEmpty()) {
                    val viewModel = capture1 as FriendsViewModel
                    composerImpl.startGroup(1157296644)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = FriendsAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endGroup(false)
                    EmptyViews.emptyView(
                        R.drawable.friend_list_empty,
                        "\u6682\u65e0\u597d\u53cb\n\u5feb\u9080\u8bf7\u4f60\u7684\u597d\u53cb\u4e00\u8d77\u6765\u73a9\u5427",
                        0.0f, action as () -> Unit, composerImpl, 48, 4
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.endGroup(false)
                    // Unlike the other list cases, the rows come from ItemsLambda with the state
                    // source, 10 and the navigator. capture1 is never read on this branch, so the
                    // FriendsViewModel serves only the empty view's action.
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 12f, 0.0f, 0.0f, 13)
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                    val navigator = capture3 as SceneNavigator
                    com.didi.drouter.router.i_2.w(
                        fillModifier, null, padding, false, null, null, null, false,
                        ItemsLambda(uiState, 10, navigator), composerImpl, 390, 250
                    )
                }
            }
            // Renders one member row of MemberDialog for the GuildMember with its MemberActions.
            17 -> MemberDialog.MemberItem(
                capture1 as MemberDialog,
                capture2 as GuildMember,
                capture3 as MemberActions,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Builds a column filled by the fill modifier. It holds an element built from 16f, a
            // title text styled from the theme value read through u2_2.a, and a members list whose
            // content comes from ListContentLambda with tag 2.
            18 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val startAlignment = u0_2.F
                val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                val membersState = capture1 as ValueSource
                val dialog = capture2 as MemberDialog
                val memberActions = capture3 as MemberActions
                // Copied locally so the remembered list lambda is built with the changedFlags this
                // object carries.
                val flags = this.changedFlags
                val composerImpl = nc as ComposerHandleImpl
                composerImpl.startGroup(-483455358)
                // Top arrangement with the start alignment read above; the returned policy is set
                // on the column node below.
                val measurePolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, startAlignment, composerImpl)
                composerImpl.startGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val factory = NodeSetters.CREATE
                val skippableContent = androidx.compose.ui.layout.a_2.n(fillModifier)
                if (composerImpl.applier !is NodeApplier) {
                    ComposeSupport.failInvalidApplier()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                ComposeSupport.setNodeValue(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                ComposeSupport.setNodeValue(composerImpl, localMap, NodeSetters.SET_LOCAL_MAP)
                val keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
                // Same guarded key hash write as in case 11, so an unchanged hash on an existing
                // node is left alone.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                }
                ComposeHelpers.runContent(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(modifierRoot, 16f), composerImpl, 6)
                val titleStyle = (composerImpl.consume(u2_2.a) as t2_2).i
                r2_2.b(
                    "\u516c\u4f1a\u6210\u5458", null, AppColors.TEXT_PRIMARY, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65530
                )
                composerImpl.startGroup(1618982084)
                // The three changed results are combined with the non-short-circuit or, so every
                // call runs and each input is checked in the same order on every run. The lambda
                // is rebuilt when any input differs or nothing is remembered yet.
                val inputsChanged = composerImpl.changed(membersState) or composerImpl.changed(dialog) or composerImpl.changed(memberActions)
                var listContent = composerImpl.rememberedValue()
                if (inputsChanged || listContent === empty) {
                    listContent = ListContentLambda(flags, 2, membersState, dialog, memberActions)
                    composerImpl.updateRememberedValue(listContent)
                }
                composerImpl.endGroup(false)
                // The list helper gets no modifier, padding or options, and 255 as its last
                // argument. The remembered lambda provides the rows.
                com.didi.drouter.router.i_2.w(
                    null, null, null, false, null, null, null, false,
                    listContent as (Any?) -> Unit, composerImpl, 0, 255
                )
                // closeGroups ends the four open levels in one call. The true in second position
                // matches the node, as in the explicit endGroup sequence of case 4.
                ComposeHelpers.closeGroups(composerImpl, false, true, false, false)
            }
            // Forwards the UserInfo and callback to UserHeader through the scene class.
            19 -> GuildListScene.UserHeader(
                capture1 as GuildListScene,
                capture2 as UserInfo,
                capture3 as () -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Forwards the guild list and its item callback. Elements are not type-checked here,
            // because the cast is only to List<*>.
            20 -> GuildListScene.GuildList(
                capture1 as GuildListScene,
                capture2 as List<*>,
                capture3 as (Any?) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Forwards a String and a list to SigningGuildList on the given scene instance.
            21 -> SigningGuildScene.SigningGuildList(
                capture1 as SigningGuildScene,
                capture2 as String,
                capture3 as List<*>,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Shows the rooms list with a fill modifier and top padding. This lambda is not
            // remembered, so a new ListContentLambda with tag 5 is built on every run that is not
            // skipped.
            22 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The padding is applied on top of the fill modifier, and the result goes in as
                // the list helper's modifier.
                val padded = androidx.compose.foundation.layout.a_2.u(
                    androidx.compose.foundation.layout.d_2.d(modifierRoot),
                    0.0f, 12f, 0.0f, 0.0f, 13
                )
                val roomsState = capture1 as ValueSource
                val scene = capture2 as MoreRoomScene
                val text = capture3 as String
                val flags = this.changedFlags
                com.didi.drouter.router.i_2.w(
                    padded, null, null, false, null, null, null, false,
                    ListContentLambda(flags, 5, roomsState, scene, text), nc, 6, 254
                )
            }
            // Forwards the search results and their item callback to SearchResultList.
            23 -> GuildSearchScene.SearchResultList(
                capture1 as GuildSearchScene,
                capture2 as List<*>,
                capture3 as (Any?) -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // SearchBar gets the MutableValue from capture2, which is shared with the caller, and
            // the callback from capture3.
            24 -> (capture1 as GuildSearchScene).SearchBar(
                capture2 as MutableValue,
                capture3 as () -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Visitors list variant of case 10. It uses group key -1196902570, VisitorsAction for
            // the empty view and ListItemsLambda tag 15 for the rows.
            25 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = nc as ComposerHandleImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val composerImpl = nc as ComposerHandleImpl
                composerImpl.startGroup(-1196902570)
                val uiState = capture2 as ValueSource
                if (!(uiState.getValue() as VisitorsUiState).loading && (uiState.getValue() as VisitorsUiState).items.isEmpty()) {
                    val viewModel = capture1 as VisitorsViewModel
                    composerImpl.startGroup(1157296644)
                    val viewModelChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (viewModelChanged || action === empty) {
                        action = VisitorsAction(viewModel, 2)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.endGroup(false)
                    EmptyViews.emptyView(
                        R.drawable.visitor_list_empty, "\u6682\u65e0\u8bbf\u5ba2", 0.0f,
                        action as () -> Unit, composerImpl, 48, 4
                    )
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.endGroup(false)
                    val padding = androidx.compose.foundation.layout.a_2.b(0.0f, 12f, 0.0f, 0.0f, 13)
                    val fillModifier = androidx.compose.foundation.layout.d_2.d(modifierRoot)
                    val viewModel = capture1 as VisitorsViewModel
                    val navigator = capture3 as SceneNavigator
                    com.didi.drouter.router.i_2.w(
                        fillModifier, null, padding, false, null, null, null, false,
                        ListItemsLambda(uiState, viewModel, navigator, 15), composerImpl, 390, 250
                    )
                }
            }
            // Forwards the InterestState and the ObservedValue to InterestContent on the
            // InterestScene instance.
            26 -> (capture1 as InterestScene).InterestContent(
                capture2 as InterestState,
                capture3 as ObservedValue,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Forwards the scroll state and the post list to PersonPosts.
            27 -> (capture1 as PersonDetailScene).PersonPosts(
                capture2 as ListScrollState,
                capture3 as List<*>,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            // Forwards the comment list and callback to CommentList through the scene class.
            28 -> PostDetailScene.CommentList(
                capture1 as PostDetailScene,
                capture2 as List<*>,
                capture3 as () -> Unit,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
            else -> (capture1 as PostListScene).PostList(
                capture2 as ListScrollState,
                capture3 as List<*>,
                nc,
                ChangedFlags.update(changedFlags or 1)
            )
        }
    }

    /**
     * Entry point used as a two-argument function. p1 must be a ComposerHandle and p2 any Number,
     * which is truncated by toInt(), or the casts throw before rendering starts.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit {
        renderContent(p1 as ComposerHandle, (p2 as Number).toInt())
        return Unit
    }
}
