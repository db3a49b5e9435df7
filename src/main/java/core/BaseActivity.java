package core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bradetor.lantaren.library.base.PageNotFoundScene;
import com.bytedance.scene.Scene;
import com.bytedance.scene.navigation.NavigationScene;
import com.bytedance.scene.navigation.NavigationSceneUtility;

/**
 * Base of the app's activity: its content is a root NavigationScene whose first scene is the splash
 * scene (route "/main/splash"); back presses go to the navigation scene (its back listeners, then
 * pop) and finish the activity only at the root.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /** The splash scene, the root of the navigation. */
    public static final String ROOT_SCENE = "com.bradetor.lantaren.ui.splash.SplashScene";

    private NavigationScene navigationScene;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; until it has run navigationScene is null and hostScene
        // returns null.
        navigationScene = NavigationSceneUtility.setupWithActivity(this, rootScene(), null);
    }

    public final NavigationScene getNavigationScene() {
        return navigationScene;
    }

    /** The scene on top of the root navigation scene (dialogs and pages open from it); null before setup. */
    public final Scene hostScene() {
        return navigationScene != null ? navigationScene.getCurrentScene() : null;
    }

    /** The splash scene's class; a page-not-found scene while the splash scene is not in the build. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Scene> rootScene() {
        try {
            // Class.forName also runs the class's static initialisers; only ClassNotFoundException
            // falls back, other errors propagate.
            return (Class<? extends Scene>) Class.forName(ROOT_SCENE);
        } catch (ClassNotFoundException e) {
            return PageNotFoundScene.class;
        }
    }
}
