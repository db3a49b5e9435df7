/*
 * Registers a search screen under a route path and, once created, installs composable content
 * built around this scene. searchContent keeps a search-text state and a callback in the
 * composer's remembered slots. It passes the callback to a scaffold and the state to the
 * scaffold's inner content. Its restart group lets it be skipped when its inputs are unchanged, or
 * run again on its own.
 */
package com.bradetor.lantaren.mine.anchor;

import android.os.Bundle;

import androidx.compose.material3.q0_2;

import app.earnings.AnchorSearchContent;
import app.earnings.SearchScreenContent;

import com.didi.drouter.annotation.Router;
import com.google.android.gms.internal.cast.u0_2;
import com.bradetor.lantaren.library.base.ComposeScene;

import pipeline.ScopeUpdateBlock;

import composition.MutableValue;
import composition.ScopeUpdate;
import composition.UiComposer;
import composition.UiComposerImpl;

import popup.PopupCallback;

import callbacks.Callback;

import lambdas.ComposableLambdas;

import uikit.UiComponents;

import common.CommonUtils;

@Router(path = "main/anchorSearch")
public final class AnchorSearchScene extends ComposeScene {
    @Override
    public final void G(Bundle bundle) {
        super.G(bundle);
        setContent(ComposableLambdas.createInstance(32632303, new AnchorSearchContent(this, 2), true));
    }

    public final void searchContent(UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(337299049);
        // Skip the body when nothing it depends on has changed
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.isSkipping()) {
            // Worked case: with changed of 0 and this unchanged the flags become 2, and 2 & 0xb is
            // 2, so the body is skipped while the composer is skipping; if this changed they
            // become 4, and 4 & 0xb is 0, so the body runs.
            composerImpl.skipToGroupEnd();
        } else {
            // Search text state, created once and kept across recompositions
            composerImpl.startReplaceableGroup(-492369756);
            // The slot equals empty only when nothing was stored yet, so the state starts as an
            // empty string once and later passes reuse the same object.
            Object value = composerImpl.rememberedValue();
            q0_2 empty = u0_2.i;
            if (value == empty) {
                value = CommonUtils.createState("");
                composerImpl.updateRememberedValue(value);
            }
            composerImpl.endGroup(false);
            MutableValue searchState = (MutableValue) value;
            composerImpl.startReplaceableGroup(1157296644);
            // The callback is rebuilt when this scene reports a change or the slot is still empty,
            // so the remembered callback is tied to the current scene.
            boolean dirty = composerImpl.changed(this);
            Object callback = composerImpl.rememberedValue();
            if (dirty || callback == empty) {
                callback = new PopupCallback(13, this);
                composerImpl.updateRememberedValue(callback);
            }
            composerImpl.endGroup(false);
            // searchState is captured by the inner content lambda, so the scaffold body reads the
            // same remembered state on every recomposition.
            UiComponents.scaffold(null, (Callback) callback, 0L, ComposableLambdas.rememberLambda(composerImpl, -186323193, new SearchScreenContent(searchState, 0)), composerImpl, 3072, 5);
        }
        // When endRestartGroup returns a scope, a block holding this scene and the original
        // changed flags is attached, so that scope can be run again by itself.
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScopeUpdateBlock(this, changed, 9));
        }
    }
}
