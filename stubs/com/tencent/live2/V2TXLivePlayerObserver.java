// Stand-in for Tencent's live player (served only with Android-native code): the player's
// callbacks, with only the one the project overrides; the player calls it on the main thread.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {

    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }
}
