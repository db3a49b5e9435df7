/*
 * Full-screen routed scene base with Compose content. j0 creates the ComposeView from V() through
 * the shared holder, S binds it to this scene and K clears it. Subclasses such as the notice list
 * scenes supply content with setContent in G.
 */
package com.bradetor.lantaren.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;

import app.core.ComposeSceneHolder;

import app.ui.samples.Intrinsics;

public abstract class ComposeScene extends BaseScene {
    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    @Override
    public final View j0(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        return composeDelegate.createComposeView(context);
    }

    @Override
    public void K() {
        // K stays overridable, and overrides that call super still release the ComposeView.
        super.K();
        composeDelegate.composeView = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        l = true;
        composeDelegate.bindScene(this);
    }

    public final void setContent(ComposableLambda content) {
        Intrinsics.checkNotNullParameter("content", content);
        composeDelegate.setContent(content);
    }
}
