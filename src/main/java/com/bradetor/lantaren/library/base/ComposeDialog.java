/*
 * A BaseDialog whose content is a Compose view from a ComposeSceneHolder. G also hands a
 * DismissListener for this dialog to the enclosing navigation scene, S binds the view, and K
 * releases it.
 */
package com.bradetor.lantaren.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.scene.navigation.NavigationScene;

import navutil.NavUtils;

import core.DismissListener;
import app.core.ComposeSceneHolder;

import app.ui.samples.Intrinsics;

public abstract class ComposeDialog extends BaseDialog {
    public final ComposeSceneHolder composeDelegate = new ComposeSceneHolder();

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        Intrinsics.checkNotNullParameter("container", container);
        Context context = V();
        return composeDelegate.createComposeView(context);
    }

    @Override
    public void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        // When no navigation scene is found, the listener is skipped and nothing else changes.
        NavigationScene navigationScene = NavUtils.findNavigationScene(this);
        if (navigationScene != null) {
            navigationScene.X(this, new DismissListener(this, 2));
        }
    }

    @Override
    public void K() {
        // super.K first runs BaseDialog's K, which invokes dismissCallback, and only then is the
        // view reference cleared.
        super.K();
        composeDelegate.composeView = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        l = true;
        composeDelegate.bindScene(this);
    }
}
