// Stand-in for the app's toast framework (an outside library, not served; MyApplication sets it up
// as "吐司框架"): a singleton holding where toasts show (gravity and offsets), whose show() puts up a
// real Android Toast there, on the main thread, in the running application.
package toast;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class Toast {
    public static final Toast instance = new Toast();

    public int gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
    public int xOffset;
    public int yOffset;

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (ArrayEncoder.settings.enabled) {
            Log.d("Toast", text.toString(), new Throwable("shown from"));
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            instance.showNow(text);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> instance.showNow(text));
        }
    }

    private void showNow(CharSequence text) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        android.widget.Toast toast = android.widget.Toast.makeText(app, text, android.widget.Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
