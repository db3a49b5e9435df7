// Stand-in for Tencent TRTC (com.tencent.trtc.TRTCCloud; the SDK is served only with Android-native
// code, which cannot load under Robolectric): a plain in-process "device" keeping the state the app
// sets (room entered, local audio started and muted, the mix configuration) and calling the
// listener on the main thread as the real SDK does (onEnterRoom after enterRoom, onExitRoom after
// exitRoom). It is the only user in its room, so custom command messages reach no one. Music goes
// through the audio-effect manager (TXAudioEffectManagerImpl, the media service). Only the members
// the project calls.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.audio.TXAudioEffectManagerImpl;

public class TRTCCloud {
    /** TXLiteAVCode.ERR_ENTER_ROOM_PARAM_NULL / ERR_USER_SIG_INVALID / ERR_ROOM_ID_INVALID. */
    static final int ERR_ENTER_ROOM_PARAM_NULL = -3316;
    static final int ERR_USER_SIG_INVALID = -3320;
    static final int ERR_ROOM_ID_INVALID = -3318;

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManagerImpl audioEffectManager = new TXAudioEffectManagerImpl(main);
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams room;
    private TRTCCloudDef.TRTCTranscodingConfig mixConfig;
    private boolean localAudio;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.audioEffectManager.stopAll();
            instance.room = null;
            instance.listener = null;
            instance.main.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        final long result;
        if (params == null) {
            result = ERR_ENTER_ROOM_PARAM_NULL;
        } else if (params.userSig == null || params.userSig.isEmpty()) {
            result = ERR_USER_SIG_INVALID;
        } else if (params.roomId <= 0) {
            result = ERR_ROOM_ID_INVALID;
        } else {
            if (room != null) {
                exitRoom();
            }
            room = params;
            result = Math.max(1, SystemClock.elapsedRealtime() - start);
        }
        main.post(() -> {
            if (listener != null) {
                listener.onEnterRoom(result);
            }
        });
    }

    public void exitRoom() {
        if (room == null) {
            return;
        }
        room = null;
        mixConfig = null;
        localAudio = false;
        localAudioMuted = false;
        audioEffectManager.stopAll();
        main.post(() -> {
            if (listener != null) {
                listener.onExitRoom(0);
            }
        });
    }

    /**
     * The quality is ignored in this stub; the real SDK sets the captured audio quality from it.
     */
    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    /** The room's sound off (true) or on for this user (the room's sound mute). */
    public void muteAllRemoteAudio(boolean mute) {
        remoteAudioMuted = mute;
    }

    public void setMixTranscodingConfig(TRTCCloudDef.TRTCTranscodingConfig config) {
        mixConfig = room != null ? config : null;
    }

    /** Sends to the other users of the room; false when not in a room or the command id is not 1-10. */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        return room != null && cmdID >= 1 && cmdID <= 10 && data != null;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
