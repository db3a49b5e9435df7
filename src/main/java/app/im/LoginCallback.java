package app.im;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMCompleteCallback;

/**
 * ChatManager's SDK callbacks by kind: 1 = login (a failed login is tried again later),
 * 12 = modifyMessage (the changed message goes to the open chat as a modified one), anything else (0) = plain calls whose result is only logged.
 */
public final class LoginCallback implements V2TIMCallback, V2TIMCompleteCallback {
    public final int kind;
    public final ChatManager manager;

    public LoginCallback(int kind, ChatManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    /**
     * Success is ignored for every kind.
     */
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String desc) {
        Log.w("ChatManager", "IM call " + kind + " failed: " + code + " " + desc);
        // Only a failed login is retried; other kinds are only logged.
        if (kind == 1) {
            manager.retrySyncLater();
        }
    }

    /** modifyMessage done: the open chat takes the changed message (a red packet marked received). */
    @Override
    public void onComplete(int code, String desc, Object message) {
        // A non-zero code goes through onError, so a kind 1 failure is retried here too.
        if (code != 0) {
            onError(code, desc);
        } else if (kind == 12) {
            // Only kind 12 forwards the message, and it must be a V2TIMMessage.
            manager.loginHolder.onRecvMessageModified((V2TIMMessage) message);
        }
    }
}
