/*
 * Routed as "post/bigVideoScene". G reads a Post from the "postEntity" JSON in the j bundle, falls
 * back to the "videoUrl" string, then builds a CustomVideoPlayer, starts it, and passes it with
 * the post to VideoPlayerContent. The player lives in a field shared with K, N and O, which
 * release, pause and resume it. Each of those checks the field for null, because it is only set
 * inside G.
 */
package com.bradetor.lantaren.post.list;

import android.os.Bundle;

import compose.ComposableLambdas;

import core.GsonHelper;
import app.core.GsonProvider;

import app.post.VideoPlayerContent;

import text.Charsets;

import app.ui.samples.Intrinsics;

import util.ArrayEncoder;

import com.didi.drouter.annotation.Router;
import com.bradetor.lantaren.library.base.ComposeScene;
import com.bradetor.lantaren.library.entities.Post;
import com.bradetor.lantaren.post.view.CustomVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.List;

@Router(path = "post/bigVideoScene")
public final class BigVideoScene extends ComposeScene {
    public CustomVideoPlayer player;

    @Override
    public final void G(Bundle savedInstanceState) {
        super.G(savedInstanceState);
        Bundle bundle = this.j;
        String str = null;
        String string;
        Post post;
        // Any exception while parsing is reported through ArrayEncoder.report and leaves the post
        // null, as does a parse result that is not a Post. A bad "postEntity" therefore falls
        // through to the "videoUrl" path below.
        if (bundle != null && (string = bundle.getString("postEntity")) != null) {
            Object parsed;
            try {
                byte[] bytes = string.getBytes(Charsets.UTF_8);
                Intrinsics.checkExpressionNotNull("this as java.lang.String).getBytes(charset)", bytes);
                GsonHelper.INSTANCE.getClass();
                parsed = GsonProvider.get().parse(Post.class, bytes, bytes.length);
                if (!(parsed instanceof Post)) {
                    parsed = null;
                }
            } catch (Exception e) {
                ArrayEncoder.report(e);
                parsed = null;
            }
            post = (Post) parsed;
        } else {
            post = null;
        }
        Bundle bundle2 = this.j;
        String string2 = bundle2 != null ? bundle2.getString("videoUrl") : null;
        // The player is stored in the field as soon as it is built, before the URL is chosen, so
        // K, N and O act on this same instance.
        CustomVideoPlayer customVideoPlayer = new CustomVideoPlayer(V());
        this.player = customVideoPlayer;
        // When a post is present, its first media URL wins and "videoUrl" is ignored. An empty
        // mediaUrls list or a null list leaves the URL null.
        if (post != null) {
            List mediaUrls = post.pictureList;
            if (mediaUrls != null && !mediaUrls.isEmpty()) {
                str = (String) mediaUrls.get(0);
            }
        } else {
            str = string2;
        }
        // str can be null here, either from a post with a null or empty media list or from no post
        // and no "videoUrl"; setUp and startPlayLogic run either way. For example, extras holding
        // only "videoUrl" give a null post, so str is that URL and VideoPlayerContent receives a
        // null post.
        customVideoPlayer.setUp(str, true, "");
        customVideoPlayer.startPlayLogic();
        setContent(ComposableLambdas.composableLambda(1971222759, new VideoPlayerContent(customVideoPlayer, post, 2), true));
    }

    @Override
    public final void K() {
        super.K();
        GSYVideoView videoView = player;
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public final void N() {
        this.l = true;
        GSYVideoView videoView = player;
        if (videoView != null) {
            videoView.onVideoPause();
        }
    }

    @Override
    public final void O() {
        super.O();
        GSYVideoView videoView = player;
        if (videoView != null) {
            videoView.onVideoResume();
        }
    }
}
