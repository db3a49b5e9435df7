/*
 * Child-scene base with Compose content. Both view factories, J and f0_4, build the ComposeView
 * the same way, from V() and with the shared ComposeGlobals.compositionStrategy, so either path
 * yields the same kind of root. S binds the view and K drops it.
 */
package com.bradetor.lantaren.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;

import globals.ComposeGlobals;

import androidx.compose.runtime.internal.ComposableLambda;

import app.core.ComposeSceneHolder;

import app.ui.samples.Intrinsics;

public abstract class ComposeChildScene extends BaseChildScene {
    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    @Override
    public final View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        AbstractComposeView composeView = this.composeDelegate.createComposeView(context);
        // Setting the strategy here ties the point at which the composition is disposed to the
        // app-wide choice in ComposeGlobals, rather than to the view's default.
        composeView.setViewCompositionStrategy(ComposeGlobals.compositionStrategy);
        return composeView;
    }

    @Override
    public final void K() {
        super.K();
        this.composeDelegate.composeView = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        l = true;
        this.composeDelegate.bindScene(this);
    }

    /**
     * Mirrors J line for line, so the two paths stay in step only if they are edited together.
     */
    @Override
    public final ViewGroup f0_4(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        AbstractComposeView composeView = this.composeDelegate.createComposeView(context);
        composeView.setViewCompositionStrategy(ComposeGlobals.compositionStrategy);
        return composeView;
    }

    /**
     * Forwards to the holder, which both view factories share.
     */
    public final void setContent(ComposableLambda content) {
        Intrinsics.checkNotNullParameter("content", content);
        this.composeDelegate.setContent(content);
    }
}
