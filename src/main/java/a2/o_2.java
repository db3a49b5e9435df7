package a2;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * Shrunk helper bag; only the members its callers use.
 */
public final class o_2 {
    private o_2() {
    }

    /** The screen's real height in pixels (the room bubble's drag bounds). */
    public static float W() {
        WindowManager windowManager = (WindowManager) wa.f_2.P().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // getRealSize counts the system bars, unlike getSize, so this is the full display height
        // in the current orientation.
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }
}
