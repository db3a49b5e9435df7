/*
 * Builds the Jetpack Compose screen that reports the result of an account balance withdrawal,
 * reachable through the "mine/withdrawal" route. onCreate decodes a ResultStatus from the
 * "resultStatus" JSON argument and hands it, possibly null, to setContent. resultContent then lays
 * out a header, the amount and a status timeline, and picks one of three detail sections by
 * resultStatus.status: failureReason for 0, transferDetails for 1, and applyInfo for anything
 * else, including a null status. Each composable method opens a restart group and skips its body
 * when its inputs are unchanged. On exit it registers a ResultSceneContent carrying its own
 * arguments, so that same method can run again. The start and end calls on the composer must stay
 * paired in the order shown, because the runtime matches groups and nodes by position.
 */
package com.bradetor.lantaren.wallet.account;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.compose.material3.r2_2;
import androidx.compose.material3.u2_2;
import androidx.compose.ui.layout.a_2;

import app.actions3.SceneActionTask;

import kotlin.jvm.functions.Function2;

import columns.LayoutComposables;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.cast.u0_2;
import com.draremex.R;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.library.entities.ResultStatus;

import androidx.compose.runtime.internal.ComposableLambda;

import composition.ComposableLambdas;

import encoding.CharsetHolder;

import format.NavUtils;

import kotlin.jvm.functions.Function0;

import groups.GroupHelpers;

import helpers.ThemeHelpers;

import json.GsonHelper;

import layout.Arrangements;
import layout.BoxLayout;
import androidx.compose.foundation.layout.Arrangement;
import layout.LayoutDefaults;
import layout.RowColumnLayout;

import logging.ErrorLogger;

import androidx.compose.ui.layout.MeasurePolicy;

import node.UiNodeCompanion;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import runtime.ContentBlock;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import app.wallet.ui.ResultSceneContent;
import app.wallet.ui.ResultSceneScreenContent;

import app.services.ServiceUtils;

import text.TextAppearance;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import units.TextUnits;

/**
 * 结果页 用于账户余额提现
 */
