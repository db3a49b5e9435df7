/*
 * Connects a Compose view to an async-layout scene. Instead of creating the view, it picks up a
 * ComposeView already placed as the first child of the scene's FrameLayout root and binds it. K
 * releases it again.
 */
package com.bradetor.lantaren.library.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;

import app.core.ComposeSceneHolder;

import app.ui.samples.Intrinsics;

public abstract class ComposeAsyncLayoutScene extends BaseAsyncLayoutScene {
    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    @Override
    public final void prepareSceneContent() {
    }

    @Override
    public final void K() {
        super.K();
        this.composeDelegate.composeView = null;
    }

    @Override
    public final void onSceneViewCreated(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // The root must be a FrameLayout, or this cast throws. If the first child is missing or is
        // not a ComposeView, the holder is left unbound.
        View childAt = ((FrameLayout) view).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            ComposeSceneHolder composeSceneHolder = this.composeDelegate;
            composeSceneHolder.composeView = composeView;
            composeSceneHolder.bindScene(this);
        }
    }
}
