/*
 * Handles pending-result messages according to Message.what. A value of 1 passes a result to its
 * listener, 2 applies a status to a BasePendingResult, and any other value is logged as a terrible
 * failure and dropped.
 */
package client;

import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import api.ApiResult;
import api.ResultListener;

import listeners.StatusListener;

import messaging.BaseHandler;

public final class ResultHandler extends BaseHandler {
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                StringBuilder builder = new StringBuilder(45).append("Don't know how to handle message: ").append(what);
                Exception e = new Exception();
                Log.wtf("BasePendingResult", builder.toString(), e);
                return;
            }
            BasePendingResult obj = (BasePendingResult) message.obj;
            Status status = Status.g;
            // The check of T0 and the update both run while holding the lock on C, so other code
            // that locks C cannot interleave with them.
            synchronized (obj.C) {
                if (!obj.T0()) {
                    obj.U0(obj.S0(status));
                    obj.L = true;
                }
                return;
            }
        }

        // obj must pair a StatusListener with an ApiResult, or the casts throw ClassCastException.
        Pair obj = (Pair) message.obj;
        ResultListener first = (ResultListener) obj.first;
        ApiResult second = (ApiResult) obj.second;

        try {
            ((StatusListener) first).onResult(second);
            return;
        } catch (RuntimeException e) {
            int ignored = BasePendingResult.M;
            throw e;
        }
    }
}
