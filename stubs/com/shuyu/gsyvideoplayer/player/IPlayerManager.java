// Stand-in for GSYVideoPlayer (not served): the player-kernel interface a video view plays through.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

/** A player kernel: prepares a URL, starts, pauses and releases it. */
public interface IPlayerManager {
    void initVideoPlayer(Context context, String url, boolean cache);

    void start();

    void pause();

    void release();

    boolean isPlaying();
}
