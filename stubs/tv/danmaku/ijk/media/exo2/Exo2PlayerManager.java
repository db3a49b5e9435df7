// Stand-in for GSYVideoPlayer's ExoPlayer kernel (gsyVideoPlayer-exo2, not served): a plain kernel that
// keeps the prepared source and the play state (no decoding here).
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** Keeps the source and whether it plays. */
public class Exo2PlayerManager implements IPlayerManager {
    private String source;
    private boolean playing;

    @Override
    public void initVideoPlayer(Context context, String url, boolean cache) {
        source = url;
        playing = false;
    }

    @Override
    public void start() {
        // Nothing plays without a prepared source.
        playing = source != null;
    }

    @Override
    public void pause() {
        playing = false;
    }

    @Override
    public void release() {
        source = null;
        playing = false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public String getSource() {
        return source;
    }
}
