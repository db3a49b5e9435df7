// Stand-in for GSYVideoPlayer (not served): the base video view. A plain view that plays through the
// kernel chosen with PlayerFactory (the cache manager from CacheFactory when caching is asked for).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/** Holds the URL set up, the title, and the kernel while playing. */
public abstract class GSYVideoView extends FrameLayout {
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected IPlayerManager playerManager;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Layout resource of the controls (0: none, the stand-in builds its views in code). */
    public abstract int getLayoutId();

    protected void init(Context context) {
    }

    /** Sets the source; false when url is null or empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mCache = cacheWithPlay;
        mTitle = title;
        if (url == null || url.isEmpty()) return false;
        mOriginUrl = url;
        return true;
    }

    /** Prepares the kernel on the source and starts it. */
    public void startPlayLogic() {
        if (mOriginUrl == null) return;
        releaseKernel();
        // Each view owns a kernel here; the library plays through its shared GSYVideoManager
        // instead.
        playerManager = PlayerFactory.getPlayManager();
        if (playerManager == null) return;
        String source = mOriginUrl;
        ICacheManager cacheManager = mCache ? CacheFactory.getCacheManager() : null;
        if (cacheManager != null) source = cacheManager.cachedSource(getContext(), mOriginUrl, true);
        playerManager.initVideoPlayer(getContext(), source, mCache);
        playerManager.start();
    }

    public void onVideoPause() {
        if (playerManager != null) playerManager.pause();
    }

    public void onVideoResume() {
        if (playerManager != null) playerManager.start();
    }

    public boolean isInPlayingState() {
        return playerManager != null && playerManager.isPlaying();
    }

    public void release() {
        releaseKernel();
    }

    private void releaseKernel() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }
}
