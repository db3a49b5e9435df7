/*
 * Implements many unrelated three-argument callbacks in one Function3 class. The two captured
 * values `first` and `second`, plus the integer `kind` fixed at construction, decide which body
 * invoke runs. invoke casts its arguments and dispatches: kinds 0–2 build composed modifiers, 3
 * applies a typeface span, 4–5 emit lazy-list item content, 6, 7 and every unlisted kind emit
 * Box-scoped content, 8 restyles a tab, and 9 draws a titled Box. The helper methods read `kind`
 * again to pick their branch, so the meaning of `first` and `second` depends on reaching them
 * through invoke with a matching kind. Every Compose body opens and closes its composer groups and
 * nodes in strict pairs.
 */
package app.actions2

import android.graphics.Typeface
import android.text.Spannable
import android.view.View
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationModifier
import androidx.compose.foundation.NoIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import actions.ClickLambda
import animation.AnimatedValue
import com.bradetor.lantaren.databinding.TabItemHomeBinding
import com.bradetor.lantaren.library.entities.GameSpec
import com.bradetor.lantaren.library.entities.UserInfo
import com.bradetor.lantaren.post.list.PersonDetailScene
import com.bradetor.lantaren.ui.home.HomeScene
import app.core.Navigator
import graphics.ColorPresets
import items.ItemContentLambda
import selection.MagnifierAnimationBlock
import selection.MagnifierPositionLambda
import selection.MagnifierSpec
import support.StateAccess
import text.PressGestureBlock
import title.TitleState
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

