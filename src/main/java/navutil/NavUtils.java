package navutil;

import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import com.bradetor.lantaren.library.base.PageNotFoundScene;
import com.bytedance.scene.Scene;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.NavigationSceneGetter;
import com.bytedance.scene.navigation.o_2;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import options.SceneOptions;

/**
 * Navigation of the scenes: DRouter set-up, and opening a scene by its route path on the
 * navigation scene of the scene that asks.
 */
public final class NavUtils {

    private NavUtils() {
    }

    /** Sets DRouter up for the app: it loads the route and service tables (com.didi.drouter.loader.host). */
    public static void init(Application application) {
        DRouter.init(application);
    }

    /** The navigation scene that holds scene, or null when it is not in one. */
    public static NavigationScene findNavigationScene(Scene scene) {
        return NavigationSceneGetter.getNavigationScene(scene);
    }

    /** dp in pixels at the screen's density. */
    public static float dpToPx(int dp) {
        // Uses the system resources, so the value follows the device's display density and not any
        // per-context override. Example: 16 dp at density 2.75 is 44.0 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Opens the scene routed at path with args, from the navigation scene of from: DRouter creates
     * the scene registered for path (com.didi.drouter.loader.host.RouterLoader), which as the
     * route's handler puts itself in the result under "class", and the navigation scene pushes it
     * (dialogs, o_2, over the scene below). A path with no scene opens PageNotFoundScene.
     * onResult (may be null) gets what the opened scene sets as its result when it is popped.
     * flags is the push variant the callers pick; every variant is pushed the same way here.
     * defaults is the mask of a compiled Kotlin call with default arguments (bit 2: flags, bit 3:
     * onResult left at their defaults, 0 and null).
     */
    public static void navigateToLink(Scene from, String path, Bundle args, int flags,
            Function1<Object, Unit> onResult, int defaults) {
        // A navigation scene opens from itself; any other scene goes through the one that holds
        // it. With neither, nothing is opened and onResult is never called.
        NavigationScene navigationScene = from instanceof NavigationScene ? (NavigationScene) from
                : NavigationSceneGetter.getNavigationScene(from);
        if (navigationScene == null) {
            return;
        }
        // Bit 3 (value 8) set means onResult was left at its default, so whatever was passed in
        // its place is ignored.
        Function1<Object, Unit> callback = (defaults & 8) != 0 ? null : onResult;
        // The same bundle goes to DRouter and to the pushed scene, so a null args still gives the
        // scene an empty, non-null bundle.
        Bundle extras = args != null ? args : new Bundle();
        DRouter.build(path).putExtras(extras).start(from.V(), (Result result) -> {
            Object target = result.getAddition("class");
            // No Scene under "class" falls back to PageNotFoundScene, so an unknown path still
            // pushes a page.
            Scene scene = target instanceof Scene ? (Scene) target : new PageNotFoundScene();
            scene.setArguments(extras);
            navigationScene.e0(scene, new SceneOptions(null, scene instanceof o_2, null,
                    callback == null ? null : value -> callback.invoke(value)));
        });
    }
}
