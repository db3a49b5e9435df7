/*
 * Tracks one piece of music played through the audio effect manager and mirrors its life cycle
 * into the owning RoomAudioController and every StateHolder in its musicObservers list. A
 * successful start runs the start callback and pushes a playing state for this music. A failed
 * start or a completion clears the owner's current music, runs the completion callback and pushes
 * MUSIC_STOPPED. Progress reports are ignored.
 */
package app.liveroom;

import app.room.action.RoomMusicStateUpdate;
import app.room.action.RoomStateReducer;
import app.room.action.StateHolder;

import com.bradetor.lantaren.library.entities.Music;
import com.tencent.liteav.audio.TXAudioEffectManager;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class MusicPlayObserver implements TXAudioEffectManager.TXMusicPlayObserver {

    public final Function0 onCompleteCallback;

    public final Function0 onStartCallback;

    public final RoomAudioController owner;

    public final Music music;

    public MusicPlayObserver(Music music, RoomAudioController roomAudioController, Function0 onStartCallback, Function0 onCompleteCallback) {
        this.owner = roomAudioController;
        this.music = music;
        this.onStartCallback = onStartCallback;
        this.onCompleteCallback = onCompleteCallback;
    }

    @Override
    public final void onComplete(int i, int i5) {
        // Cleared before the callback runs, so the callback and the observers already see no
        // current music.
        this.owner.currentMusic = null;
        this.onCompleteCallback.invoke();
        ArrayList arrayList = this.owner.musicObservers;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((StateHolder) it.next()).state.reduceState(RoomStateReducer.MUSIC_STOPPED);
        }
    }

    @Override
    public final void onPlayProgress(int i, long j, long j5) {
    }

    @Override
    public final void onStart(int i, int i5) {
        // An error code of 0 means playback started
        if (i5 == 0) {
            this.onStartCallback.invoke();
            // Each observer gets its own RoomMusicStateUpdate holding this observer's music and
            // the value 1.
            ArrayList arrayList = this.owner.musicObservers;
            Music music = this.music;
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((StateHolder) it.next()).state.reduceState(new RoomMusicStateUpdate(music, 1));
            }
            return;
        }
        // A non-zero code takes the same steps as onComplete: current music cleared, completion
        // callback run, MUSIC_STOPPED sent to each observer. Callers therefore cannot tell a
        // failed start from an ended track.
        this.owner.currentMusic = null;
        this.onCompleteCallback.invoke();
        ArrayList arrayList2 = this.owner.musicObservers;
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            ((StateHolder) it2.next()).state.reduceState(RoomStateReducer.MUSIC_STOPPED);
        }
    }
}
