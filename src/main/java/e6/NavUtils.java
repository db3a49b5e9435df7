package e6;

import com.bytedance.scene.Scene;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.NavigationSceneGetter;

/** Scene navigation helpers under the shrunk package their Java callers import. */
public final class NavUtils {
    private NavUtils() {
    }

    /** Closes scene; result (may be null) goes to the onResult of the scene that opened it. */
    public static void popScene(Scene scene, Object result) {
        NavigationScene navigation = NavigationSceneGetter.requireNavigationScene(scene);
        // With a null result nothing is set, so the opener's onResult gets no value from this pop.
        if (result != null) {
            navigation.setResult(scene, result);
        }
        // The result is set before the pop so that it is in place when the opener returns.
        navigation.pop();
    }

    /** The value's JSON text (app.util.NavUtils.toJson). */
    public static String toJson(Object value) {
        return app.util.NavUtils.toJson(value);
    }
}
