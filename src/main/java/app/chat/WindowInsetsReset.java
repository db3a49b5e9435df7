/*
 * Disposable handle that detaches the window insets listener from the window's decor view.
 */
package app.chat;

import android.view.Window;

import app.earnings2.DisposableHandle;

public final class WindowInsetsReset implements DisposableHandle {
    public final int $id;
    public final Window window;

    public WindowInsetsReset(Window window, int i) {
        this.$id = i;
        this.window = window;
    }

    /**
     * Every id takes the same action, so the value passed to the constructor does not change the
     * result.
     */
    @Override
    public final void dispose() {
        int i = this.$id;
        Window window = this.window;
        switch (i) {
            case 0:
                window.getDecorView().setOnApplyWindowInsetsListener(null);
                return;
            default:
                window.getDecorView().setOnApplyWindowInsetsListener(null);
                return;
        }
    }
}
