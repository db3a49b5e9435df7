/*
 * Builds a dialog with two options, "男" and "女", on top of ComposeBottomSheetDialog. G installs
 * SexDialogContent as the content. The static Content method emits the layout directly on a
 * Composer: an outer column holding a header row with three r2_2.b calls, then a row with one
 * clickable column per option. Each option keeps its own remembered MutableState, seeded once from
 * selected. The option click actions get both states, while the confirm action gets the navigator,
 * the "男" state and the dialog. Content ends by registering SexDialogRestart, so the runtime can
 * run it again with the same arguments.
 */
package com.bradetor.lantaren.post.list;

import android.os.Bundle;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.r2_2;
import androidx.compose.material3.TypeScale;
import androidx.compose.material3.u2_2;
import androidx.compose.ui.graphics.a_2;

import brush.Brushes;

import cache.NavigatorAction;

import columns.ColumnHelpers;

import compose.ComposableLambdas;

import app.core.Navigator;

import factory.ComposeNodeFactory;
import factory.ComposeNodeHolder;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import helpers.ComposeHelpers;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

import nav.NavUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.painter.Painter;

import post.ConfirmSexAction;
import app.post.SexDialogContent;
import post.SexSelectedCallback;

import resources.ResourcePainters;

import rows.Arrangements;
import rows.ColumnPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import rows.RowPolicy;
import androidx.compose.runtime.CompositionLocal;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import style.TextStyles;
import post.SexDialogRestart;
import androidx.compose.runtime.MutableState;
import runtime.Updater;

import app.ui.samples.Intrinsics;
import samples.SelectSexAction;

import snapshot.SnapshotStates;

import spacing.SpacerHelpers;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.Shape;
import theme.Shapes;

import units.Units;


import com.google.android.gms.internal.cast.u0_2;
import com.draremex.R;
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

/**
 * Holds the preselected value and a callback; the instance itself is handed to SexDialogContent
 * and ConfirmSexAction, which is how those pieces reach it.
 */
public final class SexDialog extends ComposeBottomSheetDialog {

    /**
     * Compared with "男" and "女" only once, when the two option states are first remembered; a null
     * or any other string leaves both options unselected.
     */
    public final String selected;
    public final Function1 onChange;

