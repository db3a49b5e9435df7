package e6;

import app.room.data.MicController;

/**
 * Shrunk helper bag; only the members its callers use.
 */
public final class c_2 {
    private c_2() {
    }

    /** MicController.leaveRoom with its default argument: leave the room and tell the server. */
    public static void I0(MicController micController) {
        micController.leaveRoom(true);
    }

    /** The elements as a fixed-size list (Kotlin listOf(vararg)). */
    public static <T> java.util.List<T> C1(T[] elements) {
        return java.util.Arrays.asList(elements);
    }

    /** Collects flow while scene lives, handing each value to handler (app.core.collectFlow). */
    public static <T> void N1(com.bytedance.scene.Scene scene, kotlinx.coroutines.flow.Flow<T> flow, kotlin.jvm.functions.Function1<T, kotlin.Unit> handler) {
        app.core.CollectFlowKt.collectFlow(scene, flow, handler);
    }
}
