/*
 * Composes a swipe-to-refresh sheet panel. sheetScaffold resolves defaulted arguments and change
 * masks, then delegates to sheetLayout, which writes those arguments into a SwipeRefreshState and
 * lays out three nested boxes. When the caller passes no state, sheetScaffold remembers a
 * coroutine scope and a SwipeRefreshState, and it swaps null refresh callbacks for no-op actions
 * before the call. sheetLayout keeps the measured size in remembered state, copies it into the
 * state's layoutSize on each composition, and provides the state to the sheet content through
 * defaultStyle. Both functions open and close composer groups in strict nested order and register
 * a restart lambda after endRestartGroup.
 */
package app.guild.compose;

import androidx.compose.material3.ComposerEmpty;
import androidx.compose.material3.SheetContentLambda;
import androidx.compose.foundation.layout.FoundationLayoutModifiers;
import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.draw.DrawModifiers;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifiers;
import androidx.compose.ui.layout.LayoutModifiers;

import com.google.android.gms.internal.cast.SharedConstants;

import java.util.Objects;

import app.earnings2.Applier;
import app.earnings2.ProvidedValue;
import app.earnings2.ScopeUpdate;
import app.earnings2.MutableState;
import app.earnings2.LocalStyleKey;
import app.earnings2.CompositionContext;
import app.earnings2.Composer;
import app.earnings2.Composer2;
import app.earnings2.ComposeContentBlock;
import app.earnings2.CoroutineScopeHolder;

import app.actions2.StateReadLambda;
import app.actions2.ContentLambda;

import box.BoxLayout;
import common.CommonUtils;
import composition.CompositionUtils;
import coroutines.CoroutineScope;
import defaults.SheetDefaults;
import effects.EffectHelpers;
import functions.Action;
import functions.ComposableFunction;
import functions.Transform;
import geometry.SizeValue;
import handles.DragHandle;
import lambdas.MaterializedContent;
import layout.MeasurePolicy;
import node.ComposeNodes;
import node.NodeFactory;
import reflect.PropertyRef;
import app.services.ServiceUtils;
import setters.NodeSetter;
import ui.Alignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import app.room.ui.SheetLayoutUpdate;

public abstract class SheetComposables {

    /**
     * Key under which sheetLayout provides the current SwipeRefreshState to the sheet content; it
     * is built once from SheetDefaults.StateFactory.
     */
    public static final LocalStyleKey defaultStyle =
            new LocalStyleKey(SheetDefaults.StateFactory);