    public SexDialog(String selected, SexSelectedCallback onChange) {
        super(a_2.q(a_2.c(2147483648L)));
        this.selected = selected;
        this.onChange = onChange;
    }

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        this.contentReady = true;
        setContent(ComposableLambdas.composableLambda(2096217837, new SexDialogContent(this, 2), true));
    }

    /**
     * Follows the Compose calling shape: changed carries per-parameter change bits from the
     * caller, and defaults marks parameters left at their default values. Bit 1 of defaults
     * belongs to navigator, and bit 2 forces the sexDialog bits.
     */
    public static final void Content(SexDialog sexDialog, Navigator navigator, Composer composer, int changed, int defaults) {
        sexDialog.getClass();
        Composer composerImpl = composer;
        // The restart group stays open on both the skip path and the full path, and is closed by
        // endRestartGroup at the end of the method.
        composerImpl.startRestartGroup(-704667267);
        int dirty;
        Navigator currentNavigator;
        // (changed & 0xe) == 0 means the caller supplied no change bits for navigator, so they are
        // worked out here. The value is 4 when composer.changed reports a new navigator and 2 when
        // it is the same. With bit 1 of defaults set, no comparison is made and 2 is used.
        if ((changed & 0xe) == 0) {
            int navigatorBits;
            if ((defaults & 1) == 0) {
                currentNavigator = navigator;
                if (composerImpl.changed(navigator)) {
                    navigatorBits = 4;
                } else {
                    navigatorBits = 2;
                }
            } else {
                currentNavigator = navigator;
                navigatorBits = 2;
            }
            dirty = changed | navigatorBits;
        } else {
            currentNavigator = navigator;
            dirty = changed;
        }
        // Bits under mask 0x70 belong to sexDialog: 32 when it changed and 16 when not. Bit 2 of
        // defaults sets both, 0x30, without comparing.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(sexDialog) ? 32 : 16;
        }
        // Traced skip test: with changed 0, an unchanged navigator adds 2 and an unchanged dialog
        // adds 16, so dirty is 18, and 18 & 0x5b is 18, letting a skipping composer jump to the
        // group end. A changed navigator gives 4 | 16 = 20, and 20 & 0x5b is 16, so the body runs.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 1 of changed, with defaults still valid, means the defaults section is skipped
            // and navigator is kept as passed. Otherwise a defaulted navigator is replaced by
            // NavUtils.currentNavigator, and every later action in this method uses that resolved
            // value.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaults & 1) != 0) {
                currentNavigator = NavUtils.currentNavigator(composerImpl);
            }
            Object maleValue = ComposeHelpers.endDefaultsAndRemember(composerImpl, -492369756);
            Object composerEmpty = u0_2.i;
            String str = sexDialog.selected;
            // The slot is only filled while it still holds u0_2.i, so the state is created on
            // first composition and reused afterwards; a later change to selected does not reset
            // it.
            if (maleValue == composerEmpty) {
                maleValue = SnapshotStates.mutableStateOf(Intrinsics.areEqual(str, "男"));
                composerImpl.updateRememberedValue(maleValue);
            }
            composerImpl.endReplaceableGroup();
            MutableState mutableState = (MutableState) maleValue;
            composerImpl.startReplaceableGroup(-492369756);
            // Remembered slots are matched by call order, so this second state must stay right
            // after the first; inserting or reordering remember calls ahead of it would shift
            // which stored value each read returns.
            Object femaleValue = composerImpl.rememberedValue();
            if (femaleValue == composerEmpty) {
                femaleValue = SnapshotStates.mutableStateOf(Intrinsics.areEqual(str, "女"));
                composerImpl.updateRememberedValue(femaleValue);
            }
            composerImpl.endReplaceableGroup();
            MutableState mutableState2 = (MutableState) femaleValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier2F = d_2.f(modifierCompanion);
            // 20 is passed as the first two radius arguments of Shapes.rounded and 0.0F as the
            // other two, and the rounded shape and Brushes.background are applied to the outer
            // modifier.
            float cornerRadius = 20;
            Modifier sheetModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier2F,
                    Shapes.rounded(cornerRadius, cornerRadius, 0.0F, 0.0F, 12)), Brushes.background);
            composerImpl.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangements.top;
            // Measure policy for the outer column, built with Arrangements.top; top is reused
            // later for both option columns.
            MeasurePolicy columnPolicy = ColumnPolicy.measurePolicy(top, u0_2.E, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeNodeHolder.COMPANION.getClass();
            Function0 constructor = ComposeNodeFactory.constructor;
            ComposableLambda sheetContent = androidx.compose.ui.layout.a_2.n(sheetModifier);
            // Checked once and reused before each of the five node starts in this method. When it
            // is false, invalidApplier is called and throw null raises a NullPointerException, so
            // no node is emitted.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // getInserting is true when this position is new in the composition, so the node is
            // built from constructor; otherwise the existing node is reused. Every node below
            // repeats this pattern.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeFactory.setMeasurePolicy;
            // The measure policy and locals go through ComposableLambdas.update on every pass,
            // while the key hash below is passed on only when inserting or when the remembered
            // value differs from it.
            ComposableLambdas.update(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeNodeFactory.setLocals;
            ComposableLambdas.update(composerImpl, locals, setLocals);
            Function2 setKeyHash = ComposeNodeFactory.setKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeHelpers.invoke(sheetContent, new Updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // Header row: cancel, title, confirm
            Modifier headerModifier = d_2.f(modifierCompanion);
            // Header row uses Arrangements.spaceBetween; the three r2_2.b calls below are emitted
            // into it in the order "取消", "选择你的性别", "确定".
            MeasurePolicy headerPolicy = ComposeHelpers.startRowPolicy(composerImpl, 693286680, Arrangements.spaceBetween,
                    u0_2.C, composerImpl, -1323940314);
            int headerKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda headerContent = androidx.compose.ui.layout.a_2.n(headerModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.update(composerImpl, headerPolicy, setMeasurePolicy);
            ComposableLambdas.update(composerImpl, headerLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), headerKeyHash)) {
                ComposeHelpers.updateKeyHash(headerKeyHash, composerImpl, headerKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(0, headerContent, new Updater(composerImpl), composerImpl, 2058660585);
            float horizontalPadding = 16;
            // The "取消" entry gets 16 as its first padding argument and a NavigatorAction built
            // with the navigator resolved above, so a defaulted navigator here is the one from
            // NavUtils.
            Modifier cancelModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.a_2.u(
                    modifierCompanion, horizontalPadding, 0.0F, 0.0F, 0.0F, 14), new NavigatorAction(14, currentNavigator), 7);
            CompositionLocal typographyKey = u2_2.INSTANCE.getA();
            // All three header styles start from getK() of the TypeScale read through
            // typographyKey, then are adjusted by TextStyles.copy; the title passes 0L where the
            // other two pass an a_2.c colour.
            TextStyle cancelBase = ((TypeScale) composerImpl.consume(typographyKey)).getK();
            long cancelSize = Units.sp(12);
            TextStyle cancelStyle = TextStyles.copy(cancelBase, a_2.c(4288123809L), cancelSize, null, null, 0L, 16777212);
            r2_2.b("取消", cancelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle,
                    composerImpl, 6, 0, 65532);
            r2_2.b("选择你的性别",
                    androidx.compose.foundation.layout.a_2.u(modifierCompanion, 0.0F, 10, 0.0F, 0.0F, 13), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copy(((TypeScale) composerImpl.consume(typographyKey)).getK(), 0L, Units.sp(14), null, null, 0L,
                            16777213),
                    composerImpl, 54, 0, 65532);
            // The confirm action receives the navigator, the state seeded from "男" and the dialog
            // itself, with 16 as the third padding argument, mirroring the cancel entry's first.
            Modifier confirmModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.a_2.u(
                    modifierCompanion, 0.0F, 0.0F, horizontalPadding, 0.0F, 11),
                    new ConfirmSexAction(currentNavigator, mutableState, sexDialog, 1, 0), 7);
            TextStyle confirmBase = ((TypeScale) composerImpl.consume(typographyKey)).getK();
            long confirmSize = Units.sp(12);
            r2_2.b("确定", confirmModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.copy(confirmBase, a_2.c(4284052735L), confirmSize, null, null, 0L, 16777212), composerImpl, 6,
                    0, 65532);
            // Called after the last header child and before the options row begins; the later
            // endLayout calls likewise sit right after the children of the male column, the female
            // column and the options row.
            ComposeHelpers.endLayout(composerImpl, false, true, false, false);
            // Row with the two sex options
            float verticalSpace = 30;
            // verticalSpace 30 is used here above the options row and again in the spacerAndEnd
            // call after it.
            Modifier optionsModifier = ColumnHelpers.spacerThenFill(modifierCompanion, verticalSpace, composerImpl, 6,
                    modifierCompanion);
            Arrangement.Horizontal spaceEvenly = Arrangements.spaceEvenly;
            composerImpl.startReplaceableGroup(693286680);
            // The options row uses Arrangements.spaceEvenly, so the two option columns share the
            // free space evenly.
            MeasurePolicy optionsPolicy = RowPolicy.measurePolicy(spaceEvenly, u0_2.B, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int optionsKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap optionsLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda optionsContent = androidx.compose.ui.layout.a_2.n(optionsModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.update(composerImpl, optionsPolicy, setMeasurePolicy);
            ComposableLambdas.update(composerImpl, optionsLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), optionsKeyHash)) {
                ComposeHelpers.updateKeyHash(optionsKeyHash, composerImpl, optionsKeyHash, setKeyHash);
            }
            ComposeHelpers.invokeContent(0, optionsContent, new Updater(composerImpl), composerImpl, 2058660585);
            Shape circleShape = Shapes.circle;
            Modifier maleClip = androidx.compose.ui.draw.a_2.b(modifierCompanion, circleShape);
            composerImpl.startReplaceableGroup(511388516);
            // The click action is rebuilt when either state object differs from the last
            // composition, or on first composition when the slot holds u0_2.i; otherwise the
            // remembered instance is reused, so the modifier keeps the same lambda.
            boolean maleChanged = composerImpl.changed(mutableState) | composerImpl.changed(mutableState2);
            Object selectMale = composerImpl.rememberedValue();
            if (maleChanged || selectMale == composerEmpty) {
                // The male column passes 1 and the female column 2 as the third argument, with
                // both states in the same order.
                selectMale = new SelectSexAction(mutableState, mutableState2, 1);
                composerImpl.updateRememberedValue(selectMale);
            }
            composerImpl.endReplaceableGroup();
            Modifier maleModifier = androidx.compose.foundation.a_2.k(maleClip, (Function0) selectMale, 7);
            Alignment.Horizontal centerHorizontally = u0_2.F;
            MeasurePolicy malePolicy = ColumnHelpers.startColumnPolicy(composerImpl, -483455358, top, centerHorizontally,
                    composerImpl, -1323940314);
            int maleKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap maleLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda maleContent = androidx.compose.ui.layout.a_2.n(maleModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.update(composerImpl, malePolicy, setMeasurePolicy);
            ComposableLambdas.update(composerImpl, maleLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), maleKeyHash)) {
                ComposeHelpers.updateKeyHash(maleKeyHash, composerImpl, maleKeyHash, setKeyHash);
            }
            ComposeHelpers.invoke(maleContent, new Updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // Worked case: selected "男" makes the first state true, so this picks
            // post_sex_boy_select and the label below takes the first a_2.c colour. The female
            // column then gets post_sex_gril_common and the second colour.
            Painter maleIcon = ResourcePainters.painterResource(((Boolean) mutableState.getValue()).booleanValue()
                    ? R.drawable.post_sex_boy_select : R.drawable.post_sex_boy_common, composerImpl);
            // The same 58 is passed to d_2.l for both option icons.
            float iconSize = 58;
            androidx.compose.foundation.a_2.b(maleIcon, null,
                    androidx.compose.ui.draw.a_2.b(d_2.l(modifierCompanion, iconSize), circleShape), null, null, 0.0F,
                    null, composerImpl, 56, 120);
            float labelSpacing = 11;
            // The Boolean that spacerThenValue returns for the first state picks between the two
            // a_2.c colours, the same pair the "女" entry uses.
            r2_2.b("男", null,
                    ((Boolean) SpacerHelpers.spacerThenValue(modifierCompanion, labelSpacing, composerImpl, 6,
                            mutableState)).booleanValue() ? a_2.c(4281282351L) : a_2.c(4288123809L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
            ComposeHelpers.endLayout(composerImpl, false, true, false, false);
            Modifier femaleClip = androidx.compose.ui.draw.a_2.b(modifierCompanion, circleShape);
            composerImpl.startReplaceableGroup(511388516);
            boolean femaleChanged = composerImpl.changed(mutableState) | composerImpl.changed(mutableState2);
            Object selectFemale = composerImpl.rememberedValue();
            if (femaleChanged || selectFemale == composerEmpty) {
                // Same construction as the male action, with 2 in place of 1, and rebuilt under
                // the same rule when either state changes.
                selectFemale = new SelectSexAction(mutableState, mutableState2, 2);
                composerImpl.updateRememberedValue(selectFemale);
            }
            composerImpl.endReplaceableGroup();
            Modifier femaleModifier = androidx.compose.foundation.a_2.k(femaleClip, (Function0) selectFemale, 7);
            MeasurePolicy femalePolicy = ColumnHelpers.startColumnPolicy(composerImpl, -483455358, top,
                    centerHorizontally, composerImpl, -1323940314);
            int femaleKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap femaleLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposableLambda femaleContent = androidx.compose.ui.layout.a_2.n(femaleModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposableLambdas.update(composerImpl, femalePolicy, setMeasurePolicy);
            ComposableLambdas.update(composerImpl, femaleLocals, setLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), femaleKeyHash)) {
                ComposeHelpers.updateKeyHash(femaleKeyHash, composerImpl, femaleKeyHash, setKeyHash);
            }
            ComposeHelpers.invoke(femaleContent, new Updater(composerImpl), composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // Same choice as the male icon, driven by the second state: true selects
            // post_sex_gril_select and false post_sex_gril_common.
            androidx.compose.foundation.a_2.b(ResourcePainters.painterResource(((Boolean) mutableState2.getValue())
                    .booleanValue() ? R.drawable.post_sex_gril_select : R.drawable.post_sex_gril_common, composerImpl),
                    null, androidx.compose.ui.draw.a_2.b(d_2.l(modifierCompanion, iconSize), circleShape), null, null,
                    0.0F, null, composerImpl, 56, 120);
            r2_2.b("女", null,
                    ((Boolean) SpacerHelpers.spacerThenValue(modifierCompanion, labelSpacing, composerImpl, 6,
                            mutableState2)).booleanValue() ? a_2.c(4281282351L) : a_2.c(4288123809L),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 131066);
            ComposeHelpers.endLayout(composerImpl, false, true, false, false);
            ComposeHelpers.endLayout(composerImpl, false, true, false, false);
            ComposeHelpers.spacerAndEnd(modifierCompanion, verticalSpace, composerImpl, 6, false, true, false, false);
        }
        // endRestartGroup returns null when nothing read in the group can trigger recomposition.
        // Otherwise the scope stores a SexDialogRestart holding the dialog, the resolved
        // navigator, and the original changed and defaults, so the runtime can re-run this group
        // with them.
        ScopeUpdateScope scopeUpdateZ = composerImpl.endRestartGroup();
        if (scopeUpdateZ != null) {
            scopeUpdateZ.updateScope(new SexDialogRestart(sexDialog, currentNavigator, changed, defaults));
        }
    }
}
