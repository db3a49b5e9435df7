package com.bradetor.lantaren.room;

import androidx.lifecycle.f_2;
import androidx.lifecycle.v_2;

import com.tencent.trtc.TRTCCloud;

import app.liveroom.RoomAudioController;

import th.c_2;

/**
 * Lifecycle observer that tears down the room audio controller when its owner is destroyed.
 */
public final class RoomService$setup$2 implements f_2 {
    public final RoomAudioController controller;

    public RoomService$setup$2(RoomAudioController roomAudioController) {
        this.controller = roomAudioController;
    }

    @Override
    public final void h(v_2 owner) {
        RoomAudioController roomAudioController = this.controller;
        roomAudioController.livePlayer = null;
        c_2 scope = roomAudioController.scope;
        if (scope != null) {
            // The controller scope is cancelled before the shared TRTC instance is destroyed, so
            // running jobs cannot reach it afterwards.
            wa.f_2.A(scope, null);
        }
        roomAudioController.musicObservers.clear();
        TRTCCloud.destroySharedInstance();
        // The static sequence counters and the cloud reference are reset so a new room starts from
        // zero and does not reuse the destroyed instance.
        RoomAudioController.roomSeq = 0;
        RoomAudioController.playerSeq = 0;
        RoomAudioController.trtcCloud = null;
    }
}
