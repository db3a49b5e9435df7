/*
 * Wraps the standard GSYVideoPlayer with its full-screen button, back button and title hidden, and
 * loads a video from a string source under a fixed title.
 */
package com.bradetor.lantaren.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class CustomVideoPlayer extends StandardGSYVideoPlayer {
    public CustomVideoPlayer(Context context) {
        super(context);
    }

    public CustomVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // The title is made INVISIBLE when present, then set GONE along with the full-screen and
        // back buttons.
        View titleTextView = getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setVisibility(4);
        }
        getFullscreenButton().setVisibility(8);
        getTitleTextView().setVisibility(8);
        getBackButton().setVisibility(8);
    }

    public final void setSource(String str) {
        // The source goes to setUp with true as the second argument and a fixed escaped title
        // string.
        setUp(str, true, "\u6d4b\u8bd5\u89c6\u9891");
    }

    public final void setThumbImage(String str) {
    }
}