    /**
     * Resolves defaults and change bits for every argument, skips when nothing changed, and
     * otherwise calls sheetLayout. Bits of $default mark omitted arguments in order: 1 modifier, 2
     * state, 4 isLoading, 8 onRefresh, 0x10 onRefreshEnd, 0x20 isInitialized, 0x40 isEnabled, 0x80
     * orientation, 0x100 startContent, 0x200 endContent, 0x400 sheetContent, 0x800 content.
     * $changed holds three-bit slots for the first ten arguments starting at bit 1, and $changed1
     * holds the last two.
     */
    public static final void sheetScaffold(Modifier2 modifier, SwipeRefreshState state, Boolean isLoading,
                                           Action onRefresh, Action onRefreshEnd, boolean isInitialized, boolean isEnabled, SheetOrientation orientation,
                                           ComposableFunction startContent, ComposableFunction endContent, ComposableFunction sheetContent,
                                           ComposableFunction content,
                                           Composer composer, int $changed, int $changed1, int $default) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(-908730804);
        int modifierDefault = $default & 1;
        int $dirty;
        // Slot values used below are 4 when the composer reports a change, 2 when it does not, and
        // 6 when the argument was defaulted. A nonzero slot the caller already filled in $changed
        // is kept as is.
        if (modifierDefault != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            $dirty = (composer2.changed(modifier) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int stateDefault = $default & 2;
        // A defaulted state only gets 0x10, which is value 2 in its slot. A supplied state is
        // never compared, so its slot keeps whatever the caller sent.
        if (stateDefault != 0) {
            $dirty |= 0x10;
        }
        if (($default & 4) != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            $dirty |= composer2.changed(isLoading) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            $dirty |= composer2.changedInstance(onRefresh) ? 2048 : 1024;
        }
        if (($default & 0x10) != 0) {
            $dirty |= 0x6000;
        } else if ((0xe000 & $changed) == 0) {
            $dirty |= composer2.changedInstance(onRefreshEnd) ? 16384 : 8192;
        }
        // isInitialized and isEnabled have no static default. When defaulted they score as
        // unchanged (0x10000 and 0x80000) without a comparison, and they are recomputed from the
        // callbacks in the defaults block.
        if ((0x70000 & $changed) == 0) {
            $dirty |= ($default & 0x20) == 0 && composer2.changed(isInitialized) ? 131072 : 65536;
        }
        if ((0x380000 & $changed) == 0) {
            $dirty |= ($default & 0x40) == 0 && composer2.changed(isEnabled) ? 1048576 : 524288;
        }
        int orientationDefault = $default & 0x80;
        // orientation2 carries the caller's value in every branch here; the Vertical default is
        // applied only in the defaults block.
        SheetOrientation orientation2;
        if (orientationDefault != 0) {
            $dirty |= 0xc00000;
            orientation2 = orientation;
        } else if (($changed & 0x1c00000) == 0) {
            orientation2 = orientation;
            $dirty |= composer2.changed(orientation) ? 8388608 : 4194304;
        } else {
            orientation2 = orientation;
        }
        int startContentDefault = $default & 0x100;
        if (startContentDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0xe000000) == 0) {
            $dirty |= composer2.changedInstance(startContent) ? 67108864 : 33554432;
        }
        int endContentDefault = $default & 0x200;
        if (endContentDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x70000000) == 0) {
            $dirty |= composer2.changedInstance(endContent) ? 536870912 : 268435456;
        }
        int sheetContentDefault = $default & 0x400;
        // $dirty1 uses the same slot layout, with sheetContent at 0xe and content at 0x70.
        int $dirty1;
        if (sheetContentDefault != 0) {
            $dirty1 = $changed1 | 6;
        } else if (($changed1 & 0xe) == 0) {
            $dirty1 = $changed1 | (composer2.changedInstance(sheetContent) ? 4 : 2);
        } else {
            $dirty1 = $changed1;
        }
        if (($default & 0x800) != 0) {
            $dirty1 |= 0x30;
        } else if (($changed1 & 0x70) == 0) {
            $dirty1 |= composer2.changedInstance(content) ? 32 : 16;
        }
        Modifier2 modifier2;
        SwipeRefreshState state2;
        ComposableFunction startContent2;
        ComposableFunction endContent2;
        ComposableFunction sheetContent2;
        // Skip recomposition when no argument changed
        if (stateDefault == 2 && (0x5b6db6db & $dirty) == 306783378 && ($dirty1 & 0x5b) == 18 && composer2.getSkipping()) {
            // This branch is reached only when state was defaulted and each masked slot reads 2 or
            // 6. The mask keeps the low and high bit of each slot plus bit 0, and 306783378
            // expects only the low bit in every slot with bit 0 clear, so any slot reading 4 or 0
            // fails. $dirty1 is checked the same way against 18.
            composer2.skipToGroupEnd();
            modifier2 = modifier;
            state2 = state;
            startContent2 = startContent;
            endContent2 = endContent;
            sheetContent2 = sheetContent;
        } else {
            composer2.startDefaults();
            // When the caller sets bit 0 of $changed and the defaults are still valid, the earlier
            // values are kept and the group is skipped. The slots of defaults computed at run time
            // are cleared to 0 so they read as unknown.
            if (($changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if (stateDefault != 0) {
                    $dirty &= ~0x70;
                }
                if (($default & 0x20) != 0) {
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    $dirty &= ~0x380000;
                }
                modifier2 = modifier;
                state2 = state;
                startContent2 = startContent;
                endContent2 = endContent;
                sheetContent2 = sheetContent;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.Default;
                } else {
                    modifier2 = modifier;
                }
                if (stateDefault != 0) {
                    // On first composition rememberedValue returns the shared EMPTY marker. A
                    // scope holder, and then a SwipeRefreshState bound to its coroutine scope, are
                    // created once and reused afterwards; these replaceable groups must close in
                    // reverse order.
                    composer2.startReplaceableGroup(987610287);
                    composer2.startReplaceableGroup(773894976);
                    composer2.startReplaceableGroup(-492369756);
                    Object rememberedScope = composer2.rememberedValue();
                    ComposerEmpty empty = SharedConstants.EMPTY;
                    Object scopeHolder = rememberedScope == empty
                            ? ServiceUtils.rememberScopeHolder(EffectHelpers.createCompositionScope(composer2), composer2)
                            : rememberedScope;
                    composer2.end(false);
                    CoroutineScope coroutineScope = ((CoroutineScopeHolder) scopeHolder).coroutineScope;
                    composer2.end(false);
                    composer2.startReplaceableGroup(-492369756);
                    Object rememberedState = composer2.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = new SwipeRefreshState(coroutineScope);
                        composer2.updateRememberedValue(rememberedState);
                    }
                    composer2.end(false);
                    state2 = (SwipeRefreshState) rememberedState;
                    composer2.end(false);
                    // The state slot no longer reflects a caller value, so it is reset to 0.
                    $dirty &= ~0x70;
                } else {
                    state2 = state;
                }
                // Example: with isInitialized and isEnabled defaulted and only onRefresh given,
                // isInitialized becomes true and isEnabled false, because onRefreshEnd is null.
                // With both callbacks null, both flags are false.
                boolean endEnabled = true;
                if (($default & 0x20) != 0) {
                    isInitialized = onRefresh != null;
                    $dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    if (onRefreshEnd == null) {
                        endEnabled = false;
                    }
                    $dirty = ~0x380000 & $dirty;
                } else {
                    endEnabled = isEnabled;
                }
                orientation2 = orientationDefault != 0 ? SheetOrientation.Vertical : orientation2;
                if (startContentDefault != 0) {
                    startContent2 = SheetDefaultLambdas.startContent;
                } else {
                    startContent2 = startContent;
                }
                if (endContentDefault != 0) {
                    endContent2 = SheetDefaultLambdas.endContent;
                } else {
                    endContent2 = endContent;
                }
                // A defaulted sheetContent becomes a composable lambda built around the resolved
                // start and end content and $dirty.
                sheetContent2 = sheetContentDefault != 0
                        ? CompositionUtils.composableLambda(composer2, 1514802793, new ContentLambda(startContent2, $dirty, endContent2, 20))
                        : sheetContent;
                isEnabled = endEnabled;
            }
            composer2.endDefaults();
            // Null callbacks are swapped for SheetDefaults no-ops only in the call to sheetLayout;
            // the restart lambda below still receives the originals.
            Action safeOnRefresh = onRefresh == null ? SheetDefaults.NoOpStart : onRefresh;
            Action safeOnRefreshEnd = onRefreshEnd == null ? SheetDefaults.NoOpEnd : onRefreshEnd;
            // Example of the mask handed to sheetLayout: $dirty1 = 0x12 shifts to 0x12000000,
            // giving 0x2000000 in sheetContent's slot and 0x10000000 in content's slot. The state
            // slot is always passed as 0x40, and $default is 0, so sheetLayout never replaces the
            // modifier here.
            int shiftedDirty1 = $dirty1 << 24;
            sheetLayout(modifier2, state2, isLoading, safeOnRefresh, safeOnRefreshEnd, isInitialized, isEnabled, orientation2, sheetContent2, content, composer2,
                    $dirty & 0xe | 0x40 | $dirty & 0x380 | 0x70000 & $dirty | 0x380000 & $dirty | 0x1c00000 & $dirty | shiftedDirty1 & 0xe000000
                    | shiftedDirty1 & 0x70000000, 0);
        }
        // When endRestartGroup returns a scope, it gets a lambda holding the resolved modifier,
        // state, orientation and content, together with the caller's original callbacks and masks.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PanelContentLambda(modifier2, state2, isLoading, onRefresh, onRefreshEnd, isInitialized, isEnabled, orientation2, startContent2, endContent2, sheetContent2, content, $changed, $changed1, $default));
        }
    }

    /**
     * Writes the arguments into state on every composition, then emits three boxes. The outer box
     * is clipped to its bounds and wired to state's nested scroll connection and a size listener.
     * The content box is offset through OffsetLambda over state and renders content through
     * DragHandle. The sheet box takes its z-index from the active side's progress and shows
     * sheetContent with state provided under defaultStyle.
     */
    public static final void sheetLayout(Modifier2 modifier, SwipeRefreshState state, Boolean isLoading,
                                         Action onRefresh, Action onRefreshEnd,
                                         boolean isInitialized, boolean isEnabled, SheetOrientation sheetOrientation,
                                         ComposableFunction sheetContent,
                                         ComposableFunction content,
                                         Composer composer, int $changed, int $default) {
        Composer2 composer2 = (Composer2) composer;
        composer2.startRestartGroup(1954807822);
        Modifier2 modifier2;
        if (($default & 1) != 0) {
            modifier2 = ModifierCompanion.Default;
        } else {
            modifier2 = modifier;
        }
        // The measured size lives in a remembered mutable state that starts at packed 0 and is
        // created only on first composition.
        composer2.startReplaceableGroup(-492369756);
        Object rememberedSize = composer2.rememberedValue();
        ComposerEmpty empty = SharedConstants.EMPTY;
        if (rememberedSize == empty) {
            rememberedSize = CommonUtils.mutableStateOf(new SizeValue(0L));
            composer2.updateRememberedValue(rememberedSize);
        }
        composer2.end(false);
        MutableState sizeState = (MutableState) rememberedSize;
        // These writes run on each composition, so state holds the latest orientation, callbacks
        // and flags before the effect and modifiers below use it.
        PropertyRef orientationProperty = SwipeRefreshState.delegatedProperties[2];
        state.orientationDelegate.setValue(sheetOrientation, orientationProperty);
        state.onRefresh = onRefresh;
        state.onRefreshEnd = onRefreshEnd;
        state.refreshEnabled = isInitialized;
        state.refreshEndEnabled = isEnabled;
        // Reading sizeState here copies the last reported size into state.layoutSize as a new
        // SizeValue; before the first size report it is packed 0.
        long packedSize = ((SizeValue) sizeState.getValue()).packedValue;
        SizeValue size = new SizeValue(packedSize);
        state.layoutSize.setValue(size);
        // The effect is keyed on state and isLoading, so it restarts when either changes. With
        // isLoading null nothing is launched, and the surrounding replaceable group keeps the
        // group structure the same in both cases.
        composer2.startReplaceableGroup(-1626736937);
        if (isLoading != null) {
            EffectHelpers.launchedEffect(state, isLoading, new ToggleStateCoroutine(state, isLoading, null), composer2);
        }
        composer2.end(false);
        Modifier2 scrollModifier = NestedScrollModifiers.nestedScroll(modifier2, state.nestedScrollConnection, null);
        composer2.startReplaceableGroup(1157296644);
        // The size listener is rebuilt only when the composer reports sizeState as changed, so
        // onSizeChanged otherwise keeps the same lambda.
        boolean sizeStateChanged = composer2.changed(sizeState);
        Object sizeListener = composer2.rememberedValue();
        if (sizeStateChanged || sizeListener == empty) {
            sizeListener = new StateReadLambda(sizeState, 7);
            composer2.updateRememberedValue(sizeListener);
        }
        composer2.end(false);
        // Modifier order: nested scroll is applied to the caller's modifier first, then the size
        // listener, then clipping.
        Modifier2 rootModifier = DrawModifiers.clipToBounds(LayoutModifiers.onSizeChanged(scrollModifier, (Transform) sizeListener));

        // Outer box
        composer2.startReplaceableGroup(733328855);
        // TOP_START alignment is shared by all three boxes.
        Alignment alignment = SharedConstants.TOP_START;
        MeasurePolicy rootPolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int rootKeyHash = composer2.compoundKeyHash;
        CompositionContext rootLocals = composer2.currentCompositionLocalMap();
        NodeFactory nodeConstructor = ComposeNodes.Constructor;
        MaterializedContent rootMaterializer = LayoutModifiers.materializerOf(rootModifier);
        // The applier check runs once here and its result is reused for the two inner boxes; an
        // unexpected applier stops at invalidApplier and the throw.
        boolean validApplier = composer2.applier instanceof Applier;
        if (!validApplier) {
            CompositionUtils.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        // A new node is created while inserting; on recomposition the existing node at this
        // position is reused.
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeNodes.SetMeasurePolicy;
        CompositionUtils.set(composer2, rootPolicy, setMeasurePolicy);
        NodeSetter setLocals = ComposeNodes.SetLocals;
        CompositionUtils.set(composer2, rootLocals, setLocals);
        NodeSetter setCompositeKeyHash = ComposeNodes.SetCompositeKeyHash;
        // The composite key hash is written only when the node is new or the remembered hash
        // differs.
        if (composer2.inserting || !Objects.equals(composer2.rememberedValue(), rootKeyHash)) {
            ServiceUtils.updateCompositeKeyHash(rootKeyHash, composer2, rootKeyHash, setCompositeKeyHash);
        }
        rootMaterializer.invoke(new ComposeContentBlock(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);

        // Content box, moved by the swipe offset
        Modifier2 offsetModifier = FoundationLayoutModifiers.offset(new ZIndexElement(0.0F), new OffsetLambda(state, 0));
        composer2.startReplaceableGroup(733328855);
        MeasurePolicy contentPolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int contentKeyHash = composer2.compoundKeyHash;
        CompositionContext contentLocals = composer2.currentCompositionLocalMap();
        MaterializedContent contentMaterializer = LayoutModifiers.materializerOf(offsetModifier);
        if (!validApplier) {
            CompositionUtils.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        CompositionUtils.set(composer2, contentPolicy, setMeasurePolicy);
        CompositionUtils.set(composer2, contentLocals, setLocals);
        if (composer2.inserting || !Objects.equals(composer2.rememberedValue(), contentKeyHash)) {
            ServiceUtils.updateCompositeKeyHash(contentKeyHash, composer2, contentKeyHash, setCompositeKeyHash);
        }
        ServiceUtils.invokeMaterializer(0, contentMaterializer, new ComposeContentBlock(composer2), composer2, 2058660585);
        // $changed >> 27 & 0xe moves content's slot from 0x70000000 down to bits 1-3; for example,
        // 0x10000000 becomes 0x2.
        DragHandle.render($changed >> 27 & 0xe, content, composer2, false, true, false);
        composer2.end(false);

        // Sheet box, stacked by the active side's progress
        SheetSide side = state.getCurrentState();
        SheetContainer container;
        // With no active side, or a side other than Start or End, container stays null and the
        // z-index is 1.0F. Otherwise the Start or End container's progressValue is used.
        if (side == null) {
            container = null;
        } else {
            switch (side) {
                case Start:
                    container = state.getStartContainerApi();
                    break;
                case End:
                    container = state.getEndContainerApi();
                    break;
                default:
                    container = null;
                    break;
            }
        }
        float zIndex = container != null ? container.progressValue() : 1.0F;
        ZIndexElement element = new ZIndexElement(zIndex);
        composer2.startReplaceableGroup(733328855);
        MeasurePolicy sheetPolicy = BoxLayout.rememberMeasurePolicy(alignment, false, composer2);
        composer2.startReplaceableGroup(-1323940314);
        int sheetKeyHash = composer2.compoundKeyHash;
        CompositionContext sheetLocals = composer2.currentCompositionLocalMap();
        MaterializedContent sheetMaterializer = LayoutModifiers.materializerOf(element);
        if (!validApplier) {
            CompositionUtils.invalidApplier();
            throw null;
        }
        composer2.startReusableNode();
        if (composer2.inserting) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        CompositionUtils.set(composer2, sheetPolicy, setMeasurePolicy);
        CompositionUtils.set(composer2, sheetLocals, setLocals);
        if (composer2.inserting || !Objects.equals(composer2.rememberedValue(), sheetKeyHash)) {
            ServiceUtils.updateCompositeKeyHash(sheetKeyHash, composer2, sheetKeyHash, setCompositeKeyHash);
        }
        ServiceUtils.invokeMaterializer(0, sheetMaterializer, new ComposeContentBlock(composer2), composer2, 2058660585);
        // sheetContent runs inside a provider that binds defaultStyle to state, and sheetLayout's
        // $changed is passed on to SheetContentLambda.
        CommonUtils.CompositionLocalProvider(new ProvidedValue[]{defaultStyle.provides(state)},
                CompositionUtils.composableLambda(composer2, 1285297297, new SheetContentLambda(sheetContent, $changed, 4)), composer2, 56);
        // These closing calls must mirror the opens above, innermost first; adding or removing a
        // group or node means adjusting this sequence.
        composer2.end(false);
        composer2.end(true);
        composer2.end(false);
        composer2.end(false);
        composer2.end(false);
        composer2.end(true);
        composer2.end(false);
        composer2.end(false);
        // When a scope is returned, it gets a SheetLayoutUpdate holding the resolved modifier and
        // the caller's original arguments and masks.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SheetLayoutUpdate(modifier2, state, isLoading, onRefresh, onRefreshEnd, isInitialized, isEnabled, sheetOrientation, sheetContent, content, $changed, $default));
        }
    }

}