// Several three-argument Compose lambdas share this class; `kind` selects the body.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0, kind 1 and any other kind (reached as 2 from invoke) each get a branch. Each branch
     * opens an outer replaceable group and closes it just before returning, so adding an early
     * return inside a branch would leave the composer's groups unbalanced.
     */
    fun composedModifier(modifier: Modifier, composer: Composer): Modifier {
        // This value marks "nothing remembered yet". Every remember block below compares
        // rememberedValue() to it with ===, and only on a match computes a fresh value and stores
        // it with updateRememberedValue.
        val empty = com.google.android.gms.internal.cast.u0_2.i
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(-353972293)
                // A null indication falls back to NoIndication, so rememberUpdatedInstance is
                // never called on null.
                val indication = first as Indication?
                val instance = (indication ?: NoIndication).rememberUpdatedInstance(second as InteractionSource, composer)
                composer.startReplaceableGroup(1157296644)
                // changed() compares the instance with the one stored last composition. The
                // IndicationModifier is rebuilt only when they differ or on first composition, so
                // an unchanged instance keeps the same modifier object across recompositions.
                val changed = composer.changed(instance)
                var remembered = composer.rememberedValue()
                if (changed || remembered === empty) {
                    remembered = IndicationModifier(instance)
                    composer.updateRememberedValue(remembered)
                }
                composer.endReplaceableGroup()
                val result = remembered as IndicationModifier
                composer.endReplaceableGroup()
                return result
            }
            1 -> {
                composer.startReplaceableGroup(-102778667)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                // The scope is stored inside CompositionScopedCoroutineScopeCanceller. It is
                // therefore created once for this slot and, being a remembered object, cancelled
                // when the slot leaves the composition.
                val cachedScope = composer.rememberedValue()
                val scopeHolder = if (cachedScope === empty) {
                    CompositionScopedCoroutineScopeCanceller(
                        createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                    ).also { composer.updateRememberedValue(it) }
                } else {
                    cachedScope
                }
                composer.endReplaceableGroup()
                val coroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(-492369756)
                // Holds the press interaction in progress and starts as null, meaning no press.
                // The same state object is handed to both the dispose effect and the gesture
                // block, so they share one view of it.
                var pressState = composer.rememberedValue()
                if (pressState === empty) {
                    pressState = mutableStateOf(null)
                    composer.updateRememberedValue(pressState)
                }
                composer.endReplaceableGroup()
                val pressedInteraction = pressState as MutableState<*>
                // Wrapping the callback in rememberUpdatedState lets the gesture block read the
                // newest callback. A new lambda on each recomposition does not change any
                // pointerInput key, so gesture detection keeps running.
                val updatedCallback = rememberUpdatedState(first as (Any?) -> Any?, composer)
                val interactionSource = second as MutableInteractionSource
                composer.startReplaceableGroup(511388516)
                // `or` is used instead of `||` so both changed() calls always run. Each call reads
                // and updates its own slot, and short-circuiting would skip one and shift later
                // slot reads.
                val changed = composer.changed(pressedInteraction) or composer.changed(interactionSource)
                var disposeEffect = composer.rememberedValue()
                // The effect lambda (code 13) is rebuilt whenever the press state or the
                // interaction source changes, so it always captures the current pair.
                if (changed || disposeEffect === empty) {
                    disposeEffect = EffectLambda(pressedInteraction, 13, interactionSource)
                    composer.updateRememberedValue(disposeEffect)
                }
                composer.endReplaceableGroup()
                // Keyed on interactionSource, the effect is disposed and rerun only when the
                // source object itself changes, not on each recomposition.
                DisposableEffect(
                    interactionSource,
                    disposeEffect as DisposableEffectScope.() -> DisposableEffectResult,
                    composer
                )
                // pointerInput restarts its gesture coroutine only when interactionSource changes.
                // The press block receives the composition scope, the shared press state, the
                // source and the updated callback.
                val result = Modifier.pointerInput(
                    interactionSource,
                    PressGestureBlock(coroutineScope, pressedInteraction, interactionSource, updatedCallback, null)
                )
                composer.endReplaceableGroup()
                return result
            }
            else -> {
                composer.startReplaceableGroup(759876635)
                val targetCalculation = first as () -> Offset
                val springSpec = MagnifierSpec.springSpec
                composer.startReplaceableGroup(-1589795249)
                composer.startReplaceableGroup(-492369756)
                var targetState = composer.rememberedValue()
                // derivedStateOf is remembered once, so the target calculation captured at first
                // composition serves this slot for its whole life. States read inside it are
                // tracked, and the target recomputes only when they change.
                if (targetState === empty) {
                    targetState = derivedStateOf(targetCalculation)
                    composer.updateRememberedValue(targetState)
                }
                composer.endReplaceableGroup()
                val target = targetState as State<Offset>
                composer.startReplaceableGroup(-492369756)
                var animatableValue = composer.rememberedValue()
                if (animatableValue === empty) {
                    // The animated value starts at the target's current value and uses the
                    // converter and threshold from MagnifierSpec.
                    animatableValue = AnimatedValue(
                        target.value,
                        MagnifierSpec.offsetConverter,
                        MagnifierSpec.offsetThreshold
                    )
                    composer.updateRememberedValue(animatableValue)
                }
                composer.endReplaceableGroup()
                val animatable = animatableValue as AnimatedValue
                // Keyed on Unit, so MagnifierAnimationBlock launches once when this enters
                // composition and is cancelled only when it leaves. It gets both the target state
                // and the animatable, linking the two.
                LaunchedEffect(Unit, MagnifierAnimationBlock(target, animatable, null), composer)
                val animatedState = animatable.state
                composer.endReplaceableGroup()
                val platformMagnifier = second as (Any?) -> Any?
                composer.startReplaceableGroup(1157296644)
                // The position lambda is rebuilt only when the animated state object changes;
                // otherwise the stored one is reused.
                val changed = composer.changed(animatedState)
                var positionLambda = composer.rememberedValue()
                if (changed || positionLambda === empty) {
                    positionLambda = MagnifierPositionLambda(animatedState, 0)
                    composer.updateRememberedValue(positionLambda)
                }
                composer.endReplaceableGroup()
                // The factory in `second` turns the position lambda into the final modifier. If
                // the factory returns anything other than a Modifier, the cast throws
                // ClassCastException.
                val result = platformMagnifier(positionLambda) as Modifier
                composer.endReplaceableGroup()
                return result
            }
        }
    }

    /**
     * Kind 6, kind 7 and every other kind take separate branches. The scope receiver is the only
     * tracked argument, and its change status is folded into `dirty` before the skip test.
     */
    fun boxContent(scope: BoxScope, composer: Composer, changed: Int) {
        when (kind) {
            6 -> {
                // Worked case: the caller passes changed = 16 with the scope bits (mask 14) clear,
                // and composer.changed(scope) returns false, so dirty = 16 or 2 = 18. Then 18 and
                // 91 equals 18, and while the composer is skipping, the previous output is kept.
                // With changed = 0, dirty becomes 2 and the body runs.
                val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Joins, with no separators, the label of the state's current value, the spec's
                // spend field and a fixed suffix.
                val text = "${StateAccess.currentValue(second as MutableState<*>).label}${(first as GameSpec).spend}\u6b21"
                val typography = composer.consume(androidx.compose.material3.u2_2.a) as androidx.compose.material3.t2_2
                // Copies the typography style, overriding only color (highlight) and font size
                // (16sp).
                val textStyle = typography.m.copy(color = ColorPresets.highlight, fontSize = 16.sp)
                androidx.compose.material3.r2_2.b(
                    text,
                    androidx.compose.foundation.layout.a_2.o(
                        (scope as androidx.compose.foundation.layout.b_2)
                            .a(Modifier, com.google.android.gms.internal.cast.u0_2.t),
                        0f, 11f, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65532
                )
                return
            }
            7 -> {
                val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    (scope as androidx.compose.foundation.layout.b_2)
                        .a(Modifier, com.google.android.gms.internal.cast.u0_2.z),
                    0f, -4f, 1
                )
                // Only the list's size is used; the items themselves are never read.
                val items = first as List<*>
                val pagerState = second as PagerState
                composer.startReplaceableGroup(693286680)
                val measurePolicy = rowMeasurePolicy(Arrangement.Start, com.google.android.gms.internal.cast.u0_2.B, composer)
                // Row layout node, emitted by hand
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // On first composition a node is created from ComposeUiNode.Constructor; on
                // recomposition the node already at this position is reused. Both paths must reach
                // the matching endNode.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept in the slot table and pushed to the node only on insert or
                // when it differs, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                // The modifier computed earlier is applied to the node through the skippable
                // updater before the content group opens.
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val horizontalGap = 3f
                val dotPadding = androidx.compose.foundation.layout.a_2.s(Modifier, horizontalGap, 0f, 2)
                val dotSize = 4f
                // Unselected dots combine dotSize, the horizontalGap padding, a fixed color value
                // and CircleShape.
                val dotModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.d_2.l(dotPadding, dotSize),
                    androidx.compose.ui.graphics.a_2.c(2583691263L),
                    CircleShape
                )
                // The selected dot uses the 24f value together with dotSize, the highlight color
                // and RoundedCornerShape(2), so it differs in shape and color from the others.
                val selectedDotModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.n(
                            androidx.compose.foundation.layout.a_2.s(Modifier, horizontalGap, 0f, 2),
                            24f
                        ),
                        dotSize
                    ),
                    ColorPresets.highlight,
                    RoundedCornerShape(2)
                )
                composer.startReplaceableGroup(-153706727)
                val count = items.size
                // Emits one Box per item. With 3 items and currentPage 1, indexes 0 and 2 get
                // dotModifier and index 1 gets selectedDotModifier. An empty list still emits the
                // row, with no dots. Reading currentPage here makes this content recompose when
                // the page changes.
                for (index in 0 until count) {
                    Box(if (index == pagerState.currentPage) selectedDotModifier else dotModifier, composer, 0)
                }
                // Closing mirrors opening: the loop group, the content group, the node, the
                // key-hash group, then the measure-policy group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
            else -> {
                val dirty = if ((changed and 14) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 91) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The chain takes the scope-aligned Modifier, CircleShape, and a ClickLambda built
                // from the navigator in `first`, the title state in `second` and code 17.
                val modifier = androidx.compose.foundation.layout.a_2.e(
                    androidx.compose.foundation.a_2.k(
                        androidx.compose.ui.draw.a_2.b(
                            (scope as androidx.compose.foundation.layout.b_2)
                                .a(Modifier, com.google.android.gms.internal.cast.u0_2.x),
                            CircleShape
                        ),
                        ClickLambda(first as Navigator, 17, second as TitleState),
                        7
                    ),
                    1.0f
                )
                composer.startReplaceableGroup(733328855)
                // The Box measure policy is remembered with propagateMinConstraints set to false.
                val measurePolicy = rememberBoxMeasurePolicy(com.google.android.gms.internal.cast.u0_2.s, false, composer)
                // Box layout node, emitted by hand
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val typography = composer.consume(androidx.compose.material3.u2_2.a) as androidx.compose.material3.t2_2
                // Shows a fixed label in the typography style at 12sp, passing 6 as its change
                // flags.
                androidx.compose.material3.r2_2.b(
                    "\u6dfb\u52a0",
                    androidx.compose.foundation.layout.b_2.a.a(Modifier, com.google.android.gms.internal.cast.u0_2.w),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.k.copy(fontSize = 12.sp), composer, 6, 0, 65532
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return
            }
        }
    }

    /**
     * Kind 4 and any other kind (5 from invoke) take separate branches. The skip test uses mask
     * 81: changed = 16 skips while the composer is skipping, while 17 (force bit set) gives 17 and
     * the body runs.
     */
    fun lazyItemContent(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            4 -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Hands an ItemContentLambda built from the state, the navigator and code 0 to the
                // item renderer, with change flags 0.
                com.didi.drouter.router.i_2.G(ItemContentLambda(first as State<*>, second as Navigator, 0), composer, 0)
                return
            }
            else -> {
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Delegates to UserHeader with the scene and the user info, forwarding 72 as its
                // change flags.
                PersonDetailScene.UserHeader(first as PersonDetailScene, second as UserInfo, composer, 72)
                return
            }
        }
    }

    /**
     * Casts the three arguments to the types the chosen kind expects; a mismatch throws
     * ClassCastException before any composer call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The change flags in p3 are only cast to Number, which throws ClassCastException
                // if p3 is not one; composedModifier does not take them.
                return composedModifier(modifier, composer)
            }
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            2 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                return composedModifier(modifier, composer)
            }
            3 -> {
                val spanStyle = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                // The resolver in `second` receives family, weight, style and synthesis, and must
                // return a Typeface or the cast below throws.
                val resolveTypeface = second as (Any?, Any?, Any?, Any?) -> Any?
                val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
                // When the span leaves weight, style or synthesis unset, the defaults Normal,
                // Normal and All are used.
                val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
                val fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                val typeface = resolveTypeface(spanStyle.fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the typeface covers start up to
                // end and does not spread to text inserted at either edge.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                return Unit
            }
            4 -> {
                lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            5 -> {
                lazyItemContent(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                boxContent(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                boxContent(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                p1 as View
                val position = (p2 as Number).toInt()
                val selected = p3 as Boolean
                // position indexes both the binding array and scene.tabs, so both need an entry
                // for it; an out-of-range position throws before any view changes.
                val binding = (first as Array<TabItemHomeBinding>)[position]
                val scene = second as HomeScene
                // A selected tab gets the scene's selected color and icon, and an unselected one
                // the unselected pair; the view passed in p1 is not used.
                binding.tabTv.setTextColor(if (selected) scene.selectedTabColor else scene.unselectedTabColor)
                binding.tabIv.setImageResource(
                    if (selected) scene.tabs[position].selectedIcon else scene.tabs[position].unselectedIcon
                )
                return Unit
            }
            9 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same skip rule as lazyItemContent: only the mask-81 bits decide, and the
                // ColumnScope receiver is not tracked.
                if ((changed and 81) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = first as Modifier
                val title = second as String
                composer.startReplaceableGroup(733328855)
                // The Box built here takes its outer modifier from `first` and shows the title
                // from `second`.
                val measurePolicy = rememberBoxMeasurePolicy(com.google.android.gms.internal.cast.u0_2.s, false, composer)
                // Box layout node, emitted by hand
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.a_2.n(modifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setKeyHash)
                }
                skippableUpdate(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val typography = composer.consume(androidx.compose.material3.u2_2.a) as androidx.compose.material3.t2_2
                // The title uses the typography style at 12sp with a fixed color value, and its
                // modifier carries the alignment plus a padding value of 3f.
                androidx.compose.material3.r2_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.layout.b_2.a.a(Modifier, com.google.android.gms.internal.cast.u0_2.w),
                        0f, 3f, 1
                    ),
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    typography.k.copy(color = androidx.compose.ui.graphics.a_2.c(4286945790L), fontSize = 12.sp),
                    composer, 0, 0, 65532
                )
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return Unit
            }
            else -> {
                // Every kind not listed, including negatives, reaches boxContent's last branch,
                // which expects a Navigator in `first` and a TitleState in `second`.
                boxContent(p1 as BoxScope, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
