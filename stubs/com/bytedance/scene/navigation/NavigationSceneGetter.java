// Stand-in for ByteDance Scene (not served): finds the NavigationScene a scene is in.
package com.bytedance.scene.navigation;

import com.bytedance.scene.Scene;

public final class NavigationSceneGetter {
    private NavigationSceneGetter() {
    }

    public static NavigationScene getNavigationScene(Scene scene) {
        return scene.getNavigationScene();
    }

    public static NavigationScene requireNavigationScene(Scene scene) {
        NavigationScene navigationScene = scene.getNavigationScene();
        if (navigationScene == null) throw new IllegalStateException("Scene " + scene + " is not in a NavigationScene");
        return navigationScene;
    }
}
