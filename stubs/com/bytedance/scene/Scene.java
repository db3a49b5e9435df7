// Stand-in for ByteDance Scene (not served): the scene, a piece of UI with its own view, lifecycle,
// arguments and view models, hosted by a NavigationScene (or a GroupScene) inside an activity.
// Callback names are those the project's scenes override: onCreate, J (create view), S (view
// created), G (activity created), Q (start), O (resume), N (pause), R (stop), K (destroy view),
// onDestroy. Each callback sets the "super called" flag l.
package com.bytedance.scene;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bytedance.scene.navigation.NavigationScene;

public abstract class Scene extends i_2 implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory {
    /** The hosting activity; null before the scene is attached and after it is destroyed. */
    public FragmentActivity a;
    /** Set by every base callback ("super was called"). */
    public boolean l;
    /** The lifecycle; n.b.d is the current state. */
    public final SceneLifecycle n = new SceneLifecycle(this);

    private Scene parentScene;
    /** The arguments (the field the decompiled scenes read as j). */
    public Bundle j;
    private View view;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /** Lifecycle of a scene; {@code b.d} holds its current state. */
    public static final class SceneLifecycle {
        public final StateHolder b = new StateHolder();
        final LifecycleRegistry registry;

        SceneLifecycle(LifecycleOwner owner) {
            registry = new LifecycleRegistry(owner);
        }

        void moveTo(Lifecycle.State state) {
            if (b.d == Lifecycle.State.DESTROYED) return;
            registry.setCurrentState(state);
            b.d = state;
        }
    }

    public static final class StateHolder {
        public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    }

    // ---- callbacks the project overrides ----
    public void onCreate(Bundle savedInstanceState) { l = true; }

    /** Create view; by default onCreateView. */
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The library declares onCreateView abstract, so a scene without a view fails to compile
        // there; in this stub it throws only when the view is first created.
        throw new IllegalStateException(getClass().getName() + " makes no view");
    }

    /** View created. */
    public void S(View view, Bundle savedInstanceState) { l = true; }
    /** Activity created. */
    public void G(Bundle savedInstanceState) { l = true; }
    /** Start. */
    public void Q() { l = true; }
    /** Resume. */
    public void O() { l = true; }
    /** Pause. */
    public void N() { l = true; }
    /** Stop. */
    public void R() { l = true; }
    /** Destroy view. */
    public void K() { l = true; }
    public void onDestroy() { l = true; }

    // ---- what scenes read ----
    /** The scene's context (its activity). */
    public final Context V() { return requireActivity(); }

    /** The scene's activity (Scene's requireActivity under its shrunk name). */
    public final FragmentActivity U() { return requireActivity(); }

    public final FragmentActivity requireActivity() {
        if (a == null) throw new IllegalStateException("Scene " + this + " is not attached to an activity");
        return a;
    }

    public final FragmentActivity getActivity() { return a; }

    public final LayoutInflater getLayoutInflater() { return LayoutInflater.from(V()); }

    public final View getView() { return view; }

    public final View requireView() {
        if (view == null) throw new IllegalStateException("Scene " + this + " has no view");
        return view;
    }

    public final Bundle getArguments() { return j; }

    public final void setArguments(Bundle arguments) { this.j = arguments; }

    public final Bundle requireArguments() {
        if (j == null) throw new IllegalStateException("Scene " + this + " has no arguments");
        return j;
    }

    public final Scene getParentScene() { return parentScene; }

    /** The navigation scene this scene is in (walking up its parents), or null. */
    public final NavigationScene getNavigationScene() {
        for (Scene s = parentScene; s != null; s = s.parentScene) {
            if (s instanceof NavigationScene) return (NavigationScene) s;
        }
        return null;
    }

    @NonNull @Override public final Lifecycle getLifecycle() { return n.registry; }

    @NonNull @Override public final ViewModelStore getViewModelStore() { return viewModelStore; }

    @NonNull @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication());
    }

    // ---- driven by the host (NavigationScene, GroupScene, NavigationSceneUtility) ----
    public void dispatchAttach(FragmentActivity activity, Scene parent) {
        a = activity;
        parentScene = parent;
    }

    public void dispatchCreate(Bundle savedInstanceState) {
        // The l flag is never checked here, so an override that skips its super call goes
        // unnoticed; the library throws when a callback does not call through to super.
        onCreate(savedInstanceState);
        n.moveTo(Lifecycle.State.CREATED);
    }

    /** Creates the view (J), adds it to container and calls S. */
    public void dispatchCreateView(ViewGroup container, Bundle savedInstanceState) {
        View v = J(getLayoutInflater(), container, savedInstanceState);
        view = v;
        container.addView(v);
        S(v, savedInstanceState);
    }

    public void dispatchActivityCreated(Bundle savedInstanceState) { G(savedInstanceState); }

    public void dispatchStart() {
        if (view != null) view.setVisibility(View.VISIBLE);
        Q();
        n.moveTo(Lifecycle.State.STARTED);
    }

    public void dispatchResume() {
        O();
        n.moveTo(Lifecycle.State.RESUMED);
    }

    public void dispatchPause() {
        n.moveTo(Lifecycle.State.STARTED);
        N();
    }

    public void dispatchStop() {
        n.moveTo(Lifecycle.State.CREATED);
        R();
        if (view != null) view.setVisibility(View.GONE);
    }

    /** Takes the view out of its parent, marks the lifecycle destroyed and calls K. */
    public void dispatchDestroyView() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        n.moveTo(Lifecycle.State.DESTROYED);
        K();
        view = null;
    }

    public void dispatchDestroy() {
        onDestroy();
        viewModelStore.clear();
        parentScene = null;
    }

    /** Runs create .. start/resume as far as the parent has got. */
    public final void dispatchUpTo(ViewGroup container, Lifecycle.State parentState) {
        dispatchCreate(null);
        dispatchCreateView(container, null);
        dispatchActivityCreated(null);
        if (parentState.isAtLeast(Lifecycle.State.STARTED)) dispatchStart();
        if (parentState.isAtLeast(Lifecycle.State.RESUMED)) dispatchResume();
    }

    /** Runs pause .. destroy as far as this scene has got. */
    public final void dispatchDownToDestroy() {
        if (n.b.d.isAtLeast(Lifecycle.State.RESUMED)) dispatchPause();
        if (n.b.d.isAtLeast(Lifecycle.State.STARTED)) dispatchStop();
        if (n.b.d != Lifecycle.State.DESTROYED) dispatchDestroyView();
        dispatchDestroy();
    }
}
