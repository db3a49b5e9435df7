/*
 * Carries one key-value result callback listener, fixed at construction because the field is
 * final.
 */
package app.core;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

public final class ListenerHolder {
    public final OnKeyValueResultCallbackListener listener;

    public ListenerHolder(OnKeyValueResultCallbackListener onKeyValueResultCallbackListener) {
        this.listener = onKeyValueResultCallbackListener;
    }
}
