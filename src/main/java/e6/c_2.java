package e6;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.scene.Scene;
import com.bytedance.scene.navigation.NavigationScene;

import app.room.data.MicController;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shrunk helper bag; only the members its callers use.
 */
public final class c_2 {
    private c_2() {
    }

    /** MicController.leaveRoom with its default argument: leave the room and tell the server. */
    public static void I0(MicController micController) {
        // True also tells the server of the leave.
        micController.leaveRoom(true);
    }

    /** The elements as a fixed-size list (Kotlin listOf(vararg)). */
    public static <T> java.util.List<T> C1(T[] elements) {
        // The list writes through to elements and rejects add and remove. Later changes to the
        // array show in the list.
        return java.util.Arrays.asList(elements);
    }

    /** dp in pixels of the application's screen. */
    public static float C0(int dp) {
        // The application's density is used, not an activity's. For example, 16dp at density 2.75
        // gives 44.0px.
        return dp * wa.f_2.P().getResources().getDisplayMetrics().density;
    }

    /** The status bar's height in pixels (0 when the system names none). */
    public static float i1() {
        android.content.res.Resources res = wa.f_2.P().getResources();
        // getIdentifier gives 0 when no such resource exists, which the 0 fallback covers.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0f;
    }

    /** The navigation scene the scene is in, or null. */
    public static NavigationScene d1(Scene scene) {
        return util.NavUtils.navigationScene(scene);
    }

    /** Collects flow into collector while owner is at least started. */
    public static <T> void N1(LifecycleOwner owner, Flow<? extends T> flow, FlowCollector<? super T> collector) {
        // The casts only drop the wildcards; values reach collector as emitted.
        util.NavUtils.collectWithLifecycle(owner, (Flow<T>) flow, (FlowCollector<T>) collector);
    }

    /** The scene's navigation: E() holds the values its scenes share (the room dialogs' view models). */
    public static Navigation O1(Scene scene) {
        // A new wrapper on every call, around the handle the controller gives.
        return new Navigation(util.NavUtils.findNavController(scene).getSavedStateHandle());
    }

    /** A navigation's shared values (NavUtils.findNavController(scene).savedStateHandle). */
    public static final class Navigation {
        private final util.SharedValues values;

        Navigation(util.SharedValues values) {
            this.values = values;
        }

        public util.SharedValues E() {
            return values;
        }
    }

    /** Collects flow while scene lives, handing each value to handler (app.core.collectFlow). */
    public static <T> void N1(com.bytedance.scene.Scene scene, kotlinx.coroutines.flow.Flow<T> flow, kotlin.jvm.functions.Function1<T, kotlin.Unit> handler) {
        app.core.CollectFlowKt.collectFlow(scene, flow, handler);
    }

    /** A Compose state's value (the gift panel's state for LoadGiftListCoroutine). */
    public static <T> T Y(androidx.compose.runtime.State<T> state) {
        // Reading the value inside composition subscribes the caller to its changes.
        return state.getValue();
    }
}
