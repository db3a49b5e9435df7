/*
 * Handles errors from the live stream player of one RoomAudioController by restarting the owner's
 * load job. The error code, message and extras passed in are not read.
 */
package app.liveroom;

import android.os.Bundle;

import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;

import helpers.CoroutineHelper;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import scopes.Scope;

public final class LivePlayerObserver extends V2TXLivePlayerObserver {
    public final RoomAudioController owner;

    public LivePlayerObserver(RoomAudioController roomAudioController) {
        this.owner = roomAudioController;
    }

    @Override
    public final void onError(V2TXLivePlayer v2TXLivePlayer, int i, String str, Bundle bundle) {
        Job job = this.owner.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        Scope scope = this.owner.scope;
        // Any earlier load job is cancelled first, so only one DelayedLivePlay is pending at a
        // time. With no scope, loadJob is set to null and no job is started.
        this.owner.loadJob = scope != null ? CoroutineHelper.launch(scope, null, 0, new DelayedLivePlay(this.owner, v2TXLivePlayer, null), 3) : null;
    }
}
