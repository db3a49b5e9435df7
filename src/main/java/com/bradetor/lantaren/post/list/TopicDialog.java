/*
 * Builds a bottom-sheet dialog whose Compose content turns a FeedHost's state into a refreshable
 * list. G installs the root composable with setContent. topicSheetContent resolves the FeedHost,
 * taking it from the nearest ViewModelStoreOwner when the caller leaves it defaulted. It then
 * collects the FeedHost's state, remembers three objects tied to that FeedHost and emits a layout
 * node holding RefreshList, whose item content also receives the dialog.
 */
package com.bradetor.lantaren.post.list;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.compose.foundation.layout.d_2;
import androidx.compose.ui.graphics.a_2;
import androidx.compose.ui.platform.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.gms.internal.cast.u0_2;
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;

import d1.f0_2;

import eh.c_2;

import ga.e_2;

import app.post.TopicSelectionHandler;
import app.post.SendPostState;
import app.post.FeedHost;
import app.post.ResetInterestJob;
import app.post.ProfileNavAction;
import app.post.ContentLambda;
import app.post.TopicDialogLambda;

import app.room.apply.IndexedContentLambda;

import app.widget.RefreshListKt;

import androidx.compose.ui.layout.MeasurePolicy;

import o1.g_2;
import o1.y_2;

import oh.v_2;

import app.services.b_2;

import androidx.compose.ui.Modifier;

import app.ui.samples.l_2;

import w.h_2;
import w.u_2;

import y7.f_2;

import z0.r_2;

public final class TopicDialog extends ComposeBottomSheetDialog {
    /**
     * Set once in the constructor from the TopicSelectionHandler argument.
     */
    public final c_2 handler;

    public TopicDialog(TopicSelectionHandler topicSelectionHandler) {
        super(a_2.q(a_2.c(2147483648L)));
        this.handler = topicSelectionHandler;
    }

