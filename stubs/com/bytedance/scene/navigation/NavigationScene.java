// Stand-in for ByteDance Scene (not served): a back stack of scenes in one frame. The root scene is
// made from its class; e0(scene, options) / push(...) put a scene on top (a translucent one, o_2 or
// options.translucent, keeps the one below started and visible, else the one below is stopped and
// hidden); pop() takes the top one off (its result, set with setResult, goes to the push's
// callback); X(owner, listener) registers a back-press listener for as long as owner lives.
package com.bytedance.scene.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.Scene;

import java.util.ArrayList;
import java.util.List;

import options.SceneOptions;

public final class NavigationScene extends Scene {
    private final Class<? extends Scene> rootClass;
    private final Bundle rootArguments;
    private final List<Record> stack = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private FrameLayout frame;

    private static final class Record {
        final Scene scene;
        final boolean translucent;
        final SceneOptions options;
        Object result;

        Record(Scene scene, SceneOptions options) {
            this.scene = scene;
            this.options = options;
            this.translucent = scene instanceof o_2 || (options != null && options.translucent);
        }
    }

    private static final class Listener {
        final LifecycleOwner owner;
        final OnBackPressedListener listener;

        Listener(LifecycleOwner owner, OnBackPressedListener listener) {
            this.owner = owner;
            this.listener = listener;
        }
    }

    public NavigationScene(Class<? extends Scene> rootClass, Bundle rootArguments) {
        this.rootClass = rootClass;
        this.rootArguments = rootArguments;
    }

    @Override
    public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frame = new FrameLayout(V());
        return frame;
    }

    @Override
    public void dispatchActivityCreated(Bundle savedInstanceState) {
        super.dispatchActivityCreated(savedInstanceState);
        if (stack.isEmpty()) push(rootClass, rootArguments, null);
    }

    // ---- push / pop ----
    /** Pushes a scene instance with options. */
    public void e0(Scene scene, SceneOptions options) {
        Record record = new Record(scene, options);
        Record below = top();
        if (below != null) {
            if (below.scene.n.b.d.isAtLeast(Lifecycle.State.RESUMED)) below.scene.dispatchPause();
            if (!record.translucent) {
                for (Record r : stack) {
                    if (r.scene.n.b.d.isAtLeast(Lifecycle.State.STARTED)) r.scene.dispatchStop();
                }
            }
        }
        stack.add(record);
        scene.dispatchAttach(getActivity(), this);
        // Created first; started only if it is still on top (its G may have pushed another scene).
        scene.dispatchUpTo(frame, Lifecycle.State.CREATED);
        if (top() == record) {
            showTop();
        } else if (!scene.n.b.d.isAtLeast(Lifecycle.State.STARTED) && scene.getView() != null) {
            scene.getView().setVisibility(View.GONE);
        }
    }

    public void push(Scene scene) { e0(scene, null); }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments) { push(sceneClass, arguments, null); }

    public void push(Class<? extends Scene> sceneClass, Bundle arguments, SceneOptions options) {
        Scene scene;
        try {
            scene = sceneClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + sceneClass.getName(), e);
        }
        scene.setArguments(arguments);
        e0(scene, options);
    }

    /** Pops the top scene; does nothing at the root. */
    public void pop() {
        if (stack.size() > 1) remove(top().scene);
    }

    /** Takes scene off the stack (the top one or one below it). */
    public void remove(Scene scene) {
        Record record = recordOf(scene);
        if (record == null) return;
        boolean wasTop = record == top();
        stack.remove(record);
        scene.dispatchDownToDestroy();
        if (wasTop) showTop();
        if (record.options != null && record.options.callback != null) record.options.callback.onResult(record.result);
    }

    /** Sets the result that the push's callback gets when scene is popped. */
    public void setResult(Scene scene, Object result) {
        Record record = recordOf(scene);
        if (record != null) record.result = result;
    }

    public Scene getCurrentScene() {
        Record record = top();
        return record != null ? record.scene : null;
    }

    public int getStackSize() { return stack.size(); }

    public List<Scene> getSceneList() {
        List<Scene> list = new ArrayList<>();
        for (Record r : stack) list.add(r.scene);
        return list;
    }

    /** Starts (and shows) the top scene and those below it down to the first opaque one; resumes the top. */
    private void showTop() {
        int from = stack.size() - 1;
        while (from > 0 && stack.get(from).translucent) from--;
        if (n.b.d.isAtLeast(Lifecycle.State.STARTED)) {
            for (int i = from; i < stack.size(); i++) {
                if (!stack.get(i).scene.n.b.d.isAtLeast(Lifecycle.State.STARTED)) stack.get(i).scene.dispatchStart();
            }
        }
        Record top = top();
        if (top != null && n.b.d.isAtLeast(Lifecycle.State.RESUMED)) top.scene.dispatchResume();
    }

    // ---- back ----
    /** Registers a back-press listener for as long as owner is not destroyed (newest asked first). */
    public void X(LifecycleOwner owner, OnBackPressedListener listener) {
        final Listener entry = new Listener(owner, listener);
        listeners.add(entry);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) listeners.remove(entry);
        });
    }

    public void removeOnBackPressedListener(OnBackPressedListener listener) {
        for (Listener l : new ArrayList<>(listeners)) if (l.listener == listener) listeners.remove(l);
    }

    /** Asks the listeners of started owners (newest first), then pops; false at the root. */
    public boolean onBackPressed() {
        for (int i = listeners.size() - 1; i >= 0; i--) {
            Listener entry = listeners.get(i);
            if (entry.owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    && entry.listener.onBackPressed()) {
                return true;
            }
        }
        if (stack.size() > 1) {
            pop();
            return true;
        }
        return false;
    }

    // ---- the stack follows this scene ----
    @Override
    public void dispatchStart() {
        super.dispatchStart();
        showTop();
    }

    @Override
    public void dispatchResume() {
        super.dispatchResume();
        Record top = top();
        if (top != null && !top.scene.n.b.d.isAtLeast(Lifecycle.State.RESUMED)) top.scene.dispatchResume();
    }

    @Override
    public void dispatchPause() {
        Record top = top();
        if (top != null && top.scene.n.b.d.isAtLeast(Lifecycle.State.RESUMED)) top.scene.dispatchPause();
        super.dispatchPause();
    }

    @Override
    public void dispatchStop() {
        for (Record r : stack) if (r.scene.n.b.d.isAtLeast(Lifecycle.State.STARTED)) r.scene.dispatchStop();
        super.dispatchStop();
    }

    @Override
    public void dispatchDestroyView() {
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).scene.dispatchDownToDestroy();
        stack.clear();
        super.dispatchDestroyView();
    }

    private Record top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

    private Record recordOf(Scene scene) {
        for (Record r : stack) if (r.scene == scene) return r;
        return null;
    }
}
