/*
 * Handler callback that claims only message codes 0 and 1. Any other code returns false, so the
 * Handler falls back to its own handleMessage.
 */
package app.messages;

import android.os.Handler;
import android.os.Message;
import android.support.v4.media.SharedHelpers;

public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            SharedHelpers.consume(message.obj);
            throw null;
        } else if (i != 1) {
            return false;
        } else {
            SharedHelpers.consume(message.obj);
            throw null;
        }
    }
}
