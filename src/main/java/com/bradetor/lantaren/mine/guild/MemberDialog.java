/*
 * Shows a Compose bottom sheet dialog for guild members, built for one live stream id and an
 * optional guild id. G installs the content through MemberDialogContent once the base dialog is
 * set up. renderContent resolves a MemberDialogViewModel, collects its uiState, starts a
 * MemberDialogJob, and lays out a sheet column that hosts a scaffold fed by the state's refreshing
 * and loadingMore flags and two remembered callbacks. renderMember draws one GuildMember row: a
 * circular avatar with its frame, the nickname, a badge when guildLeader is 1, the ID, and either
 * an action button or a label chosen by roomOwner.
 */
package com.bradetor.lantaren.mine.guild;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.r2_2;
import androidx.compose.material3.u2_2;
import androidx.compose.ui.layout.a_2;
import androidx.compose.ui.platform.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.drouter.router.i_2;
import com.google.android.gms.internal.cast.t0_2;
import com.google.android.gms.internal.cast.u0_2;
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;
import com.bradetor.lantaren.library.entities.GuildMember;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import setters.ComposeNodeSetter;

import guild.ui.MemberDialogAction;
import guild.ui.MemberDialogContent;
import guild.ui.MemberDialogJob;
import guild.ui.MemberDialogState;
import guild.ui.MemberDialogViewModel;

import app.earnings2.Composer;
import app.earnings2.Composer2;
import app.earnings2.LocalStyleKey;
import runtime.LocalValues;
import runtime.NodeApplier;
import runtime.NodeUpdater;
import app.earnings2.ReadableState;
import runtime.RecomposeScope;

import measure.MeasurePolicy;

import uinode.ComposeNode;
import uinode.ComposeNodeFactory;
import uinode.ComposeNodes;

import components.UiComponents;

import helpers.GroupHelpers;

import lambdas.ComposableLambda;

import app.actions2.ActionLambda;

import ui.BoxAlignment;
import ui.ModifierCompanion;
import ui.UiModifier;
import ui.VerticalAlignment;

import text.TextStyle;

import app.ui.samples.Intrinsics;

import layout.Arrangements;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.HorizontalArrangement;
import layout.RowLayout;
import layout.WeightModifier;

import app.ui.wrap.DispatchLambda;

import app.compose.content.SceneContentLambda;

import colors.ColorValue;

import widgets.EmptyClickLambda;
import app.guild.compose.SheetComposables;

import composables.ComposableLambdas;

import layouthelpers.BoxGroups;

import scaling.ImageScale;

import grouphelpers.GroupStarts;

import units.TextUnits;

import collections.Lists;

import brushes.Brushes;

import effects.Effects;

import owners.LocalOwners;

import extras.EmptyExtras;
import extras.ViewModelExtras;

import functions.Block0;
import functions.Block2;

public final class MemberDialog extends ComposeBottomSheetDialog {

    public final String guildId;
    public final String liveStreamId;

    /**
     * liveStreamId must not be null and is checked once the base dialog is made, before it is stored.
     * guildId is stored as given and may be null.
     */
    public MemberDialog(String liveStreamId, String guildId) {
        // The color passed to the base dialog is built by a_2.c and then wrapped by a_2.q. Java
        // requires the super call to come first, so the null check on liveStreamId can only run
        // after it.
        super(androidx.compose.ui.graphics.a_2.q(androidx.compose.ui.graphics.a_2.c(0x80000000L)));
        Intrinsics.checkNotNullParameter("liveStreamId", liveStreamId);
        this.liveStreamId = liveStreamId;
        this.guildId = guildId;
    }

    @Override
    public final void G(Bundle bundle) {
        // The base setup runs first; only after it returns is contentReady set and the Compose
        // content installed, keyed by a fixed integer.
        super.G(bundle);
        contentReady = true;
        setContent(ComposableLambdas.composableLambdaInstance(1846066235, new MemberDialogContent(this, 2), true));
    }

