/*
 * Passes ExoPlayer callbacks on to the OnPlayerListener list held by its ExoVideoPlayerEngine. It
 * walks the list by index and calls the matching method on each entry.
 */
package app.post;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.luck.picture.lib.interfaces.OnPlayerListener;

public final class PlayerStateListener implements Player.Listener {
    /**
     * The engine's list is read on every callback, so listeners added after construction are
     * notified too.
     */
    public final ExoVideoPlayerEngine engine;

    public PlayerStateListener(ExoVideoPlayerEngine exoVideoPlayerEngine) {
        this.engine = exoVideoPlayerEngine;
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        final ExoVideoPlayerEngine exoVideoPlayerEngine = this.engine;
        // State 3 is Player.STATE_READY, 2 is STATE_BUFFERING and 4 is STATE_ENDED. STATE_IDLE (1)
        // notifies no one.
        if (i == 3) {
            int i3 = 0;
            while (i3 < exoVideoPlayerEngine.listeners.size()) {
                ((OnPlayerListener) exoVideoPlayerEngine.listeners.get(i3)).onPlayerReady();
                i3++;
            }
        } else if (i == 2) {
            int i5 = 0;
            while (i5 < exoVideoPlayerEngine.listeners.size()) {
                ((OnPlayerListener) exoVideoPlayerEngine.listeners.get(i5)).onPlayerLoading();
                i5++;
            }
        } else if (i == 4) {
            int i10 = 0;
            while (i10 < exoVideoPlayerEngine.listeners.size()) {
                ((OnPlayerListener) exoVideoPlayerEngine.listeners.get(i10)).onPlayerEnd();
                i10++;
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Each listener gets onPlayerError with no arguments, so the PlaybackException itself is
        // not passed on.
        final ExoVideoPlayerEngine exoVideoPlayerEngine = this.engine;
        int i = 0;
        while (true) {
            if (i >= exoVideoPlayerEngine.listeners.size()) {
                return;
            }
            ((OnPlayerListener) exoVideoPlayerEngine.listeners.get(i)).onPlayerError();
            i++;
        }
    }
}
