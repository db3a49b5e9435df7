package noop;

import com.bytedance.scene.interfaces.PushResultCallback;

/** A push result callback that ignores the result (a dialog shown with showInScene returns none). */
public final class NoOpCallback implements PushResultCallback {
    /**
     * Drops the result, so nothing waits on or reacts to the dialog closing.
     */
    @Override
    public void onResult(Object result) {
    }
}
