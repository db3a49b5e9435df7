// Stand-in for Tencent's live player (com.tencent.live2.impl.V2TXLivePlayerImpl; the SDK is served
// only with Android-native code): a plain "device" that keeps what the app sets (the stream being
// played, the playout volume) without pulling or sounding the stream. A URL it cannot play (empty,
// or not rtmp/http(s)/webrtc/trtc) is refused with V2TXLIVE_ERROR_INVALID_PARAMETER, and the
// observer's onError is called on the main thread, as the real player does for a failed stream.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    static final int V2TXLIVE_OK = 0;
    static final int V2TXLIVE_ERROR_INVALID_PARAMETER = -2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver observer;
    private String url;
    private int volume = 100;

    /**
     * The context is ignored in this stub; the real player is built on it.
     */
    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public void setObserver(V2TXLivePlayerObserver observer) {
        this.observer = observer;
    }

    @Override
    public int startLivePlay(String url) {
        if (url == null || !url.matches("(?i)(rtmp|https?|webrtc|trtc)://.+")) {
            this.url = null;
            main.post(() -> {
                if (observer != null) {
                    observer.onError(this, V2TXLIVE_ERROR_INVALID_PARAMETER, "invalid url: " + url, new Bundle());
                }
            });
            return V2TXLIVE_ERROR_INVALID_PARAMETER;
        }
        this.url = url;
        return V2TXLIVE_OK;
    }

    @Override
    public int stopPlay() {
        url = null;
        return V2TXLIVE_OK;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
        return V2TXLIVE_OK;
    }
}
