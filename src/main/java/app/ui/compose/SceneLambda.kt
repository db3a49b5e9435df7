/*
 * Runs one of several composable bodies through a single (Composer, Int) function, chosen by the
 * integer kind fixed at construction. Four untyped slots and an Int of flags hold the captured
 * values, and each branch casts them back to the types it needs. Some branches only forward those
 * values to another composable. Others open groups and emit layout nodes themselves, and skip
 * their work when the changed bits say nothing changed. A caller must fill the slots with the
 * types its kind expects, because a mismatched slot throws ClassCastException as soon as invoke
 * runs.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material3.r2_2
import androidx.compose.material3.u2_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

import com.google.android.gms.internal.cast.u0_2
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.library.share.MessageData.Gift
import com.bradetor.lantaren.mine.guild.center.GuildListScene
import com.bradetor.lantaren.post.list.PostListScene

import app.actions.CallbackLambda
import app.animation.TransitionAnimations
import app.chat.ItemClickHandler
import app.composables.ComposeNodes
import app.core.Navigator
import app.dispatch.NavUtils
import app.earnings.AutoRefreshViewModel
import app.earnings.ViewModelAction
import app.guild.GuildListDelayedAction
import app.guild.GuildListState
import app.guild.GuildNavAction
import guild.ui.GuildPagerContent
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.lists.ListItemRenderer
import app.mall.MallViewModel
import app.outline.ComposeOutlines
import app.pager.PagerLayout
import app.post.TabState
import app.postdata.PostListData
import app.recompose.ChangedFlags
import app.room.data.ChatAction
import app.room.data.RoomMessage
import app.runtime.PrimaryState
import app.runtime.SecondaryState
import app.text.TextStyles
import app.uinode.ComposeNodeSetter
import app.units.Units
import app.wallet.WalletViewModel
import app.widget.StatusViews

import kotlin.jvm.internal.Lambda

/**
 * Two-argument composable body shared by several screens: [kind] picks the body that runs and
 * the other fields hold the values that body captured.
 */