    /**
     * flags carries per-parameter change bits and defaults marks omitted parameters: defaults bit
     * 1 means feedHost is resolved here, bit 2 means the dialog argument was omitted.
     */
    public static final void topicSheetContent(TopicDialog dialog, FeedHost feedHost, Composer composer, int flags, int defaults) {
        final TopicDialog topicDialog = dialog;
        Composer composer2 = composer;
        composer2.startRestartGroup(2030630722);
        int dirty;
        // Bits in mask 14 of dirty describe feedHost, 4 when it differs from the last composition
        // and 2 when not; a defaulted feedHost counts as unchanged because it is replaced below.
        if ((flags & 14) == 0) {
            dirty = flags | ((defaults & 1) == 0 && composer2.changed(feedHost) ? 4 : 2);
        } else {
            dirty = flags;
        }
        // Bits in mask 112 describe the dialog the same way, 32 changed and 16 same, with 48 when
        // it is omitted.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((flags & 112) == 0) {
            dirty |= composer2.changed(topicDialog) ? 32 : 16;
        }
        // The body is skipped only when dirty masked by 91 equals 18 (the 2 and 16 markers alone)
        // and the composer is skipping; a changed feedHost gives 4 + 16 = 20, which masks to 16,
        // so the body runs.
        if ((dirty & 91) != 18 || !composer2.getSkipping()) {
            composer2.startDefaults();
            // With flags bit 1 set and valid defaults, the defaults group is skipped rather than
            // re-run, and a defaulted feedHost loses its change bits (-15 clears mask 14).
            if ((flags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // Uses the owner's default CreationExtras when it offers them and empty extras
                // otherwise; composing with no owner throws IllegalStateException.
                composer2.startReplaceableGroup(1729797275);
                ViewModelStoreOwner localViewModelStoreOwner = a4.a_2.a(composer2);
                if (localViewModelStoreOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                }
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
                ViewModel resolveViewModel = v_2.c1(FeedHost.class, localViewModelStoreOwner, creationExtras, composer2);
                composer2.endReplaceableGroup();
                feedHost = (FeedHost) resolveViewModel;
                dirty &= -15;
            }
            composer2.endDefaults();
            State collectAsStateWithLifecycle = e_2.F(feedHost.state, composer2);
            Boolean valueOf = true;
            int p1 = 1157296644;
            // The ResetInterestJob is rebuilt only when feedHost changed or the slot still holds
            // u0_2.i, so recompositions with the same FeedHost reuse one instance.
            composer2.startReplaceableGroup(p1);
            boolean changed = composer2.changed(feedHost);
            Object composer$Object = composer2.rememberedValue();
            if (!changed && composer$Object != u0_2.i) {
            } else {
                composer$Object = new ResetInterestJob(feedHost, null);
                composer2.updateRememberedValue(composer$Object);
            }
            composer2.endReplaceableGroup();
            f_2.b(valueOf, (eh.e_2) composer$Object, composer2);
            // Height comes from the current Configuration: screenHeightDp * 0.65, so an 800 dp
            // screen gives 520.
            Modifier modifier = d_2.g(Modifier.Companion, ((Configuration) composer2.consume(o0_2.a)).screenHeightDp * 0.65f);
            float cornerRadius = 20;
            // cornerRadius 20 goes to the first two corner arguments and 0 to the last two.
            Modifier padding = androidx.compose.foundation.a_2.e(androidx.compose.ui.draw.a_2.b(modifier, d0.f_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)), r_2.c);
            composer2.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = u_2.a(h_2.c, u0_2.E, composer2);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            o1.h_2.b0.getClass();
            y_2 factory = g_2.b;
            ComposableLambda materialized = androidx.compose.ui.layout.a_2.n(padding);
            // Without an Applier, e_2.r0 is called and the method ends by throwing.
            if (!(composer2.getApplier() instanceof Applier)) {
                e_2.r0();
                throw null;
            }
            composer2.startReusableNode();
            // A new node is made from factory on first composition and reused afterwards; the
            // measure policy and composition locals are then written into it.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            e_2.P0(composer2, measurePolicy, g_2.f);
            e_2.P0(composer2, localMap, g_2.e);
            f0_2 compose = g_2.i;
            // The compound key hash is written only when inserting or when it differs from the
            // remembered value.
            if (composer2.getInserting() || !l_2.K(composer2.rememberedValue(), compositeKeyHash)) {
                b_2.q(compositeKeyHash, composer2, compositeKeyHash, compose);
            }
            helpers.ComposeHelpers.invoke(materialized, new runtime.Updater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            Modifier max = d_2.f(Modifier.Companion);
            // Both flags come from the current SendPostState; the value named loadingMore is the
            // state's hasMore.
            boolean refreshing = ((SendPostState) collectAsStateWithLifecycle.getValue()).refreshing;
            boolean loadingMore = ((SendPostState) collectAsStateWithLifecycle.getValue()).hasMore;
            // Two ProfileNavAction objects, indexes 0 and 1, are remembered under the same
            // per-FeedHost rule and become RefreshList's fourth and fifth arguments.
            composer2.startReplaceableGroup(p1);
            boolean changed2 = composer2.changed(feedHost);
            Object composer$Object2 = composer2.rememberedValue();
            if (!changed2 && composer$Object2 != u0_2.i) {
            } else {
                composer$Object2 = new ProfileNavAction(feedHost, 0);
                composer2.updateRememberedValue(composer$Object2);
            }
            composer2.endReplaceableGroup();
            eh.a_2 onFirstTagClick = (eh.a_2) composer$Object2;
            composer2.startReplaceableGroup(p1);
            boolean changed3 = composer2.changed(feedHost);
            Object composer$Object3 = composer2.rememberedValue();
            if (!changed3 && composer$Object3 != u0_2.i) {
            } else {
                composer$Object3 = new ProfileNavAction(feedHost, 1);
                composer2.updateRememberedValue(composer$Object3);
            }
            composer2.endReplaceableGroup();
            eh.a_2 onSecondTagClick = (eh.a_2) composer$Object3;
            RefreshListKt.RefreshList(max, null, refreshing, onFirstTagClick, onSecondTagClick, false, loadingMore, null, null, null, null, e_2.G(composer2, 358436092, new IndexedContentLambda(collectAsStateWithLifecycle, topicDialog, dirty, 14)), composer2, 6, 48, 1954);
            b_2.w(composer2, false, true, false, false);
        } else {
            composer2.skipToGroupEnd();
        }
        // Lets the runtime re-invoke this content on recomposition.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the dialog, the current feedHost and the original flags
            // and defaults.
            final FeedHost feedHost2 = feedHost;
            restartScope.updateScope(new ContentLambda(topicDialog, feedHost2, flags, defaults, 0));
        }
    }

    /**
     * The superclass handles the saved state first, then contentReady is set before the root
     * composable is installed.
     */
    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        contentReady = true;
        setContent(e_2.H(1652216987, new TopicDialogLambda(this, 2), true));
    }
}
