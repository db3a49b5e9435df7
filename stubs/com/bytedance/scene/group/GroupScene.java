// Stand-in for ByteDance Scene (not served): a scene whose view is a ViewGroup holding child scenes;
// children are added into a container view (found by id in this scene's view), shown and hidden,
// and follow this scene's lifecycle. The root view comes from f0_4 / inflateRootGroup (the names
// the project overrides for the real onCreateView of a group).
package com.bytedance.scene.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.bytedance.scene.Scene;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupScene extends Scene {
    private final List<Child> children = new ArrayList<>();

    private static final class Child {
        final Scene scene;
        final int containerId;
        final String tag;
        boolean shown = true;

        Child(Scene scene, int containerId, String tag) {
            this.scene = scene;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return f0_4(inflater, container, savedInstanceState);
    }

    public ViewGroup f0_4(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateRootGroup(inflater, container, savedInstanceState);
    }

    /** The group's own view; by default an empty frame that child scenes go into. */
    public ViewGroup inflateRootGroup(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(V());
    }

    /** Adds a child scene into the view with id containerId (0 or not found: this scene's view). */
    public final void add(int containerId, Scene scene, String tag) {
        Child child = new Child(scene, containerId, tag);
        children.add(child);
        scene.dispatchAttach(getActivity(), this);
        if (getView() != null && n.b.d != Lifecycle.State.DESTROYED) {
            scene.dispatchUpTo(containerOf(child), n.b.d);
        }
    }

    public final void remove(Scene scene) {
        Child child = find(scene);
        if (child == null) return;
        children.remove(child);
        if (scene.n.b.d != Lifecycle.State.INITIALIZED) scene.dispatchDownToDestroy();
    }

    public final void show(Scene scene) {
        Child child = find(scene);
        if (child == null || child.shown) return;
        child.shown = true;
        if (n.b.d.isAtLeast(Lifecycle.State.STARTED)) scene.dispatchStart();
        if (n.b.d.isAtLeast(Lifecycle.State.RESUMED)) scene.dispatchResume();
    }

    public final void hide(Scene scene) {
        Child child = find(scene);
        if (child == null || !child.shown) return;
        child.shown = false;
        if (scene.n.b.d.isAtLeast(Lifecycle.State.RESUMED)) scene.dispatchPause();
        if (scene.n.b.d.isAtLeast(Lifecycle.State.STARTED)) scene.dispatchStop();
    }

    public final Scene findSceneByTag(String tag) {
        for (Child c : children) if (tag != null && tag.equals(c.tag)) return c.scene;
        return null;
    }

    public final boolean isAdded(Scene scene) { return find(scene) != null; }

    /** isAdded under the shrunk name callers use (ui.home.prize.HomeStateObserver). */
    public final boolean d0(Scene scene) { return isAdded(scene); }

    /** remove under the shrunk name callers use (ui.home.prize.HomeStateObserver). */
    public final void g0(Scene scene) { remove(scene); }

    public final boolean isShow(Scene scene) {
        Child child = find(scene);
        return child != null && child.shown;
    }

    private Child find(Scene scene) {
        for (Child c : children) if (c.scene == scene) return c;
        return null;
    }

    private ViewGroup containerOf(Child child) {
        View found = child.containerId != 0 ? getView().findViewById(child.containerId) : null;
        return found instanceof ViewGroup ? (ViewGroup) found : (ViewGroup) getView();
    }

    // ---- children follow this scene ----
    @Override
    public void dispatchAttach(androidx.fragment.app.FragmentActivity activity, Scene parent) {
        super.dispatchAttach(activity, parent);
        for (Child c : children) c.scene.dispatchAttach(activity, this);
    }

    @Override
    public void dispatchActivityCreated(Bundle savedInstanceState) {
        super.dispatchActivityCreated(savedInstanceState);
        for (Child c : new ArrayList<>(children)) {
            if (c.scene.n.b.d == Lifecycle.State.INITIALIZED) c.scene.dispatchUpTo(containerOf(c), n.b.d);
        }
    }

    @Override
    public void dispatchStart() {
        super.dispatchStart();
        for (Child c : new ArrayList<>(children)) if (c.shown) c.scene.dispatchStart();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        for (Child c : new ArrayList<>(children)) if (c.shown) c.scene.dispatchResume();
    }

    @Override
    public void dispatchPause() {
        for (Child c : new ArrayList<>(children)) {
            if (c.scene.n.b.d.isAtLeast(Lifecycle.State.RESUMED)) c.scene.dispatchPause();
        }
        super.dispatchPause();
    }

    @Override
    public void dispatchStop() {
        for (Child c : new ArrayList<>(children)) {
            if (c.scene.n.b.d.isAtLeast(Lifecycle.State.STARTED)) c.scene.dispatchStop();
        }
        super.dispatchStop();
    }

    @Override
    public void dispatchDestroyView() {
        for (Child c : new ArrayList<>(children)) c.scene.dispatchDownToDestroy();
        children.clear();
        super.dispatchDestroyView();
    }
}