@OptIn(InternalComposeApi::class)
class SceneLambda : Lambda<Unit>, (Composer, Int) -> Unit {
    /**
     * Selects the branch in invoke. Values 0 to 8 each have their own branch, and any other value
     * falls through to the last one.
     */
    @JvmField val kind: Int
    /**
     * The four slots have no fixed meaning of their own; each kind reads them as different types,
     * so check the matching branch before changing what a caller passes.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flags: Int
    /**
     * In kind 0 this value is compared with the transition's current and target states, then
     * handed to the content as its argument.
     */
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, flags: Int, third: Any?, fourth: Any?, kind: Int) : super(2) {
        // Stores the same six fields as the next constructor. The two differ only in where flags
        // sits among the parameters, so the order of a caller's arguments decides which one it
        // calls.
        this.kind = kind
        this.first = first
        this.second = second
        this.flags = flags
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here flags comes after all four slots, and kind is still given explicitly.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }

    /**
     * Fixes kind at 1. The lambda is later invoked with third, second and fourth in that order,
     * not in slot order.
     */
    constructor(lambda: ComposableLambda, third: Any?, second: Any?, fourth: Any?, flags: Int) : super(2) {
        this.kind = 1
        this.first = lambda
        this.third = third
        this.second = second
        this.fourth = fourth
        this.flags = flags
    }

    /**
     * Fixes kind at 0: a transition, an animation spec, the value compared with its states, and a
     * content lambda that receives that value.
     */
    constructor(
        transition: Transition<*>,
        flags: Int,
        spec: FiniteAnimationSpec<*>,
        third: Any?,
        content: (Any?, Composer, Int) -> Unit
    ) : super(2) {
        this.kind = 0
        this.first = transition
        this.flags = flags
        this.second = spec
        this.third = third
        this.fourth = content
    }

    /**
     * The changed argument is used only by kinds 0 and 4 to 7. The forwarding kinds ignore it and
     * derive their own bits from flags.
     */
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Compared with rememberedValue() to detect an empty remembered slot, so that a remembered
        // object is created the first time through.
        val empty = u0_2.i
        when (kind) {
            0 -> {
                // Skip rule: the body is skipped only when changed masked with 0xb equals 2 and
                // the composer is skipping. For example, changed = 2 while skipping reuses the
                // previous output, while changed = 3 recomposes.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    @Suppress("UNCHECKED_CAST")
                    val transition = first as Transition<Any?>
                    val spec = SpecLambda(0, second as FiniteAnimationSpec<*>)
                    // Keeps only bits 1 to 3 of flags. For flags = 6, stateFlags = 6 and shifted =
                    // 48; all three masks of 48 give 0, so animationFlags = 6 and the spec call
                    // below receives (6 shr 3) and 0x70 = 0.
                    val stateFlags = flags and 0xe
                    composer.startReplaceableGroup(-1338768149)
                    val converter = Float.VectorConverter
                    val shifted = stateFlags shl 3
                    val animationFlags = (shifted and 0xe000) or
                        ((stateFlags and 0xe) or (shifted and 0x380) or (shifted and 0x1c00))
                    composer.startReplaceableGroup(-142660079)
                    val current = transition.currentState
                    // 1 while the transition's state equals the captured value, 0 otherwise
                    composer.startReplaceableGroup(-438678252)
                    val initialValue = if (current == third) 1.0f else 0.0f
                    composer.endReplaceableGroup()
                    val target = transition.targetState
                    composer.startReplaceableGroup(-438678252)
                    // Written with != and swapped branches, but it still yields 1 only when the
                    // target equals third. If third is A, the current state is A and the target is
                    // B, the animation runs from 1 to 0.
                    val targetValue = if (target != third) 0.0f else 1.0f
                    composer.endReplaceableGroup()
                    // Builds a float child animation of the transition between the two values,
                    // named "FloatAnimation". Its spec comes from SpecLambda, which is invoked
                    // with the transition's current segment.
                    val animation = TransitionAnimations.create(
                        transition,
                        initialValue,
                        targetValue,
                        spec.invoke(transition.segment, composer, (animationFlags shr 3) and 0x70) as FiniteAnimationSpec<*>,
                        converter,
                        "FloatAnimation",
                        composer
                    )
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(1157296644)
                    // The block is remembered and keyed on the animation object: a new LayerLambda
                    // is stored only when the animation changed or the slot is still empty.
                    // Otherwise the same block is reused across recompositions.
                    val animationChanged = composer.changed(animation)
                    var layerBlock = composer.rememberedValue()
                    if (animationChanged || layerBlock == empty) {
                        layerBlock = LayerLambda(animation, 0)
                        composer.updateRememberedValue(layerBlock)
                    }
                    composer.endReplaceableGroup()
                    val graphicsLayer = androidx.compose.ui.graphics.a_2.j(Modifier, layerBlock as Function1<*, *>)
                    @Suppress("UNCHECKED_CAST")
                    val content = fourth as (Any?, Composer, Int) -> Unit
                    composer.startReplaceableGroup(733328855)
                    // From here on the code emits a box node. On first composition it creates the
                    // node through the factory; on later passes it reuses the existing one.
                    val measurePolicy = BoxLayout.measurePolicy(u0_2.s, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeNodeSetter.factory
                    val materialized = androidx.compose.ui.layout.a_2.n(graphicsLayer)
                    if (composer.applier !is Applier<*>) {
                        ComposeNodes.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (!composer.inserting) {
                        composer.useNode()
                    } else {
                        composer.createNode(factory)
                    }
                    ComposeNodes.set(composer, measurePolicy, ComposeNodeSetter.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, ComposeNodeSetter.setLocalMap)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when it differs
                    // from the remembered one, so unchanged passes skip the update.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeOutlines.invokeWithUpdater(composer, materialized, composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The content's changed bits come from flags: for flags = 0x2000, 0x2000 shr 9
                    // = 0x10, which survives the 0x70 mask.
                    content.invoke(third, composer, (flags shr 9) and 0x70)
                    composer.endReplaceableGroup()
                    // The box group, its inner group and the reusable node are still open here.
                    // Every start must be matched before invoke returns.
                    ComposeOutlines.endThreeGroups(composer, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Here 1 is or-ed in after ChangedFlags.update, whereas kinds 2, 3 and 8 and the last
            // branch or it into flags before the update.
            1 -> {
                (first as ComposableLambda).invoke(third, second, fourth, composer, ChangedFlags.update(flags) or 1)
            }
            // Kinds 2 and 3 both pass a message and two UserInfo values. Kind 2 adds a Gift, and
            // kind 3 adds a ChatAction.
            2 -> com.didi.drouter.router.i_2.u(first as RoomMessage, second as Gift, third as UserInfo, fourth as UserInfo, composer, ChangedFlags.update(flags or 1))
            3 -> com.didi.drouter.router.i_2.R(first as RoomMessage, second as ChatAction, third as UserInfo, fourth as UserInfo, composer, ChangedFlags.update(flags or 1))
            4 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val list = first as List<*>
                    if (list.isEmpty()) {
                        // The two branches use different group keys, so a list that turns from
                        // empty to non-empty replaces the placeholder instead of reusing its
                        // slots.
                        composer.startReplaceableGroup(117536261)
                        val viewModel = second as AutoRefreshViewModel
                        composer.startReplaceableGroup(1157296644)
                        val viewModelChanged = composer.changed(viewModel)
                        var action = composer.rememberedValue()
                        // The retry action is remembered and keyed on the view model, so the
                        // placeholder gets the same object until a different view model arrives.
                        if (viewModelChanged || action == empty) {
                            action = ViewModelAction(viewModel, 1)
                            composer.updateRememberedValue(action)
                        }
                        composer.endReplaceableGroup()
                        StatusViews.placeholder(0, null, 0.0f, action as () -> Unit, composer, 0, 7)
                    } else {
                        composer.startReplaceableGroup(117536435)
                        // The same 18f is used both as the list's top padding and as the gap
                        // between items.
                        val spacing = 18f
                        val paddingTop = androidx.compose.foundation.layout.a_2.b(0.0f, spacing, 0.0f, 0.0f, 13)
                        val start = Arrangements.start
                        // The renderer takes the list, third as a nullable Int and fourth as the
                        // Navigator.
                        com.didi.drouter.router.i_2.w(null, null, paddingTop, false, Arrangements.spacedBy(spacing), null, null, false,
                            ListItemRenderer(list, third as Int?, fourth as Navigator, 9), composer, 24960, 235)
                    }
                    // A single end call closes whichever of the two groups the branch opened.
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Emits a column holding a header, a 16f spacer, the user's own guild, a fixed title
            // and then either the guild list or a placeholder.
            5 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val scene = first as GuildListScene
                    val info = second as UserInfo
                    val navigator = third as Navigator
                    val state = fourth as State<*>
                    composer.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, u0_2.E, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeNodeSetter.factory
                    val materialized = androidx.compose.ui.layout.a_2.n(Modifier)
                    if (composer.applier !is Applier<*>) {
                        ComposeNodes.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (!composer.inserting) {
                        composer.useNode()
                    } else {
                        composer.createNode(factory)
                    }
                    ComposeNodes.set(composer, measurePolicy, ComposeNodeSetter.setMeasurePolicy)
                    ComposeNodes.set(composer, localMap, ComposeNodeSetter.setLocalMap)
                    val setKeyHash = ComposeNodeSetter.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Kind 0 does the same step through ComposeOutlines.invokeWithUpdater; here
                    // the SkippableUpdater is built inline.
                    materialized.invoke(SkippableUpdater<Any?>(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    GuildListScene.header(scene, GuildNavAction(0, navigator), composer, 64)
                    val spacing = 16f
                    androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(Modifier, spacing), composer, 6)
                    // Passes the low bits of flags together with 0x208. For flags = 4, the result
                    // is 0x20C.
                    GuildListScene.myGuild(scene, info, CallbackLambda(navigator, state, info, 16), composer, (flags and 0xe) or 0x208)
                    // The title's style is copied from a theme value read with composer.consume,
                    // with the size overridden to 14sp. The 16f spacing is reused here as its top
                    // padding.
                    r2_2.b("\u516c\u4f1a\u63a8\u8350",
                        androidx.compose.foundation.layout.a_2.u(Modifier, 12f, spacing, 0.0f, 0.0f, 12), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyles.copy((composer.consume(u2_2.a) as androidx.compose.material3.t2_2).g, 0L, Units.sp(14), null, null, 0L,
                            16777213), composer, 6, 0, 65532)
                    // Reading state.value during composition means a change to the guild list
                    // state recomposes this column.
                    val guilds = (state.value as GuildListState).list
                    // As in kind 4, separate group keys keep the placeholder and the list from
                    // sharing slots.
                    if (guilds.isEmpty()) {
                        composer.startReplaceableGroup(594075687)
                        StatusViews.placeholder(0, null, 10f, GuildListDelayedAction(scene, 2), composer, 384, 3)
                    } else {
                        composer.startReplaceableGroup(594075878)
                        GuildListScene.guildList(scene, guilds, ItemClickHandler(1, navigator), composer, 520)
                    }
                    ComposeOutlines.endFourGroups(composer, false, false, true, false)
                    composer.endReplaceableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // Kinds 6 and 7 build the same pager. Only the view model type, the
                // GuildPagerContent variant (3 or 4) and the composableLambda key differ, and the
                // differing keys keep the two lambdas apart.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    PagerLayout.pager(first as TabState, null, null, null, 0, 0.0f, null, null, false, false, null, null,
                        ComposeNodes.composableLambda(composer, -2070641834, GuildPagerContent(second as MallViewModel, flags, third as State<*>, fourth as Navigator, 3)),
                        composer, 0, 384, 4094)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    PagerLayout.pager(first as TabState, null, null, null, 0, 0.0f, null, null, false, false, null, null,
                        ComposeNodes.composableLambda(composer, -670256314, GuildPagerContent(second as WalletViewModel, flags, third as State<*>, fourth as Navigator, 4)),
                        composer, 0, 384, 4094)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Kind 8 forwards to the scene's ScreenContent with the tab state, the list data and a
            // callback.
            8 -> (first as PostListScene).ScreenContent(second as TabState, third as PostListData, fourth as () -> Unit, composer, ChangedFlags.update(flags or 1))
            else -> NavUtils.content(first as PrimaryState, second as SecondaryState, third as Modifier, fourth as () -> Unit, composer, ChangedFlags.update(flags or 1))
        }
    }
}
