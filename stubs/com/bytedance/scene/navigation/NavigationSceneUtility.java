// Stand-in for ByteDance Scene (not served): puts a root NavigationScene into an activity's content
// and drives it from the activity's lifecycle; back presses go to the navigation scene first.
package com.bytedance.scene.navigation;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.bytedance.scene.Scene;

public final class NavigationSceneUtility {
    private NavigationSceneUtility() {
    }

    /** Sets up the navigation scene with rootClass (made with rootArguments) as its root scene. */
    public static NavigationScene setupWithActivity(FragmentActivity activity, Class<? extends Scene> rootClass,
                                                    Bundle rootArguments) {
        FrameLayout content = new FrameLayout(activity);
        activity.setContentView(content, new ViewGroup.LayoutParams(-1, -1));
        NavigationScene navigationScene = new NavigationScene(rootClass, rootArguments);
        navigationScene.dispatchAttach(activity, null);
        // Every dispatch here gets a null bundle, so no scene gets its saved state back after the
        // activity is recreated, unlike the library, which can restore the navigation stack.
        navigationScene.dispatchCreate(null);
        navigationScene.dispatchCreateView(content, null);
        navigationScene.dispatchActivityCreated(null);
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) navigationScene.dispatchStart();
            else if (event == Lifecycle.Event.ON_RESUME) navigationScene.dispatchResume();
            else if (event == Lifecycle.Event.ON_PAUSE) navigationScene.dispatchPause();
            else if (event == Lifecycle.Event.ON_STOP) navigationScene.dispatchStop();
            else if (event == Lifecycle.Event.ON_DESTROY) navigationScene.dispatchDownToDestroy();
        });
        activity.getOnBackPressedDispatcher().addCallback(activity, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!navigationScene.onBackPressed()) {
                    // At the root with nothing handling it: the activity's own back (finish).
                    setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
        return navigationScene;
    }
}
