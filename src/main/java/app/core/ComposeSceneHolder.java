package app.core;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import com.bytedance.scene.Scene;

import kotlin.jvm.functions.Function2;

/**
 * Holds a Compose scene's ComposeView: the view is made in the scene's create-view step, bound to
 * the scene (its lifecycle and view models) once the view exists, and shows the content set with
 * setContent, whether that was set before or after binding; the content gets the scene as
 * LocalScene (so rememberNavigator() navigates from it).
 */
public final class ComposeSceneHolder {
    public ComposeView composeView;
    private ComposableLambda content;
    private boolean bound;
    private Scene scene;

    public ComposeView createComposeView(Context context) {
        composeView = new ComposeView(context);
        // A new view starts unbound, so setContent only stores content until bindScene runs.
        bound = false;
        return composeView;
    }

    public void bindScene(Scene scene) {
        // Binding before createComposeView does nothing and leaves the holder unbound.
        if (composeView == null) return;
        ViewTreeLifecycleOwner.set(composeView, scene);
        ViewTreeViewModelStoreOwner.set(composeView, scene);
        bound = true;
        this.scene = scene;
        // The owners are set before any content, and content stored before binding is shown here.
        if (content != null) composeView.setContent((Function2) NavigatorKt.withScene(scene, content));
    }

    public void setContent(ComposableLambda content) {
        this.content = content;
        // Before binding, the content is only kept; bindScene shows it later.
        if (bound && composeView != null) composeView.setContent((Function2) NavigatorKt.withScene(scene, content));
    }
}
