/*
 * A bottom-sheet dialog whose content is a Compose view owned by a ComposeSceneHolder. The view is
 * created from V() in createContentView, bound in S and cleared in K, and subclasses fill it
 * through setContent.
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

public abstract class ComposeBottomSheetDialog extends BottomSheetDialog {
    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    /**
     * The no-argument form passes mode 0 to the BottomSheetDialog base.
     */
    public ComposeBottomSheetDialog() {
        this(0);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        return composeDelegate.createComposeView(context);
    }

    @Override
    public void K() {
        // K is left open to subclasses, and an override that calls super still drops the view
        // reference.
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

    public ComposeBottomSheetDialog(int mode) {
        super(mode);
    }
}
