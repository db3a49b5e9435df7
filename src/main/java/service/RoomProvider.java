package service;

import android.content.Context;

import app.core.TencentConfig;

/**
 * The room-audio service MainActivity.config sets up through DRouter (implemented by
 * com.bradetor.lantaren.room.RoomService): prepares TRTC, the live player and the room controller
 * for the chosen Tencent application, for the lifetime of the given activity.
 */
public interface RoomProvider {
    /**
     * config picks the Tencent application; context is the activity whose lifetime bounds the
     * setup.
     */
    void setup(Context context, TencentConfig config);
}
