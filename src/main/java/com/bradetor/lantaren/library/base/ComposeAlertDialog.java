/*
 * An alert-dialog base whose content is a Compose view. The view is created from the scene
 * context, bound to this scene in S, and released in K. Subclasses supply their composable through
 * setContent.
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

/**
 * Compose 版 AlertDialog 基类。
 * 内容由 [composeDelegate] 统一托管；子类通过 [setContent] 注入 Compose 内容。
 */
public abstract class ComposeAlertDialog extends AlertDialog {

    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        return composeDelegate.createComposeView(context);
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        // l is set before bindScene, the same order every S override in these Compose bases uses.
        l = true;
        composeDelegate.bindScene(this);
    }

    @Override
    public final void K() {
        super.K();
        // The holder's view reference is dropped after the superclass K has run, so the dialog no
        // longer holds the ComposeView.
        composeDelegate.composeView = null;
    }

    /**
     * 子类调用此方法设置 Compose UI 内容
     */
    public final void setContent(ComposableLambda content) {
        Intrinsics.checkNotNullParameter("content", content);
        composeDelegate.setContent(content);
    }
}