@Router(path = "mine/withdrawal")
public final class ResultScene extends ComposeScene {
    /**
     * Main content; the detail section depends on the state: 0 failed, 1 arrived, otherwise processing.
     */
    public static final void resultContent(ResultScene scene, ResultStatus resultStatus, Composer composer, int i) {
        // The composer is cast to ComposerImpl, so any other Composer implementation fails here
        // with a ClassCastException. The bits 0xe of i describe resultStatus and the bits 0x70
        // describe scene. When the caller leaves a field at zero, the method asks the composer
        // itself and records 4 (changed) or 2 (same) for resultStatus, and 32 or 16 for scene.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(1472712844);
        int statusChanged;
        // Example: with i = 0 and resultStatus unchanged, statusChanged becomes 2. If resultStatus
        // differs from the value stored in the slot table, it becomes 4.
        if ((i & 0xe) == 0) {
            statusChanged = (startRestartGroup.changed(resultStatus) ? 4 : 2) | i;
        } else {
            statusChanged = i;
        }
        // The scene field is merged in the same way. With i = 0 and an unchanged scene, the 16 is
        // ORed onto statusChanged, so changed becomes 2 | 16 = 18.
        int changed = (i & 0x70) == 0 ? statusChanged | (startRestartGroup.changed(scene) ? 32 : 16) : statusChanged;
        // The body is skipped only when both inputs are reported unchanged. Example: 18 & 0x5b =
        // 18, so the group is skipped if the composer is skipping. If resultStatus changed, 4 | 16
        // = 20 and 20 & 0x5b = 16, which is not 18, so the body runs again.
        if ((changed & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // The outer column combines Arrangements.TOP with u0_2.F. Every node emitted below, up
            // to the final endReplaceableGroup, is a child of this column.
            Alignment.Horizontal center = u0_2.F;
            startRestartGroup.startReplaceableGroup(-483455358);
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.Vertical top = Arrangements.TOP;
            MeasurePolicy column = LayoutDefaults.columnMeasurePolicy(top, center, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The compound key hash and the current local map are read before startNode, so they
            // belong to the node being opened. They are written onto that node just after it is
            // created or reused.
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 composeUiNodeFactory = UiNodeCompanion.constructor;
            ComposableLambda materializerOf = a_2.n(companion);
            Applier applier = startRestartGroup.getApplier();
            // The result of this check is kept in validApplier and reused for the box check
            // further down. The row and the two inner columns test applier again instead. The
            // throw null after invalidApplier guarantees that nothing after the check runs in that
            // branch.
            boolean validApplier = applier instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            // getInserting is true when this position is composed for the first time, and then a
            // fresh node comes from UiNodeCompanion.constructor. On later passes the node already
            // at this slot is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            // The measure policy and the local map are pushed onto the node through
            // ComposableLambdas.set on every pass. The key hash below is handled differently.
            ComposableLambdas.set(startRestartGroup, column, setMeasurePolicy);
            Function2 setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap;
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when inserting or when the stored slot value
            // differs from compoundKeyHash. This spares a write on ordinary recompositions. The
            // same test is repeated for every node in this file.
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash)) {
                ServiceUtils.writeWithRef(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            GroupHelpers.materializeAndStart(0, materializerOf, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585, 1157296644);
            // onBack is remembered in a slot. It is rebuilt as SceneActionTask(29, scene) only
            // when scene changed or when the slot still holds u0_2.i. The new value is stored with
            // updateValue, so the next pass reads it back through nextSlot unchanged.
            boolean sceneChanged = startRestartGroup.changed(scene);
            Object onBack = startRestartGroup.nextSlot();
            if (sceneChanged || onBack == u0_2.i) {
                onBack = new SceneActionTask(29, scene);
                startRestartGroup.updateValue(onBack);
            }
            startRestartGroup.endReplaceableGroup();
            // The cast to Function0 relies on the slot holding the SceneActionTask stored just
            // above. Any other value written at this slot position would break it.
            UiComponents.iconButton(null, (Function0) onBack, 0L, null, startRestartGroup, 0, 13);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 46), startRestartGroup, 6);
            // The header image is the fixed drawable mine_account_withdrawals. It does not depend
            // on resultStatus, so only the text below changes between results.
            androidx.compose.foundation.a_2.b(UiComponents.painterResource(R.drawable.mine_account_withdrawals, startRestartGroup), null, null, null, null, 0.0F, null, startRestartGroup, 56, 124);
            float f = 16;
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, f), startRestartGroup, 6);
            // The title suffix follows resultStatus.type: 1, 2, 3 and 4 each give their own "到-"
            // suffix. A null resultStatus, a null type or any other number leaves destination as
            // "". Example: type 3 gives "账户余额提现到-支付宝", while type 7 gives just "账户余额提现".
            Integer type = resultStatus != null ? resultStatus.type : null;
            String destination = "";
            if (type != null) {
                int typeValue = type;
                if (typeValue == 1) {
                    destination = "到-银行卡";
                } else if (typeValue == 2) {
                    destination = "到-微信";
                } else if (typeValue == 3) {
                    destination = "到-支付宝";
                } else if (typeValue == 4) {
                    destination = "到-ios";
                }
            }
            // The title passes theme style k with size sp(16). The amount below uses style g with
            // size sp(30). Each style comes from ThemeHelpers.theme at the time of the call.
            r2_2.b("账户余额提现".concat(destination), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 0, 0, 65534);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 23), startRestartGroup, 6);
            String money;
            // A null resultStatus or a null money gives an empty amount string here. applyInfo
            // falls back to "0" instead.
            if (resultStatus == null || (money = resultStatus.money) == null) {
                money = "";
            }
            r2_2.b(money, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).g, 0L, TextUnits.sp(30), null, null, 0L, 16777213), startRestartGroup, 0, 0, 65534);
            androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 30), startRestartGroup, 6);
            // The box contains only the "当前状态" label. ServiceUtils.endGroups runs right after that
            // label, before the row is opened, so the row is not a child of the box.
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.f(companion);
            startRestartGroup.startReplaceableGroup(733328855);
            MeasurePolicy box = BoxLayout.box(u0_2.s, false, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf2 = a_2.n(fillMaxWidth);
            // This check reuses validApplier from the outer column instead of reading getApplier
            // again. Both read the same composer, so the result does not change between the two
            // checks.
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, box, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash2)) {
                ServiceUtils.writeWithRef(compoundKeyHash2, startRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf2, ServiceUtils.createPair(startRestartGroup, startRestartGroup), startRestartGroup, 2058660585);
            // f (16) is shared by this label, the start-time text and the result lines as the
            // first numeric argument to a_2.u. Changing f moves all of them together.
            Modifier stateLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, f, 0.0F, 0.0F, 0.0F, 14);
            TextStyle stateLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("当前状态", stateLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, stateLabelStyle, startRestartGroup, 438, 0, 65528);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            startRestartGroup.startReplaceableGroup(693286680);
            // The status row has two children: a column holding the status icon, and a column of
            // timeline strings. Both use Arrangements.START or TOP with u0_2.E or u0_2.B
            // alignment, as passed here.
            MeasurePolicy row = RowColumnLayout.row(Arrangements.START, u0_2.B, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf3 = a_2.n(companion);
            if (!(applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ServiceUtils.bindAllPairs(startRestartGroup, startRestartGroup, row, setMeasurePolicy, startRestartGroup, currentCompositionLocalMap3, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash3)) {
                ServiceUtils.writeWithRef(compoundKeyHash3, startRestartGroup, compoundKeyHash3, setCompositeKeyHash);
            }
            GroupHelpers.materializeAndStart(0, materializerOf3, ServiceUtils.createPair(startRestartGroup, startRestartGroup), startRestartGroup, 2058660585, -483455358);
            Alignment.Horizontal start = u0_2.E;
            MeasurePolicy iconColumn = LayoutDefaults.columnMeasurePolicy(top, start, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash4 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf4 = a_2.n(companion);
            if (!(applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ServiceUtils.bindAllPairs(startRestartGroup, startRestartGroup, iconColumn, setMeasurePolicy, startRestartGroup, currentCompositionLocalMap4, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash4)) {
                ServiceUtils.writeWithRef(compoundKeyHash4, startRestartGroup, compoundKeyHash4, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf4, ServiceUtils.createPair(startRestartGroup, startRestartGroup), startRestartGroup, 2058660585);
            // Status 2 selects mine_account_dealing. Every other value, including null, selects
            // mine_account_progress. Both branches build the same modifier, but each sits in its
            // own replaceable group key. A change of status therefore swaps the whole group
            // instead of patching the old one.
            Integer dealingState = resultStatus != null ? resultStatus.status : null;
            boolean dealing = dealingState != null && dealingState == 2;
            Modifier iconModifier;
            int icon;
            if (dealing) {
                startRestartGroup.startReplaceableGroup(1440881578);
                iconModifier = androidx.compose.foundation.layout.a_2.u(companion, 48, 0.0F, 25, 0.0F, 10);
                icon = R.drawable.mine_account_dealing;
            } else {
                startRestartGroup.startReplaceableGroup(1440881902);
                iconModifier = androidx.compose.foundation.layout.a_2.u(companion, 48, 0.0F, 25, 0.0F, 10);
                icon = R.drawable.mine_account_progress;
            }
            androidx.compose.foundation.a_2.b(UiComponents.painterResource(icon, startRestartGroup), null, iconModifier, null, null, 0.0F, null, startRestartGroup, 440, 120);
            ServiceUtils.endGroups(startRestartGroup, false, false, true, false);
            // This endReplaceableGroup closes whichever of the two icon groups was opened above.
            // Removing either branch's startReplaceableGroup without this call would unbalance the
            // group stack.
            startRestartGroup.endReplaceableGroup();
            // LayoutComposables.startColumn receives the same group keys (-483455358, -1323940314)
            // that the other columns pass to startReplaceableGroup by hand. The node setup that
            // follows matches those blocks.
            MeasurePolicy textColumn = LayoutComposables.startColumn(startRestartGroup, -483455358, top, start, startRestartGroup, -1323940314);
            int compoundKeyHash5 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap5 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf5 = a_2.n(companion);
            if (!(applier instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ServiceUtils.bindAllPairs(startRestartGroup, startRestartGroup, textColumn, setMeasurePolicy, startRestartGroup, currentCompositionLocalMap5, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash5)) {
                ServiceUtils.writeWithRef(compoundKeyHash5, startRestartGroup, compoundKeyHash5, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf5, ServiceUtils.createPair(startRestartGroup, startRestartGroup), startRestartGroup, 2058660585);
            Modifier startModifier = androidx.compose.foundation.layout.a_2.u(companion, f, 0.0F, 0.0F, 0.0F, 14);
            String startTime;
            // When startTime is missing, the line reads only "发起提现" followed by a newline.
            // Example: startTime "2024-01-01 10:00" gives "发起提现\n2024-01-01 10:00".
            if (resultStatus == null || (startTime = resultStatus.startTime) == null) {
                startTime = "";
            }
            String startText = "发起提现\n".concat(startTime);
            androidx.compose.material3.t2_2 startTypography = ThemeHelpers.theme(startRestartGroup);
            long startTextSize = TextUnits.sp(14);
            r2_2.b(startText, startModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(startTypography.k, androidx.compose.ui.graphics.a_2.c(4288123809L), startTextSize, null, null, 0L, 16777212), startRestartGroup, 48, 0, 65532);
            // f3 (32) is the second numeric argument for the "系统处理中" line and the result heading.
            // f (16) stays the first argument, so these two lines differ from the start-time line
            // only in that extra value.
            float f3 = 32;
            Modifier processingModifier = androidx.compose.foundation.layout.a_2.u(companion, f, f3, 0.0F, 0.0F, 12);
            androidx.compose.material3.t2_2 processingTypography = ThemeHelpers.theme(startRestartGroup);
            long processingTextSize = TextUnits.sp(14);
            r2_2.b("系统处理中", processingModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(processingTypography.k, androidx.compose.ui.graphics.a_2.c(4288123809L), processingTextSize, null, null, 0L, 16777212), startRestartGroup, 54, 0, 65532);
            // The result block appears for status 0 or 1. resultStatus is non-null inside it,
            // because both conditions dereference it first. That is what allows the unguarded
            // reads of resultStatus.status below.
            Integer failedState = resultStatus != null ? resultStatus.status : null;
            boolean failed = failedState != null && failedState == 0;
            if (failed || (resultStatus != null && resultStatus.status != null && resultStatus.status == 1)) {
                startRestartGroup.startReplaceableGroup(1440882944);
                Modifier resultModifier = androidx.compose.foundation.layout.a_2.u(companion, f, f3, 0.0F, 0.0F, 12);
                Integer resultState = resultStatus.status;
                // The heading is "到账" only when status is 1. Because the branch admits only 0 or
                // 1, every other case here is 0 and shows "提现失败".
                r2_2.b(resultState == null || resultState != 1 ? "提现失败" : "到账", resultModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).g, 0L, TextUnits.sp(14), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
                Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(companion, f, 0.0F, 0.0F, 0.0F, 14);
                Integer timeState = resultStatus.status;
                String time;
                // The time follows the heading. Status 1 shows receiveTime and status 0 shows
                // failTime, each falling back to "" when null. Example: status 0 with failTime
                // "12:30" shows "提现失败" above "12:30".
                if (timeState == null || timeState != 1) {
                    time = resultStatus.failTime;
                    if (time == null) {
                        time = "";
                    }
                } else {
                    time = resultStatus.receiveTime;
                    if (time == null) {
                        time = "";
                    }
                }
                androidx.compose.material3.t2_2 timeTypography = ThemeHelpers.theme(startRestartGroup);
                long timeTextSize = TextUnits.sp(14);
                r2_2.b(time, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(timeTypography.k, androidx.compose.ui.graphics.a_2.c(4288123809L), timeTextSize, null, null, 0L, 16777212), startRestartGroup, 48, 0, 65532);
            } else {
                // For any status other than 0 or 1, only the call with 100 runs, under its own
                // group key. The two outcomes never share slots.
                startRestartGroup.startReplaceableGroup(1440883679);
                androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.d_2.g(companion, 100), startRestartGroup, 6);
            }
            // This closes whichever of the two result groups (1440882944 or 1440883679) was
            // opened. It must stay after the if/else so that both paths end exactly one group.
            startRestartGroup.endReplaceableGroup();
            // The two endGroups calls with identical flags follow the text column and then the
            // status row, in that order. The detail section below is emitted after both.
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            // The detail section dispatches on the same status values as above: 0 goes to
            // failureReason, 1 to transferDetails, and everything else, including null
            // resultStatus, to applyInfo. The mask changed & 0xe | changed & 0x70 forwards both
            // flag fields. The low field lines up with the callee's resultStatus flags, so an
            // unchanged status lets the callee skip.
            Integer detailState = resultStatus != null ? resultStatus.status : null;
            if (detailState != null && detailState == 0) {
                startRestartGroup.startReplaceableGroup(-1983338606);
                // failureReason reads resultStatus.failReason without a null check. This branch
                // guarantees a non-null resultStatus with status 0.
                scene.failureReason(resultStatus, startRestartGroup, changed & 0xe | changed & 0x70);
            } else if (resultStatus != null && resultStatus.status != null && resultStatus.status == 1) {
                startRestartGroup.startReplaceableGroup(-1983338513);
                // transferDetails also reads resultStatus fields directly. Here status is 1, so
                // resultStatus is non-null.
                scene.transferDetails(resultStatus, startRestartGroup, changed & 0xe | changed & 0x70);
            } else {
                startRestartGroup.startReplaceableGroup(-1983338448);
                // applyInfo is the only detail section that can receive a null resultStatus. For
                // this reason it guards every field it reads.
                scene.applyInfo(resultStatus, startRestartGroup, changed & 0xe | changed & 0x70);
            }
            ServiceUtils.endGroups(startRestartGroup, false, false, true, false);
            startRestartGroup.endReplaceableGroup();
        }
        // endRestartGroup returns a scope only when this group can be recomposed. The scope then
        // receives a ResultSceneContent with the same scene, resultStatus and original i, plus the
        // trailing value 3. The other methods pass 0, 1 and 2 in that position.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultSceneContent(scene, resultStatus, i, 3));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, so getArguments and setContent below act on an initialised
        // ComposeScene.
        super.onCreate(savedInstanceState);
        String json = null;
        // With no arguments bundle, or no "resultStatus" key, json stays null and the screen
        // renders with a null status.
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            json = arguments.getString("resultStatus");
        }
        ResultStatus status = null;
        // An empty string is treated like a missing one, so parsing is skipped. Otherwise the text
        // is encoded as UTF-8 and the whole byte array, bytes.length long, goes to the shared Gson
        // helper.
        if (json != null && json.length() != 0) {
            try {
                byte[] bytes = json.getBytes(CharsetHolder.UTF_8);
                Object parsed = GsonHelper.getInstance().parse(ResultStatus.class, bytes, bytes.length);
                // Only a ResultStatus instance is accepted. Any other parse result leaves status
                // null.
                if (parsed instanceof ResultStatus) {
                    status = (ResultStatus) parsed;
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        // status is parsed once per onCreate and captured in ResultSceneScreenContent.
        // Recompositions reuse that object rather than reading the arguments again. The key
        // 1315927469 and the true flag are passed straight to ComposableLambdas.composableLambda.
        setContent(ComposableLambdas.composableLambda(1315927469, new ResultSceneScreenContent(this, status, 2), true));
    }

    /**
     * 账户信息
     */
    public final void applyInfo(ResultStatus resultStatus, Composer composer, int i) {
        // applyInfo is reached for any status other than 0 or 1, and also for a null resultStatus.
        // It builds three rows: withdrawal amount, application time and card number. Each row
        // places a label at labelStart and its value at valueStart, with the row offset f (18) as
        // the second argument to a_2.u.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1894330984);
        // Only the resultStatus field of i is considered. Example: with i = 0 and an unchanged
        // resultStatus the flag is 2, and 2 & 0xb = 2, so the body is skipped when skipping. A
        // changed value gives 4, and 4 & 0xb = 0, so the body runs. When resultContent supplies
        // non-zero bits in 0xe, those bits decide without asking the composer.
        if ((((i & 0xe) == 0 ? (startRestartGroup.changed(resultStatus) ? 4 : 2) | i : i) & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.f(companion);
            float f = 18;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.u(fillMaxWidth, 0.0F, f, 0.0F, 0.0F, 13);
            Alignment.Vertical verticalAlignment = u0_2.C;
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal arrangement = Arrangements.START;
            MeasurePolicy row = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 composeUiNodeFactory = UiNodeCompanion.constructor;
            ComposableLambda materializerOf = a_2.n(rowModifier);
            // validApplier is computed once and reused by the two later rows. All three rows hang
            // under the same composer.
            boolean validApplier = startRestartGroup.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            ComposableLambdas.set(startRestartGroup, row, setMeasurePolicy);
            Function2 setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap;
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash)) {
                ServiceUtils.writeWithRef(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            // labelStart (16) and valueStart (36) are shared by every row, so changing either one
            // shifts that column in all three rows alike.
            float labelStart = 16;
            Modifier amountLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle amountLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("提现金额", amountLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountLabelStyle, startRestartGroup, 438, 0, 65528);
            float valueStart = 36;
            Modifier amountModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            String money;
            // money defaults to "0", so the amount reads "￥0" instead of a bare "￥". Example:
            // money "12.50" gives "￥12.50".
            if (resultStatus == null || (money = resultStatus.money) == null) {
                money = "0";
            }
            r2_2.b("￥".concat(money), amountModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            // Each row ends with this endGroups call before the next row's
            // startReplaceableGroup(693286680). The three rows are therefore siblings, not nested.
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            Modifier timeRowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, f, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row2 = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf2 = a_2.n(timeRowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row2, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash2)) {
                ServiceUtils.writeWithRef(compoundKeyHash2, startRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf2, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier timeLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle timeLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("申请时间", timeLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeLabelStyle, startRestartGroup, 438, 0, 65528);
            Modifier timeModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            String startTime;
            // A missing resultStatus or startTime leaves the application time value empty, while
            // its label still shows.
            if (resultStatus == null || (startTime = resultStatus.startTime) == null) {
                startTime = "";
            }
            r2_2.b(startTime, timeModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            Modifier cardRowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, f, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row3 = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf3 = a_2.n(cardRowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row3, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap3, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash3)) {
                ServiceUtils.writeWithRef(compoundKeyHash3, startRestartGroup, compoundKeyHash3, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf3, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier cardLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle cardLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("银行卡号", cardLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cardLabelStyle, startRestartGroup, 438, 0, 65528);
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            // bankNo, possibly null, is passed straight to NavUtils.formatCardNo. Whatever that
            // call returns becomes the card number value.
            r2_2.b(NavUtils.formatCardNo(resultStatus != null ? resultStatus.bankNo : null), cardModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
        }
        // The restart scope records the trailing value 0, which marks applyInfo among the four
        // ResultSceneContent uses.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultSceneContent(this, resultStatus, i, 0));
        }
    }

    /**
     * 失败原因
     */
    public final void failureReason(ResultStatus resultStatus, Composer composer, int i) {
        // failureReason is called only from resultContent when status is 0, so resultStatus is
        // non-null here. It builds a single row: the "失败原因" label followed by the reason text.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-288294746);
        // The skip test is the same as in applyInfo: unchanged gives 2 and can skip, changed gives
        // 4 and recomposes.
        if ((((i & 0xe) == 0 ? (startRestartGroup.changed(resultStatus) ? 4 : 2) | i : i) & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, 18, 0.0F, 0.0F, 13);
            Alignment.Vertical verticalAlignment = u0_2.C;
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row = RowColumnLayout.row(Arrangements.START, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 composeUiNodeFactory = UiNodeCompanion.constructor;
            ComposableLambda materializerOf = a_2.n(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row, UiNodeCompanion.setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap, UiNodeCompanion.setCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash)) {
                ServiceUtils.writeWithRef(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier labelModifier = androidx.compose.foundation.layout.a_2.u(companion, 16, 0.0F, 0.0F, 0.0F, 14);
            // This row takes its text style from the TypeScale read through u2_2.INSTANCE.getA()
            // and its bodyMedium. The other sections use ThemeHelpers.theme instead. Each consume
            // call records a read of that local in this scope.
            CompositionLocal localTypography = u2_2.INSTANCE.getA();
            TextStyle labelStyle = TextAppearance.copyWith(((androidx.compose.material3.TypeScale) startRestartGroup.consume(localTypography)).getTypography().getBodyMedium(), 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            long labelColor = androidx.compose.ui.graphics.a_2.c(4288123809L);
            r2_2.b("失败原因", labelModifier, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, startRestartGroup, 438, 0, 65528);
            Modifier reasonModifier = androidx.compose.foundation.layout.a_2.u(companion, 36, 0.0F, 0.0F, 0.0F, 14);
            // failReason is read without a null check on resultStatus, which relies on the
            // caller's status 0 guard. A null reason shows as an empty string beside the label.
            String failReason = resultStatus.failReason;
            String reason = failReason == null ? "" : failReason;
            TextStyle reasonStyle = TextAppearance.copyWith(((androidx.compose.material3.TypeScale) startRestartGroup.consume(localTypography)).getTypography().getBodyMedium(), 0L, TextUnits.sp(16), null, null, 0L, 16777213);
            r2_2.b(reason, reasonModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, reasonStyle, startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
        }
        // The trailing value 1 in ResultSceneContent marks this method.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultSceneContent(this, resultStatus, i, 1));
        }
    }

    /**
     * 转账详情
     */
    public final void transferDetails(ResultStatus resultStatus, Composer composer, int i) {
        // transferDetails is called only when status is 1, so its direct reads of resultStatus are
        // covered by that guard. It builds four rows: application time, arrival time, withdrawal
        // position and order number, each laid out like the rows in applyInfo.
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-626056465);
        // The ternary is written the other way round from the other methods but yields the same
        // flags: unchanged gives 2 and can skip, changed gives 4.
        if ((((i & 0xe) == 0 ? (!startRestartGroup.changed(resultStatus) ? 2 : 4) | i : i) & 0xb) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillMaxWidth = androidx.compose.foundation.layout.d_2.f(companion);
            float f = 18;
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.u(fillMaxWidth, 0.0F, f, 0.0F, 0.0F, 13);
            Alignment.Vertical verticalAlignment = u0_2.C;
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement.Horizontal arrangement = Arrangements.START;
            MeasurePolicy row = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0 composeUiNodeFactory = UiNodeCompanion.constructor;
            ComposableLambda materializerOf = a_2.n(rowModifier);
            boolean validApplier = startRestartGroup.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            ComposableLambdas.set(startRestartGroup, row, setMeasurePolicy);
            Function2 setCompositionLocalMap = UiNodeCompanion.setCompositionLocalMap;
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap, setCompositionLocalMap);
            Function2 setCompositeKeyHash = UiNodeCompanion.setCompositeKeyHash;
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash)) {
                ServiceUtils.writeWithRef(compoundKeyHash, startRestartGroup, compoundKeyHash, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            float labelStart;
            // labelStart is assigned 16 inside the call argument. The later rows read that same
            // value.
            Modifier applyLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart = 16, 0.0F, 0.0F, 0.0F, 14);
            TextStyle applyLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("申请时间", applyLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, applyLabelStyle, startRestartGroup, 438, 0, 65528);
            float valueStart = 36;
            Modifier applyModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            String startTime = resultStatus.startTime;
            String applyTime = startTime == null ? "" : startTime;
            r2_2.b(applyTime, applyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            Modifier receiveRowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, f, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row2 = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash2 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf2 = a_2.n(receiveRowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row2, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap2, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash2)) {
                ServiceUtils.writeWithRef(compoundKeyHash2, startRestartGroup, compoundKeyHash2, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf2, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier receiveLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle receiveLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("到账时间", receiveLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, receiveLabelStyle, startRestartGroup, 438, 0, 65528);
            Modifier receiveModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            // A null receiveTime shows as an empty value. The "到账时间" label stays visible.
            String receiveTime = resultStatus.receiveTime;
            r2_2.b(receiveTime == null ? "" : receiveTime, receiveModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            Modifier positionRowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, f, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row3 = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash3 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf3 = a_2.n(positionRowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row3, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap3, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash3)) {
                ServiceUtils.writeWithRef(compoundKeyHash3, startRestartGroup, compoundKeyHash3, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf3, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier positionLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle positionLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("提现位置", positionLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, positionLabelStyle, startRestartGroup, 438, 0, 65528);
            // The position text uses the same type-to-suffix table as the title in resultContent.
            // Both tables need the same edits to stay consistent. Example: type 2 gives "到-微信",
            // and an unknown or null type leaves the value empty.
            Integer type = resultStatus.type;
            String str = "";
            if (type != null) {
                int typeValue = type;
                if (typeValue == 1) {
                    str = "到-银行卡";
                } else if (typeValue == 2) {
                    str = "到-微信";
                } else if (typeValue == 3) {
                    str = "到-支付宝";
                } else if (typeValue == 4) {
                    str = "到-ios";
                }
            }
            r2_2.b(str, androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
            Modifier orderRowModifier = androidx.compose.foundation.layout.a_2.u(androidx.compose.foundation.layout.d_2.f(companion), 0.0F, f, 0.0F, 0.0F, 13);
            startRestartGroup.startReplaceableGroup(693286680);
            MeasurePolicy row4 = RowColumnLayout.row(arrangement, verticalAlignment, startRestartGroup);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compoundKeyHash4 = startRestartGroup.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap4 = startRestartGroup.getCurrentCompositionLocalMap();
            ComposableLambda materializerOf4 = a_2.n(orderRowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            startRestartGroup.startNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(composeUiNodeFactory);
            } else {
                startRestartGroup.useNode();
            }
            ComposableLambdas.set(startRestartGroup, row4, setMeasurePolicy);
            ComposableLambdas.set(startRestartGroup, currentCompositionLocalMap4, setCompositionLocalMap);
            if (startRestartGroup.getInserting() || !ThemeHelpers.intEquals(startRestartGroup.nextSlot(), compoundKeyHash4)) {
                ServiceUtils.writeWithRef(compoundKeyHash4, startRestartGroup, compoundKeyHash4, setCompositeKeyHash);
            }
            ServiceUtils.emitAndWrite(0, materializerOf4, new ContentBlock(startRestartGroup), startRestartGroup, 2058660585);
            Modifier orderLabelModifier = androidx.compose.foundation.layout.a_2.u(companion, labelStart, 0.0F, 0.0F, 0.0F, 14);
            TextStyle orderLabelStyle = TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(14), null, null, 0L, 16777213);
            r2_2.b("提现单号", orderLabelModifier, androidx.compose.ui.graphics.a_2.c(4288123809L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, orderLabelStyle, startRestartGroup, 438, 0, 65528);
            Modifier orderModifier = androidx.compose.foundation.layout.a_2.u(companion, valueStart, 0.0F, 0.0F, 0.0F, 14);
            // A null orderNo shows as an empty value next to the "提现单号" label.
            String orderNo = resultStatus.orderNo;
            r2_2.b(orderNo == null ? "" : orderNo, orderModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextAppearance.copyWith(ThemeHelpers.theme(startRestartGroup).k, 0L, TextUnits.sp(16), null, null, 0L, 16777213), startRestartGroup, 48, 0, 65532);
            ServiceUtils.endGroups(startRestartGroup, false, true, false, false);
        }
        // The trailing value 2 in ResultSceneContent marks transferDetails.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ResultSceneContent(this, resultStatus, i, 2));
        }
    }
}
