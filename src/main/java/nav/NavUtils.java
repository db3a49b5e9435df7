package nav;

import app.room.data.MicController;

/**
 * Helpers of the room command handling (GroupEventListener).
 */
public final class NavUtils {
    private NavUtils() {
    }

    /** A log tag must not be null (an empty one means the default tag). */
    public static void checkTag(String tag) {
        if (tag == null) {
            throw new NullPointerException("tag");
        }
    }

    /** Leaves the room's audio for good (kicked out of the room). */
    public static void release(MicController mic) {
        mic.leaveRoom(true);
    }

    /** The navigator of the scene being composed (rememberNavigator), for the Java dialogs' content. */
    public static app.core.Navigator currentNavigator(androidx.compose.runtime.Composer composer) {
        return app.core.NavigatorKt.rememberNavigator(composer, 0);
    }
}
