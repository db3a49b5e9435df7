// Stand-in for Tencent TRTC's audio-effect manager (served only with Android-native code): a plain
// media service that "plays" background music by the clock, without sound. Each started track
// reports onStart, then onPlayProgress every second, then onComplete at its end (after loopCount
// repeats), on the main thread, as the real SDK does. A track lasts TRACK_LENGTH_MS unless
// endTimeMS sets its end. stopPlayMusic stops a track without a callback, as the real SDK does.
package com.tencent.liteav.audio;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManagerImpl implements TXAudioEffectManager {
    /** The length of every track: the stand-in cannot read the length of a remote file. */
    public static final long TRACK_LENGTH_MS = 180_000L;
    static final long TICK_MS = 1_000L;
    /** TXLiteAVCode.ERR_AUDIO_PLUGIN_START_FAIL: the file cannot be opened. */
    static final int ERR_START_FAIL = -4001;

    private final Handler main;
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private final Map<Integer, Track> playing = new HashMap<>();

    public TXAudioEffectManagerImpl(Handler main) {
        this.main = main;
    }

    /** One playing track: its position advances by TICK_MS per tick. */
    private final class Track implements Runnable {
        final int id;
        final long duration;
        int loopsLeft;
        long position;

        Track(AudioMusicParam param) {
            id = param.id;
            long end = param.endTimeMS > 0 ? param.endTimeMS : TRACK_LENGTH_MS;
            duration = Math.max(0, end - Math.max(0, param.startTimeMS));
            loopsLeft = Math.max(0, param.loopCount);
        }

        @Override
        public void run() {
            if (playing.get(id) != this) {
                return;
            }
            position = Math.min(duration, position + TICK_MS);
            TXMusicPlayObserver observer = observers.get(id);
            if (observer != null) {
                observer.onPlayProgress(id, position, duration);
            }
            if (position < duration) {
                main.postDelayed(this, TICK_MS);
            } else if (loopsLeft > 0) {
                loopsLeft--;
                position = 0;
                main.postDelayed(this, TICK_MS);
            } else {
                playing.remove(id);
                if (observer != null) {
                    observer.onComplete(id, 0);
                }
            }
        }
    }

    @Override
    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) {
            observers.remove(id);
        } else {
            observers.put(id, observer);
        }
    }

    @Override
    public boolean startPlayMusic(AudioMusicParam param) {
        final int id = param.id;
        playing.remove(id);
        // Only a null or empty path fails here; the real SDK fails on any file it cannot open.
        final boolean ok = param.path != null && !param.path.isEmpty();
        final Track track = ok ? new Track(param) : null;
        if (ok) {
            playing.put(id, track);
        }
        main.post(() -> {
            TXMusicPlayObserver observer = observers.get(id);
            if (ok && playing.get(id) != track) {
                return;
            }
            if (observer != null) {
                observer.onStart(id, ok ? 0 : ERR_START_FAIL);
            }
            if (ok) {
                main.postDelayed(track, TICK_MS);
            }
        });
        return ok;
    }

    /** The music volume set (0-100). */
    public int musicVolume = 100;

    @Override
    public void setAllMusicVolume(int volume) {
        musicVolume = volume;
    }

    @Override
    public void stopPlayMusic(int id) {
        playing.remove(id);
    }

    /** Stops every track (the room is left or the engine destroyed). */
    public void stopAll() {
        playing.clear();
    }
}
