/*
 * Base for dialogs shown as scenes on a navigation stack. Subclasses supply a content view,
 * showInScene pushes the dialog onto the host's navigation scene after checking that the host is
 * alive, and dismiss removes it again. The cancel and content-ready flags are public state for
 * subclasses, and dismissCallback is run from K.
 */
package com.bradetor.lantaren.library.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.bytedance.scene.Scene;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.o_2;

import navutil.NavUtils;

import kotlin.jvm.functions.Function0;

import noop.NoOpCallback;

import options.SceneOptions;

import app.ui.samples.Intrinsics;

public abstract class BaseDialog extends Scene implements o_2 {
    public boolean cancelable = true;
    /** Whether a tap outside the content (when cancelable) closes the dialog. */
    public boolean canceledOnTouchOutside = true;
    /**
     * Some subclasses set this to true in G before they set their content.
     */
    public boolean contentReady;
    public Function0 dismissCallback;

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    @Override
    public View J(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        Intrinsics.checkNotNullParameter("container", viewGroup);
        View contentView = createContentView(layoutInflater, viewGroup);
        if (contentView != null) {
            return contentView;
        }
        return new FrameLayout(V());
    }

    @Override
    public void K() {
        this.l = true;
        Function0 callback = this.dismissCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /** Closes the dialog: its navigation scene takes it off (K then runs dismissCallback). */
    public final void dismiss() {
        NavigationScene navigationScene = getNavigationScene();
        if (navigationScene != null) {
            navigationScene.remove(this);
        }
    }

    /** Same as showInScene. */
    public final void show(Scene scene) {
        showInScene(scene);
    }

    /**
     * Each guard returns silently, and nothing is shown, when the host's state is DESTROYED, when
     * its activity is missing, finishing or destroyed, or when no navigation scene can be reached.
     */
    public final void showInScene(Scene scene) {
        Intrinsics.checkNotNullParameter("hostScene", scene);
        Lifecycle.State currentState = scene.n.b.d;
        if (currentState == Lifecycle.State.DESTROYED) {
            return;
        }
        Activity activity = scene.a;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        NavigationScene navigationScene = NavUtils.findNavigationScene(scene);
        if (navigationScene == null) {
            return;
        }
        // The push is given a no-op callback in its SceneOptions.
        NoOpCallback noOpCallback = new NoOpCallback();
        navigationScene.e0(this, new SceneOptions(null, true, null, noOpCallback));
    }
}
