/*
 * Renders a guild record screen with Jetpack Compose. The scene reads one string argument in
 * onCreate and passes it, with itself, to the content it sets. GuildDetailContent resolves a
 * RecordListViewModel and a Navigator when the caller leaves them defaulted, observes the view
 * model's state, and obtains one pager. It starts an AccountLoadCoroutine with these, then lays
 * out a column with a title bar, whose back action is remembered per scene, and a refresh layout
 * driven by the state's refreshing flag. GiftRecordItem and WithdrawRecordItem each draw one
 * GuildRecord, and all three composables re-register themselves for restart through their restart
 * scope.
 */
package com.bradetor.lantaren.wallet.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.TypeScale;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import paging.Pager;
import paging.PagerFactory;

import a4.a_2;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.material3.r2_2;
import androidx.compose.material3.u2_2;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.cast.u0_2;
import com.draremex.R;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.library.entities.GuildRecord;



import app.wallet.ui.AccountLoadCoroutine;
import app.wallet.ui.BankCardRouteAction;
import app.wallet.ui.DefaultValueFactory;
import app.wallet.ui.WithdrawStatus;
import app.wallet.ui.GuildRecordContent;
import app.wallet.ui.GuildRecordState;
import app.wallet.ui.RecordListViewModel;


import clicks.RecordClickLambda;




import refresh.RefreshLayouts;

import titles.TitleBarContent;

import app.actions3.SceneActionTask;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.Unit;

import uikit.UiComponents;

import app.services.ServiceUtils;

import app.core.Navigator;


import u1.a0_2;

import util.ComposeUtils;

import app.ui.samples.l_2;

import w.h_2;

import y7.f_2;


import z0.r_2;


