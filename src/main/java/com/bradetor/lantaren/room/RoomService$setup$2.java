/*
 * Tears down a RoomAudioController when the observed lifecycle owner is destroyed. It drops the
 * player, cancels the scope if any, clears the music observers and destroys the shared TRTC
 * instance. It also resets the static counter, status and trtcCloud, which affects every user of
 * those fields.
 */
package com.bradetor.lantaren.room;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.trtc.TRTCCloud;

import app.liveroom.RoomAudioController;

import kotlinx.coroutines.CoroutineScopeKt;
import scopes.Scope;

public final class RoomService$setup$2 implements DefaultLifecycleObserver {
    public final RoomAudioController controller;

    public RoomService$setup$2(RoomAudioController roomAudioController) {
        this.controller = roomAudioController;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        RoomAudioController roomAudioController = this.controller;
        roomAudioController.livePlayer = null;
        Scope scope = roomAudioController.scope;
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
        }
        roomAudioController.musicObservers.clear();
        // trtcCloud is nulled afterwards so the static no longer points at the destroyed instance.
        TRTCCloud.destroySharedInstance();
        RoomAudioController.sharedCounter = 0;
        RoomAudioController.sharedStatus = 0;
        RoomAudioController.trtcCloud = null;
    }
}