    /**
     * Bits 0xe of $changed and $default belong to viewModel and bits 0x70 to dialog. Bit 1 of
     * $default means no view model was passed and one should be taken from the current
     * ViewModelStoreOwner.
     */
    public static final void renderContent(MemberDialog dialog, MemberDialogViewModel viewModel, Composer composer,
            int $changed, int $default) {
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(-1928833273);
        int $dirty;
        MemberDialogViewModel currentViewModel;
        // When the caller has not already fixed the view model's bits, 4 marks it as changed and 2
        // as unchanged. A defaulted view model counts as unchanged, because its real value is
        // resolved further down.
        if (($changed & 0xe) == 0) {
            int viewModelBits;
            if (($default & 1) == 0) {
                currentViewModel = viewModel;
                if ($composer.changed(viewModel)) {
                    viewModelBits = 4;
                } else {
                    viewModelBits = 2;
                }
            } else {
                currentViewModel = viewModel;
                viewModelBits = 2;
            }
            $dirty = $changed | viewModelBits;
        } else {
            currentViewModel = viewModel;
            $dirty = $changed;
        }
        // A defaulted dialog sets both 16 and 32, that is 0x30. Otherwise 32 means the dialog
        // changed and 16 means it did not.
        if (($default & 2) != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(dialog) ? 32 : 16;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and a result of 18 (2 + 16) means both
        // arguments are unchanged. For example, an unchanged view model (2) and an unchanged
        // dialog (16) give 18, so the body is skipped. A changed view model sets 4 instead of 2,
        // the result is 16, and the body runs.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            // Bit 0 of $changed forces a re-run. While defaults are still valid, their evaluation
            // is skipped, and a defaulted view model's bits are cleared so it is not counted as a
            // caller-supplied value.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 1) != 0) {
                    $dirty &= ~0xe;
                }
            } else if (($default & 1) != 0) {
                // Default view model from the current ViewModelStoreOwner
                $composer.startReplaceableGroup(1729797275);
                ViewModelStoreOwner owner = LocalOwners.currentViewModelStoreOwner($composer);
                // A ViewModelStoreOwner must be present here; without one the default cannot be
                // built and composition fails with this exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                            .toString());
                }
                // Creation extras come from the owner only when it offers a default factory;
                // otherwise EmptyExtras.instance is used.
                ViewModelExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : EmptyExtras.instance;
                ViewModel created = UiComponents.viewModel(MemberDialogViewModel.class, owner, extras, $composer);
                $composer.end(false);
                currentViewModel = (MemberDialogViewModel) created;
                // The bits are cleared because this view model came from the default and was not
                // passed by the caller.
                $dirty &= ~0xe;
            }
            $composer.endDefaults();
            // The value is read later in this function and in the content lambda, so a new uiState
            // value makes those reads recompose.
            ReadableState state = ComposableLambdas.collectAsState(currentViewModel.uiState, $composer);
            Boolean effectKey = Boolean.TRUE;
            $composer.startReplaceableGroup(511388516);
            // The remembered job is rebuilt only when the view model or the dialog changed, or
            // when the slot still holds u0_2.i, which is compared here as the empty marker.
            boolean effectInvalid = $composer.changed(currentViewModel) | $composer.changed(dialog);
            Object effect = $composer.rememberedValue();
            q0_2 empty = u0_2.i;
            if (effectInvalid || effect == empty) {
                effect = new MemberDialogJob(currentViewModel, dialog, null);
                $composer.updateRememberedValue(effect);
            }
            $composer.end(false);
            // The effect key is the constant TRUE, so the key itself never differs between
            // recompositions, even when a new job object is remembered.
            Effects.launchedEffect(effectKey, (Block2) effect, $composer);
            // The sheet height is 0.65 times screenHeightDp from the Configuration read through
            // o0_2.a. For example, 800 gives 520.
            float screenHeight = ((Configuration) $composer.consume(o0_2.a)).screenHeightDp;
            ModifierCompanion modifier = ModifierCompanion.instance;
            UiModifier heightModifier = androidx.compose.foundation.layout.d_2.g(modifier, screenHeight * 0.65F);
            // In the shape, the first two corners get 20 and the other two get 0. The shape then
            // clips the height modifier before a white background is applied.
            float corner = 20;
            UiModifier sheetModifier = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(heightModifier,
                    RoundedShapes.corners(corner, corner, 0.0F, 0.0F, 12)), ColorValue.white);
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, u0_2.E, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = $composer.compoundKeyHash;
            LocalValues columnLocals = $composer.currentLocals();
            ComposeNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            ComposableLambda columnContent = a_2.n(sheetModifier);
            // Every node emitted here needs a NodeApplier; any other applier ends in
            // invalidApplier before a node is started.
            if (!($composer.applier instanceof NodeApplier)) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // A new node is created only while inserting; on later passes the existing node at
            // this position is reused.
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposableLambdas.set($composer, columnPolicy, ComposeNodes.setMeasurePolicy);
            ComposableLambdas.set($composer, columnLocals, ComposeNodes.setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodes.setKeyHash;
            // The key hash is written when inserting or when the remembered value differs from the
            // current compoundKeyHash, which avoids a write on every pass.
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), columnKeyHash)) {
                GroupHelpers.updateKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            columnContent.invoke(new NodeUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            UiModifier listModifier = androidx.compose.foundation.layout.d_2.f(modifier);
            // Both flags are read from the current state snapshot, so a change to either one
            // recomposes this scope and passes the new values into the scaffold.
            boolean refreshing = ((MemberDialogState) state.getValue()).refreshing;
            boolean loadingMore = ((MemberDialogState) state.getValue()).loadingMore;
            Boolean refreshingValue = refreshing;
            // This follows the same remember rule as the job: the callback built with selector 0
            // is rebuilt when the view model or dialog changes, or when the slot is empty.
            $composer.startReplaceableGroup(511388516);
            boolean refreshInvalid = $composer.changed(currentViewModel) | $composer.changed(dialog);
            Object onRefresh = $composer.rememberedValue();
            if (refreshInvalid || onRefresh == empty) {
                onRefresh = new MemberDialogAction(currentViewModel, dialog, 0);
                $composer.updateRememberedValue(onRefresh);
            }
            $composer.end(false);
            Block0 refreshAction = (Block0) onRefresh;
            // The second callback uses selector 1 and is kept in its own replaceable group, so the
            // two remembered slots never share a position.
            $composer.startReplaceableGroup(511388516);
            boolean loadMoreInvalid = $composer.changed(currentViewModel) | $composer.changed(dialog);
            Object onLoadMore = $composer.rememberedValue();
            if (loadMoreInvalid || onLoadMore == empty) {
                onLoadMore = new MemberDialogAction(currentViewModel, dialog, 1);
                $composer.updateRememberedValue(onLoadMore);
            }
            $composer.end(false);
            // The refresh callback goes in the fourth position and the load-more callback in the
            // fifth. The content lambda captures $dirty, the state, the dialog and the resolved
            // view model.
            SheetComposables.sheetScaffold(listModifier, null, refreshingValue, refreshAction, (Block0) onLoadMore, false,
                    loadingMore, null, null, null, null,
                    ComposableLambdas.composableLambda($composer, 133190337,
                            new SceneContentLambda($dirty, 18, state, dialog, currentViewModel)),
                    $composer, 6, 48, 1954);
            // Closes the groups and the node opened for the sheet column.
            GroupHelpers.endGroups($composer, false, true, false, false);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        // When a scope is returned, it gets a lambda carrying the dialog, the resolved view model
        // and the original masks, so this function can be re-run on its own.
        if (scope != null) {
            scope.updateScope(new DispatchLambda(dialog, currentViewModel, $changed, $default, 14));
        }
    }

    /**
     * member must be non-null, because its fields are read directly. member uses bits 0xe,
     * viewModel uses 0x70, and dialog uses 0x380 of $changed.
     */
    public static final void renderMember(MemberDialog dialog, GuildMember member, MemberDialogViewModel viewModel,
            Composer composer, int $changed) {
        Composer2 $composer = (Composer2) composer;
        $composer.startRestartGroup(1160991592);
        int $dirty;
        if (($changed & 0xe) == 0) {
            $dirty = ($composer.changed(member) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer.changed(viewModel) ? 32 : 16;
        }
        // The dialog's bits (256 if changed, 128 if not) are added only inside this test. The mask
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 is 2 + 16 + 128, meaning all three
        // arguments are unchanged. For example, a changed member gives 4 instead of 2, so the
        // result is 144 and the row is redrawn.
        if (((($changed & 0x380) == 0 ? $dirty | ($composer.changed(dialog) ? 256 : 128) : $dirty) & 0x2db) == 146
                && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            float corner = 8;
            // The badge shape has three corners of 8 and one of 0.
            RoundedShape badgeShape = RoundedShapes.corners(corner, corner, corner, 0.0F, 8);
            $composer.startReplaceableGroup(733328855);
            ModifierCompanion modifier = ModifierCompanion.instance;
            BoxAlignment topStart = u0_2.s;
            MeasurePolicy outerPolicy = BoxLayout.boxMeasurePolicy(topStart, false, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int outerKeyHash = $composer.compoundKeyHash;
            LocalValues outerLocals = $composer.currentLocals();
            ComposeNode.companion.getClass();
            ComposeNodeFactory factory = ComposeNodes.constructor;
            ComposableLambda outerContent = a_2.n(modifier);
            // The applier is checked once and the result is reused for every nested node below,
            // since all of them are emitted through the same composer.
            boolean validApplier = $composer.applier instanceof NodeApplier;
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeNodes.setMeasurePolicy;
            ComposableLambdas.set($composer, outerPolicy, setPolicy);
            ComposeNodeSetter setLocals = ComposeNodes.setLocals;
            ComposableLambdas.set($composer, outerLocals, setLocals);
            ComposeNodeSetter setKeyHash = ComposeNodes.setKeyHash;
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), outerKeyHash)) {
                GroupHelpers.updateKeyHash(outerKeyHash, $composer, outerKeyHash, setKeyHash);
            }
            // Materializes the outer box's modifier content and then opens the group for its
            // children.
            GroupHelpers.materialize(0, outerContent, new NodeUpdater($composer), $composer, 2058660585);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            VerticalAlignment centerVertically = u0_2.C;
            float rowPadding = 10;
            // rowPadding supplies the first two padding values and corner (8) the third, and the
            // padded modifier is passed to d_2.e with 1.0F.
            UiModifier rowModifier = androidx.compose.foundation.layout.d_2.e(
                    androidx.compose.foundation.layout.a_2.u(modifier, rowPadding, rowPadding, corner, 0.0F, 8), 1.0F);
            $composer.startReplaceableGroup(693286680);
            HorizontalArrangement start = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, centerVertically, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = $composer.compoundKeyHash;
            LocalValues rowLocals = $composer.currentLocals();
            ComposableLambda rowContent = a_2.n(rowModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposableLambdas.set($composer, rowPolicy, setPolicy);
            ComposableLambdas.set($composer, rowLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
                GroupHelpers.updateKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            GroupHelpers.materialize(0, rowContent, new NodeUpdater($composer), $composer, 2058660585);
            // Avatar with its frame on top
            BoxAlignment center = u0_2.w;
            // startBox opens both the box and layout groups, under the same keys used for the
            // outer box, and returns the measure policy for a centered box.
            MeasurePolicy avatarPolicy = BoxGroups.startBox($composer, 733328855, center, false, $composer, -1323940314);
            int avatarKeyHash = $composer.compoundKeyHash;
            LocalValues avatarLocals = $composer.currentLocals();
            ComposableLambda avatarContent = a_2.n(modifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposableLambdas.set($composer, avatarPolicy, setPolicy);
            ComposableLambdas.set($composer, avatarLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), avatarKeyHash)) {
                GroupHelpers.updateKeyHash(avatarKeyHash, $composer, avatarKeyHash, setKeyHash);
            }
            GroupHelpers.materialize(0, avatarContent, new NodeUpdater($composer), $composer, 2058660585);
            String avatarUrl = member.avatar;
            ImageScale frameScale = t0_2.p;
            UiModifier centered = boxScope.a(modifier, center);
            float avatarSize = 60;
            // The avatar is 60 by 60, clipped to a circle, and made clickable with
            // EmptyClickLambda.instance.
            UiComponents.networkImage(avatarUrl,
                    androidx.compose.foundation.a_2.k(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.d_2.m(centered,
                    avatarSize, avatarSize), RoundedShapes.circle), EmptyClickLambda.instance, 7), 0, $composer, 1572912, 1976);
            // The frame is given 74 against the avatar's 60, and both are aligned to the same
            // center. Emitting it after the avatar places it above the avatar.
            i_2.a(member.avatarFrame, boxScope.a(androidx.compose.foundation.layout.d_2.l(modifier, 74), center), frameScale,
                    $composer, 1572912, 952);
            // Closes the avatar box before the info column begins.
            GroupHelpers.endGroups($composer, false, true, false, false);
            // Name, guild leader badge and ID
            UiModifier infoModifier = androidx.compose.foundation.layout.a_2.u(WeightModifier.weight(modifier, 1.0F), 9, 0.0F,
                    0.0F, 0.0F, 14);
            Intrinsics.checkNotNullParameter("<this>", infoModifier);
            // VerticalAlignElement applies the row's center-vertical alignment to this column
            // only.
            UiModifier alignedInfoModifier = infoModifier.then(new VerticalAlignElement(centerVertically));
            $composer.startReplaceableGroup(-483455358);
            MeasurePolicy infoPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, u0_2.E, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int infoKeyHash = $composer.compoundKeyHash;
            LocalValues infoLocals = $composer.currentLocals();
            ComposableLambda infoContent = a_2.n(alignedInfoModifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposableLambdas.set($composer, infoPolicy, setPolicy);
            ComposableLambdas.set($composer, infoLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), infoKeyHash)) {
                GroupHelpers.updateKeyHash(infoKeyHash, $composer, infoKeyHash, setKeyHash);
            }
            // Materializes the info column's content and then opens group 693286680, the same row
            // group key used for the outer row, so the name row that follows starts inside it.
            GroupStarts.materializeThenStart(0, infoContent, new NodeUpdater($composer), $composer, 2058660585, 693286680);
            MeasurePolicy nameRowPolicy = RowLayout.rowMeasurePolicy(start, u0_2.B, $composer);
            $composer.startReplaceableGroup(-1323940314);
            int nameRowKeyHash = $composer.compoundKeyHash;
            LocalValues nameRowLocals = $composer.currentLocals();
            ComposableLambda nameRowContent = a_2.n(modifier);
            if (!validApplier) {
                ComposableLambdas.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposableLambdas.set($composer, nameRowPolicy, setPolicy);
            ComposableLambdas.set($composer, nameRowLocals, setLocals);
            if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), nameRowKeyHash)) {
                GroupHelpers.updateKeyHash(nameRowKeyHash, $composer, nameRowKeyHash, setKeyHash);
            }
            GroupHelpers.materialize(0, nameRowContent, new NodeUpdater($composer), $composer, 2058660585);
            UiModifier nameModifier = androidx.compose.foundation.layout.a_2.u(modifier, 0.0F, 0.0F, 0.0F, 3, 7);
            String nickname = member.nickname;
            // A null nickname is shown as an empty string, so the text call never receives null.
            String nameText = nickname == null ? "" : nickname;
            long nameColor = androidx.compose.ui.graphics.a_2.c(4281282351L);
            LocalStyleKey typography = u2_2.a;
            r2_2.b(nameText, nameModifier, nameColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(((androidx.compose.material3.t2_2) $composer.consume(typography)).k, 0L,
                    TextUnits.sp(14), null, null, 0L, 16777213),
                    $composer, 432, 0, 65528);
            // The optional badge sits in its own replaceable group, so showing or hiding it does
            // not shift the slots of the ID text that follows.
            $composer.startReplaceableGroup(171554884);
            Integer guildLeader = member.guildLeader;
            // The badge appears only when guildLeader is exactly 1. A null value, 0, or 2 all
            // leave it out.
            if (guildLeader != null && guildLeader.intValue() == 1) {
                UiModifier badgeModifier = androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.a_2.u(modifier, 6,
                        0.0F, 0.0F, 7, 6), badgeShape);
                // The badge background is a two-stop gradient brush, drawn within badgeShape
                // behind white 10 sp text.
                ColorValue[] gradientColors = new ColorValue[2];
                long gradientStart = androidx.compose.ui.graphics.a_2.c(4294609114L);
                gradientColors[0] = new ColorValue(gradientStart);
                long gradientEnd = androidx.compose.ui.graphics.a_2.c(4293690378L);
                gradientColors[1] = new ColorValue(gradientEnd);
                r2_2.b("会长",
                        androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.a_2.c(badgeModifier,
                        Brushes.gradient(Lists.listOf(gradientColors)), badgeShape, 4), 5, 2), ColorValue.white, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyle.copyWith(((androidx.compose.material3.t2_2) $composer.consume(typography)).k, 0L,
                        TextUnits.sp(10), null, null, 0L, 16777213), $composer, 390, 0, 65528);
            }
            // Closes the name row; the following end() closes the badge's replaceable group.
            GroupHelpers.endGroups($composer, false, false, true, false);
            $composer.end(false);
            // The ID line is the text "ID:" followed by member.id. If id is a null reference, Java
            // string concatenation prints it as null.
            r2_2.b("ID:" + member.id, null, androidx.compose.ui.graphics.a_2.c(4281282351L), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copyWith(((androidx.compose.material3.t2_2) $composer.consume(typography)).k, 0L,
                    TextUnits.sp(12), null, null, 0L, 16777213),
                    $composer, 384, 0, 65530);
            // These two calls close the info column and then the member row.
            GroupHelpers.endGroups($composer, false, true, false, false);
            GroupHelpers.endGroups($composer, false, true, false, false);
            // Room owner action, or a label when the member already is the owner
            BoxAlignment centerEnd = u0_2.x;
            Integer roomOwner = member.roomOwner;
            // roomOwner null or anything other than 1 gives the action button; exactly 1 gives the
            // label. The two branches use different group keys, so switching between them replaces
            // the content instead of reusing it.
            if (roomOwner == null || roomOwner.intValue() != 1) {
                $composer.startReplaceableGroup(-951557748);
                // The button is clipped to 12 rounded corners and made clickable with an
                // ActionLambda that holds the member, the view model and the dialog. A solid
                // background is applied last, then it is aligned to centerEnd in the outer box.
                UiModifier buttonModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.k(
                        androidx.compose.ui.draw.a_2.b(boxScope.a(androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.a_2.o(modifier, -16, 0.0F, 2), 24), centerEnd),
                        RoundedShapes.allCorners(12)), new ActionLambda(member, viewModel, dialog, 15), 7),
                        androidx.compose.ui.graphics.a_2.c(4284395263L));
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy buttonPolicy = BoxLayout.boxMeasurePolicy(topStart, false, $composer);
                $composer.startReplaceableGroup(-1323940314);
                int buttonKeyHash = $composer.compoundKeyHash;
                LocalValues buttonLocals = $composer.currentLocals();
                ComposableLambda buttonContent = a_2.n(buttonModifier);
                if (!validApplier) {
                    ComposableLambdas.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                // Sets the button's measure policy and locals in one helper call, with the same
                // setters used for the other nodes.
                GroupHelpers.setPolicyAndLocals($composer, $composer, buttonPolicy, setPolicy, $composer, buttonLocals,
                        setLocals);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), buttonKeyHash)) {
                    GroupHelpers.updateKeyHash(buttonKeyHash, $composer, buttonKeyHash, setKeyHash);
                }
                GroupHelpers.materialize(0, buttonContent, GroupHelpers.updaterOf($composer, $composer), $composer,
                        2058660585);
                // The label is placed at the button box's center, with 14 horizontal padding that
                // sets the button's width around the text.
                UiModifier buttonTextModifier = boxScope.a(androidx.compose.foundation.layout.a_2.s(modifier, 14, 0.0F, 2),
                        center);
                int colorStable = ColorValue.stable;
                r2_2.b("设置房主", buttonTextModifier, ColorValue.white, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        TextStyle.copyWith(((androidx.compose.material3.t2_2) $composer.consume(typography)).l, 0L,
                        TextUnits.sp(10), null, null, 0L, 16777213), $composer, 390, 0, 65528);
                GroupHelpers.endGroups($composer, false, true, false, false);
            } else {
                $composer.startReplaceableGroup(-951558166);
                UiModifier labelModifier = androidx.compose.foundation.layout.a_2.o(boxScope.a(modifier, centerEnd), -30,
                        0.0F, 2);
                // In this branch the text color is set through the TextStyle copy, while the color
                // argument stays 0L.
                TextStyle labelStyle = ((androidx.compose.material3.t2_2) $composer.consume(typography)).l;
                long labelSize = TextUnits.sp(10);
                r2_2.b("当前房主", labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, TextStyle.copyWith(labelStyle, androidx.compose.ui.graphics.a_2.c(4284395263L), labelSize,
                        null, null, 0L, 16777212),
                        $composer, 6, 0, 65532);
            }
            // Closes the outer box; the end() after it closes the box's first replaceable group.
            GroupHelpers.endGroups($composer, false, false, true, false);
            $composer.end(false);
        }
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the original $changed with the dialog, member and view
            // model, so this row can be recomposed without its parent.
            scope.updateScope(new SceneContentLambda($changed, 17, dialog, member, viewModel));
        }
    }
}