@Router(path = "mine/guildDetail")
public final class GuildRecordScene extends ComposeScene {
    /**
     * Composable for the detail screen. changed packs three bits per argument plus a low force
     * bit: param in 0xe, viewModel in 0x70, navigator in 0x380 and scene in 0x1c00. defaults has
     * one bit per defaultable argument: 1 for param, 2 for viewModel, 4 for navigator and 8 for
     * scene. Only viewModel and navigator get computed default values here. The other two default
     * bits only mark their slots in the dirty mask that decides whether the body can be skipped.
     */
    public static final void GuildDetailContent(GuildRecordScene scene, String param, RecordListViewModel viewModel,
            Navigator navigator, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1291210406);
        int dirty;
        // A defaulted param marks its slot as 6. Otherwise, when the caller supplied no change
        // info (slot bits zero), the composer is asked, and the slot gets 4 for changed or 2 for
        // unchanged.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(param) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Holds either 0 or 2 and is tested again below. A value of 2 means the view model is
        // obtained here instead of being passed in.
        int viewModelDefault = defaults & 2;
        if (viewModelDefault != 0) {
            dirty |= 0x10;
        }
        Navigator currentNavigator;
        // Navigator slot: it is compared with the composer only when the caller gave no info. A
        // defaulted navigator is marked unchanged (128) at this point, and its real value is
        // resolved later through rememberNavigator.
        if ((changed & 0x380) == 0) {
            int navigatorDirty;
            if ((defaults & 4) == 0) {
                currentNavigator = navigator;
                if (composerImpl.changed(navigator)) {
                    navigatorDirty = 256;
                } else {
                    navigatorDirty = 128;
                }
            } else {
                currentNavigator = navigator;
                navigatorDirty = 128;
            }
            dirty |= navigatorDirty;
        } else {
            currentNavigator = navigator;
        }
        // Scene slot: 0xc00 when defaulted, otherwise 2048 for changed or 1024 for unchanged. The
        // scene is also the key for the remembered back action further down.
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(scene) ? 2048 : 1024;
        }
        RecordListViewModel currentViewModel;
        // The whole body is skipped only when the view model is defaulted, the composer is
        // skipping and every masked slot reads unchanged. Worked example: param unchanged (2) +
        // defaulted view model (0x10) + navigator unchanged (128) + scene unchanged (1024) = 1170,
        // which the 0x16db mask keeps as 1170, so the body is skipped. If param changed, its slot
        // contributes 4 instead, and 1172 masks to 1168, so the body runs.
        if (viewModelDefault == 2 && (dirty & 0x16db) == 1170 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentViewModel = viewModel;
        } else {
            composerImpl.startDefaults();
            // On a forced restart (low bit of changed) with still-valid defaults, the defaults
            // group is skipped and the view model and navigator passed in are reused. The restart
            // lambda at the end supplies those from the previous pass. Their default bits are
            // cleared from dirty so the slots no longer read as defaulted.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (viewModelDefault != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                currentViewModel = viewModel;
            } else {
                if (viewModelDefault != 0) {
                    // Default view model is taken from the current ViewModelStoreOwner
                    composerImpl.startReplaceableGroup(1729797275);
                    ViewModelStoreOwner owner = a_2.a(composerImpl);
                    // Without a ViewModelStoreOwner in the composition there is no way to obtain
                    // the view model. Composition therefore stops here with IllegalStateException
                    // instead of continuing with null.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners implementing HasDefaultViewModelProviderFactory supply their own
                    // creation extras. Any other owner gets CreationExtras.Empty.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    ViewModel created = UiComponents.viewModel(RecordListViewModel.class, owner, extras, composerImpl);
                    composerImpl.endReplaceableGroup();
                    currentViewModel = (RecordListViewModel) created;
                    dirty &= ~0x70;
                } else {
                    currentViewModel = viewModel;
                }
                // A defaulted navigator comes from ComposeUtils.rememberNavigator. Its slot bits
                // in dirty are cleared, as was done for the view model above.
                if ((defaults & 4) != 0) {
                    currentNavigator = ComposeUtils.rememberNavigator(composerImpl);
                    dirty &= ~0x380;
                }
            }
            composerImpl.endDefaults();
            // The State object itself, not a snapshot of its value, is handed to the load
            // coroutine and to the list content lambda. Only the refreshing flag is read from its
            // current value in this method.
            State state = ga.e_2.F(currentViewModel.state, composerImpl);
            // This single pager instance is shared by the load coroutine, the title bar content,
            // both refresh actions and the list content lambda.
            Pager pager = PagerFactory.rememberPager(0, DefaultValueFactory.TWO, composerImpl, 3);
            f_2.b(pager.flow(), new AccountLoadCoroutine(pager, currentViewModel, param, state, null), composerImpl);
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            // The outer column holds the title bar and the refresh layout. Its node goes through
            // the same create-or-reuse sequence as every other layout node in this file.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(h_2.c, u0_2.E, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = androidx.compose.ui.layout.a_2.n(companion);
            // The layout node cannot be emitted through any other applier type. After ga.e_2.r0 is
            // called, the throw null ends the method, because in Java throwing null raises a
            // NullPointerException if r0 returns normally.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new node is built from the factory, and on recomposition the
            // node already at this position is reused. In both cases the measure policy and
            // composition locals are applied right after.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ga.e_2.P0(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when the
            // remembered value fails the l_2.K check against keyHash. This avoids a node update on
            // every recomposition.
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), keyHash)) {
                ServiceUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, columnContent, composerImpl, 0, 2058660585); composerImpl.startReplaceableGroup(1157296644);
            boolean sceneChanged = composerImpl.changed(scene);
            Object backAction = composerImpl.rememberedValue();
            // The back action is rebuilt only when the scene changed or the remembered slot holds
            // u0_2.i. Otherwise the same SceneActionTask instance reaches the title bar on every
            // pass.
            if (sceneChanged || backAction == u0_2.i) {
                backAction = new SceneActionTask(28, scene);
                composerImpl.updateRememberedValue(backAction);
            }
            composerImpl.endReplaceableGroup();
            // The title bar gets the remembered back action and a composable lambda keyed
            // -427295346, built from TitleBarContent over the shared pager.
            UiComponents.titleBar(null, (Function0) backAction, 0L,
                    ga.e_2.G(composerImpl, -427295346, new TitleBarContent(pager, 3)), composerImpl, 3072, 5);
            // refreshing is read from the current GuildRecordState value. The two
            // BankCardRouteAction callbacks differ only in their last argument, 0 or 1. The
            // content lambda captures dirty and the resolved navigator, along with the pager,
            // state, view model, param and scene.
            RefreshLayouts.refreshLayout(androidx.compose.foundation.layout.d_2.f(companion), null,
                    ((GuildRecordState) state.getValue()).refreshing,
                    new BankCardRouteAction(currentViewModel, pager, param, 0),
                    new BankCardRouteAction(currentViewModel, pager, param, 1), false, false, null, null, null, null,
                    ga.e_2.G(composerImpl, -702080724,
                            new q0.b_2(pager, state, currentViewModel, param, scene, dirty, currentNavigator, 2)),
                    composerImpl, 6, 48, 2018);
            // Closes the outer column with the same flag set used for most nodes in this file.
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
        }
        // When a restart scope is returned, it is given a lambda that calls this method again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            RecordListViewModel restartViewModel = currentViewModel;
            Navigator restartNavigator = currentNavigator;
            // The restart passes the view model and navigator resolved in this pass, with the
            // force bit added to changed. While defaults stay valid, the next pass takes the
            // branch that reuses them instead of resolving new defaults. defaults is passed
            // unchanged.
            scope.updateScope((c, f) -> { GuildDetailContent(scene, param, restartViewModel, restartNavigator, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one gift record as a box holding a column. The column contains one styled sentence,
     * then a row with the creation time and the income, then a node sized through d_2.g(companion,
     * 8), then a final ua.a_2.g element. Only the record is tracked for skipping. Scene and index
     * are carried through restarts but never decide whether the body reruns.
     */
    public static final void GiftRecordItem(GuildRecordScene scene, int index, GuildRecord record, Composer composer,
            int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(475872788);
        // Only the record slot (0x70) is examined: it reads 32 when the composer reports the
        // record changed and 16 when not. The body is skipped when the masked value is exactly 16.
        // For example, an unchanged record with no force bit gives 16 & 0x51 = 16 and is skipped,
        // while a changed record gives 32 & 0x51 = 0 and the body runs.
        if ((((changed & 0x70) == 0 ? changed | (composerImpl.changed(record) ? 32 : 16) : changed) & 0x51) == 16
                && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier itemModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.a_2.e(companion,
                    r_2.c), 16, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F, 13));
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(u0_2.s, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.n(itemModifier);
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            String nullText = "";
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ga.e_2.P0(composerImpl, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ga.e_2.P0(composerImpl, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), keyHash)) {
                ServiceUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdater(composerImpl, boxContent, composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            // "<giver> gave <receiver> <gift> x <count>" with both names styled
            AnnotatedString.Builder builder = new AnnotatedString.Builder();
            // Both names share the value g.a_2.h0(14) and differ only in their colour literal.
            // Each style is pushed before its name and popped in a finally block, so the builder's
            // style stack stays balanced even if append throws.
            long nameSize = g.a_2.h0(14);
            long giverColor = androidx.compose.ui.graphics.a_2.c(4281088383L);
            int giverStyle = builder.pushStyle(u1.v_2.a(giverColor, nameSize, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 65532));
            try {
                String fromNickname = record.appUserNickname;
                // A null nickname contributes an empty string. The styled span is then empty, but
                // the literal text around it still appears.
                builder.append(fromNickname == null ? "" : fromNickname);
            } finally {
                builder.pop(giverStyle);
            }
            builder.append("\u8d60\u9001\u7ed9");
            long receiverSize = g.a_2.h0(14);
            long receiverColor = androidx.compose.ui.graphics.a_2.c(4281088384L);
            int receiverStyle = builder.pushStyle(u1.v_2.a(receiverColor, receiverSize, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, null, 65532));
            try {
                String toNickname = record.anchorNickname;
                builder.append(toNickname == null ? "" : toNickname);
            } finally {
                builder.pop(receiverStyle);
            }
            builder.append(record.giftPropsName + "x" + record.num + "\u4e2a");
            AnnotatedString giftText = builder.toAnnotatedString();
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(h_2.c, u0_2.E, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = androidx.compose.ui.layout.a_2.n(companion);
            // validApplier was computed once for the box and is reused for the column and the row,
            // since all three nodes go through the same composer.
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, columnPolicy, setPolicy);
            ga.e_2.P0(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), columnKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdater(composerImpl, columnContent, composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            long textSize = g.a_2.h0(14);
            ProvidableCompositionLocal typographyLocal = u2_2.a;
            // The sentence is drawn by r2_2.c with g.a_2.h0(14) and the k member of the TypeScale
            // consumed from u2_2.a. The same local is consumed again for the time and income
            // lines.
            r2_2.c(giftText, null, 0L, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    ((TypeScale) composerImpl.consume(typographyLocal)).k, composerImpl, 3072, 0,
                    131062);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion),
                    0.0F, 0.0F, 15, 0.0F, 11);
            Alignment.Vertical rowAlignment = u0_2.D;
            MeasurePolicy rowPolicy = ServiceUtils.startRow(composerImpl, 693286680, h_2.g, rowAlignment, composerImpl,
                    -1323940314);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 rowContent = androidx.compose.ui.layout.a_2.n(rowModifier);
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, rowPolicy, setPolicy);
            ga.e_2.P0(composerImpl, rowLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), rowKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, rowContent, composerImpl, 0, 2058660585);
            String createTime = record.createTime;
            // A null createTime shows as empty text instead of failing.
            String timeText = createTime == null ? "" : createTime;
            r2_2.b(timeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b(((TypeScale) composerImpl.consume(typographyLocal)).l,
                    androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, 0L, 16777214), composerImpl, 0, 0,
                    65534);
            Double income = record.goldNum;
            // The income line is a plus sign followed by ComposeUtils.formatAmount(goldNum). A
            // null goldNum falls back to nullText, so that record shows only the plus sign.
            r2_2.b("+".concat(income != null ? ComposeUtils.formatAmount(income) : nullText),
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b(((TypeScale) composerImpl.consume(typographyLocal)).l,
                    androidx.compose.ui.graphics.a_2.c(4284395263L), g.a_2.h0(16), null, null, 0L, 16777212),
                    composerImpl, 0, 0, 65534);
            // Closes the row, so the d_2.g node and the ua.a_2.g element that follow are children
            // of the column, not of the row.
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 8), composerImpl,
                    6);
            ua.a_2.g(androidx.compose.foundation.a_2.e(companion, androidx.compose.ui.graphics.a_2.c(4290699007L)),
                    0.0F, 0L, composerImpl, 0, 6);
            // These two closes end the column and then the box, in the reverse of the order they
            // were opened.
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart calls the method again with the same scene, index and record, with the
            // force bit added to changed.
            scope.updateScope((c, f) -> { GiftRecordItem(scene, index, record, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws one withdraw record in a box. The box holds a column of two rows, an arrow icon
     * aligned within the box and, when withdrawStatus.hasIcon is set, a status badge.
     * withdrawStatus supplies a colour for the column's modifier and the badge's background, label
     * and text colour. The navigator is resolved through rememberNavigator when bit 4 of defaults
     * is set, and is captured in the RecordClickLambda placed on the column.
     */
    public static final void WithdrawRecordItem(GuildRecordScene scene, WithdrawStatus withdrawStatus,
            GuildRecord record, Navigator navigator, Composer composer, int changed, int defaults) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(914262788);
        int dirty;
        // Slots are withdrawStatus in 0xe, record in 0x70 and navigator in 0x380. scene has no
        // slot, so it never affects skipping. A defaulted status or record marks its slot as 6 or
        // 0x30.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(withdrawStatus) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(record) ? 32 : 16;
        }
        Navigator currentNavigator;
        if ((changed & 0x380) == 0) {
            int navigatorDirty;
            if ((defaults & 4) == 0) {
                currentNavigator = navigator;
                if (composerImpl.changed(navigator)) {
                    navigatorDirty = 256;
                } else {
                    navigatorDirty = 128;
                }
            } else {
                currentNavigator = navigator;
                navigatorDirty = 128;
            }
            dirty |= navigatorDirty;
        } else {
            currentNavigator = navigator;
        }
        // The body is skipped only when every slot reads unchanged and the composer is skipping: 2
        // + 16 + 128 = 146, which the 0x2db mask keeps as 146. A changed record contributes 32
        // instead, giving 162, which masks to 130, so the body runs.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the navigator supplied by the restart
            // lambda is kept; otherwise a defaulted navigator is resolved now. Unlike
            // GuildDetailContent, the navigator's bits in dirty are left untouched.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else if ((defaults & 4) != 0) {
                currentNavigator = ComposeUtils.rememberNavigator(composerImpl);
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceableGroup(733328855);
            Modifier.Companion companion = Modifier.Companion;
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(u0_2.s, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 boxContent = androidx.compose.ui.layout.a_2.n(companion);
            // Computed once and reused for every nested column and row node below.
            boolean validApplier = composerImpl.getApplier() instanceof Applier;
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ga.e_2.P0(composerImpl, boxPolicy, setPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ga.e_2.P0(composerImpl, localMap, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), keyHash)) {
                ServiceUtils.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, boxContent, composerImpl, 0, 2058660585);
            // Provides align for the arrow and the badge, which are placed directly in the box
            // instead of in the column.
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            float smallSpacing = 10;
            // The column's modifier is built from smallSpacing (10) passed to d0.f_2.a, then
            // withdrawStatus.textColor, then a RecordClickLambda holding this record, the value 20
            // and the resolved navigator. Each record's column therefore carries its own record
            // into that lambda.
            Modifier cardModifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.d_2.f(androidx.compose.ui.draw.a_2.b(companion,
                    d0.f_2.a(smallSpacing))), withdrawStatus.textColor), new RecordClickLambda(record, 20, currentNavigator), 7);
            composerImpl.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(h_2.c, u0_2.E, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 columnContent = androidx.compose.ui.layout.a_2.n(cardModifier);
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, columnPolicy, setPolicy);
            ga.e_2.P0(composerImpl, columnLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), columnKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, columnContent, composerImpl, 0, 2058660585);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 16), composerImpl,
                    6);
            // Both rows share vertical alignment u0_2.C and arrangement h_2.g. The balance row
            // nested in the second row uses h_2.a instead.
            Alignment.Vertical rowAlignment = u0_2.C;
            Modifier firstRowModifier = androidx.compose.foundation.layout.d_2.f(companion);
            Arrangement.Horizontal rowArrangement = h_2.g;
            MeasurePolicy firstRowPolicy = ServiceUtils.startRow(composerImpl, 693286680, rowArrangement, rowAlignment,
                    composerImpl, -1323940314);
            int firstRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap firstRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 firstRowContent = androidx.compose.ui.layout.a_2.n(firstRowModifier);
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, firstRowPolicy, setPolicy);
            ga.e_2.P0(composerImpl, firstRowLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), firstRowKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(firstRowKeyHash, composerImpl, firstRowKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, firstRowContent, composerImpl, 0, 2058660585);
            // Withdraw channel: 1 manual, 2 WeChat, 3 Alipay, 4 App Store
            Integer withdrawType = record.type;
            // The tests are resolved from the outside inward. Type 1 takes the last literal, 2 the
            // one before it, 3 the next and 4 the next. A null type or any other number, such as
            // 7, falls through to the innermost default literal.
            String typeText = withdrawType == null || withdrawType.intValue() != 1
                    ? withdrawType == null || withdrawType.intValue() != 2
                    ? withdrawType == null || withdrawType.intValue() != 3
                    ? withdrawType == null || withdrawType.intValue() != 4 ? "\u63d0\u73b0" : "App Store\u63d0\u73b0"
                    : "\u652f\u4ed8\u5b9d\u63d0\u73b0" : "\u5fae\u4fe1\u63d0\u73b0" : "\u4eba\u5de5\u63d0\u73b0";
            float mediumSpacing = 12;
            r2_2.b(typeText, androidx.compose.foundation.layout.a_2.u(companion, mediumSpacing, 0.0F, 0.0F, 0.0F, 14), 0L,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b(l_2.v0(composerImpl).k, 0L, g.a_2.h0(16), null, null, 0L, 16777213), composerImpl, 48, 0,
                    65532);
            // The withdrawn amount gets a minus sign, mirroring the plus sign used for gift
            // income.
            String amountText = "-".concat(ComposeUtils.formatAmount(record.withdrawalGoldNum));
            float endPadding = 42;
            Modifier amountModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0F, 0.0F, endPadding, 0.0F, 11);
            TextStyle amountStyle = l_2.v0(composerImpl).g;
            long amountSize = g.a_2.h0(16);
            // A null status takes the same colour as any status other than 2.
            Integer recordStatus = record.status;
            // Status 2 uses the alternative amount colour
            r2_2.b(amountText, amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b(amountStyle,
                    androidx.compose.ui.graphics.a_2.c(recordStatus == null || recordStatus.intValue() != 2 ? 4294335847L : 4280061439L),
                    amountSize, null, null, 0L, 16777212), composerImpl, 48, 0, 65532);
            // Closes the first row, so the second row becomes its sibling inside the column.
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            Modifier secondRowModifier = androidx.compose.foundation.layout.d_2.f(companion);
            MeasurePolicy secondRowPolicy = ServiceUtils.startRow(composerImpl, 693286680, rowArrangement, rowAlignment,
                    composerImpl, -1323940314);
            int secondRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap secondRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 secondRowContent = androidx.compose.ui.layout.a_2.n(secondRowModifier);
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, secondRowPolicy, setPolicy);
            ga.e_2.P0(composerImpl, secondRowLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), secondRowKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(secondRowKeyHash, composerImpl, secondRowKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdaterThenEnd(composerImpl, secondRowContent, composerImpl, 0, 2058660585);
            String createTime = record.createTime;
            String timeText = createTime == null ? "" : createTime;
            Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(companion, mediumSpacing, mediumSpacing, 0.0F,
                    smallSpacing, 4);
            TextStyle timeStyle = l_2.v0(composerImpl).k;
            long timeSize = g.a_2.h0(12);
            r2_2.b(timeText, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    a0_2.b(timeStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), timeSize, null, null, 0L,
                    16777212), composerImpl, 48, 0, 65532);
            // A nested row with arrangement h_2.a, opened directly instead of through
            // ServiceUtils.startRow, holds the balance label and value next to the time.
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy balancePolicy = RowKt.rowMeasurePolicy(h_2.a, rowAlignment, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int balanceKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap balanceLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Function3 balanceContent = androidx.compose.ui.layout.a_2.n(companion);
            if (!validApplier) {
                ga.e_2.r0();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ga.e_2.P0(composerImpl, balancePolicy, setPolicy);
            ga.e_2.P0(composerImpl, balanceLocalMap, setLocalMap);
            if (composerImpl.getInserting() || !l_2.K(composerImpl.rememberedValue(), balanceKeyHash)) {
                ServiceUtils.updateCompositeKeyHash(balanceKeyHash, composerImpl, balanceKeyHash, setKeyHash);
            }
            ServiceUtils.invokeWithUpdater(composerImpl, balanceContent, composerImpl, 0);
            composerImpl.startReplaceableGroup(2058660585);
            TextStyle labelStyle = l_2.v0(composerImpl).k;
            long labelSize = g.a_2.h0(12);
            r2_2.b("\u8d26\u6237\u4f59\u989d:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, a0_2.b(labelStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), labelSize, null, null, 0L,
                    16777212), composerImpl, 6, 0, 65534);
            // The balance is ComposeUtils.formatAmount(residueGold). Its modifier uses the same
            // arguments as the amount above, including endPadding 42, and it passes 2 and 1 where
            // the other text calls pass 0.
            String balanceText = ComposeUtils.formatAmount(record.residueGold);
            Modifier balanceModifier = androidx.compose.foundation.layout.a_2.u(companion, 0.0F, 0.0F, endPadding, 0.0F, 11);
            TextStyle balanceStyle = l_2.v0(composerImpl).g;
            long balanceSize = g.a_2.h0(12);
            r2_2.b(balanceText, balanceModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    a0_2.b(balanceStyle, androidx.compose.ui.graphics.a_2.c(4288123809L), balanceSize, null, null, 0L,
                    16777212), composerImpl, 48, 3120, 55292);
            // These three closes end the balance row, the second row and the column. The arrow and
            // badge that follow are therefore direct children of the box.
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            ServiceUtils.endGroups(composerImpl, false, true, false, false);
            // The arrow is aligned within the box with u0_2.x and drawn from
            // R.drawable.icon_arrow_black.
            Modifier arrowModifier = androidx.compose.foundation.layout.a_2.u(boxScope.align(companion, u0_2.x), 0.0F, 0.0F, 22,
                    0.0F, 11);
            androidx.compose.foundation.a_2.b(UiComponents.iconPainter(R.drawable.icon_arrow_black, composerImpl), null,
                    arrowModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            // The conditional badge sits in its own replaceable group, so the slots after it line
            // up whether or not hasIcon is set.
            composerImpl.startReplaceableGroup(208942380);
            if (withdrawStatus.hasIcon) {
                // Status badge in the card's corner
                Modifier badgePosition = androidx.compose.foundation.layout.a_2.u(boxScope.align(companion, u0_2.u), 0.0F, 0.0F, 20,
                        0.0F, 11);
                float badgeRadius = 5;
                // badgeRadius is passed for two of d0.f_2.c's four numeric arguments, the first
                // two being 0. withdrawStatus.backgroundColor and mediumSpacing complete the
                // modifier.
                Modifier badgeModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(badgePosition,
                        d0.f_2.c(0.0F, 0.0F, badgeRadius, badgeRadius, 3)), withdrawStatus.backgroundColor),
                        mediumSpacing, 0.0F, 2);
                String statusText = withdrawStatus.label;
                TextStyle badgeStyle = l_2.v0(composerImpl).k;
                long badgeSize = g.a_2.h0(12);
                // The label's colour argument is withdrawStatus.borderColor, not textColor, since
                // textColor already went to the column's modifier.
                r2_2.b(statusText, badgeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a0_2.b(badgeStyle, withdrawStatus.borderColor, badgeSize, null, null, 0L, 16777212),
                        composerImpl, 0, 0, 65532);
            }
            // These two calls close the badge group and the box opened at the top of the body. The
            // box uses a different flag set from the rows and the column.
            ServiceUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The navigator resolved in this pass is kept, so a forced rerun with valid defaults
            // does not resolve it again.
            Navigator restartNavigator = currentNavigator;
            scope.updateScope((c, f) -> { WithdrawRecordItem(scene, withdrawStatus, record, restartNavigator, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults); return Unit.INSTANCE; });
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The arguments bundle is read only after the superclass has finished its own onCreate
        // work.
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        // The value is read under the key GuildRecordScene. With no arguments bundle, or no such
        // entry, param is null and is passed on as null.
        String param = arguments != null ? arguments.getString("GuildRecordScene") : null;
        // The content lambda keyed -1651612657 receives this scene, the possibly null param and
        // the value 2.
        setContent(ga.e_2.H(-1651612657, new GuildRecordContent(this, param, 2), true));
    }
}
