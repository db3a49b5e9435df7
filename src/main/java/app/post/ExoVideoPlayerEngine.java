/*
 * Plugs ExoPlayer into the picture selector's VideoPlayerEngine. The StyledPlayerView returned by
 * onCreateVideoPlayer is the videoPlayer object that every other method casts back. When the view
 * attaches to a window, a player is built and given the shared PlayerStateListener. onStarPlayer
 * then feeds it a LocalMedia, the player is paused and resumed through the view, and it is
 * released on detach or destroy. Each player method does nothing when the view holds no player.
 * Registered OnPlayerListener objects are kept in listeners, which PlayerStateListener reads to
 * pass playback events on.
 */
package app.post;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ExoVideoPlayerEngine implements VideoPlayerEngine {
    /**
     * Shared with PlayerStateListener, which calls each entry on state changes. Being a
     * CopyOnWriteArrayList, adds and removes replace the backing array instead of changing it
     * under a reader.
     */
    public final CopyOnWriteArrayList listeners;

    /**
     * This one listener instance is attached to each player the engine builds, and it is removed
     * again before that player is released.
     */
    public final PlayerStateListener playerListener;

    public ExoVideoPlayerEngine() {
        listeners = new CopyOnWriteArrayList<>();
        this.playerListener = new PlayerStateListener(this);
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void addPlayListener(OnPlayerListener listener) {
        // Duplicates are skipped, so a listener added twice is still notified once per event.
        if (!listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void destroy(Object videoPlayer) {
        // Unlike onPlayerDetachedFromWindow, this leaves the released player set on the view.
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        if (player != null) {
            player.removeListener(playerListener);
            player.release();
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final boolean isPlaying(Object videoPlayer) {
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        return player != null && player.isPlaying();
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final View onCreateVideoPlayer(Context context) {
        StyledPlayerView styledPlayerView = new StyledPlayerView(context);
        // The view shows no on-screen controls; playback is driven through onStarPlayer, onPause
        // and onResume.
        styledPlayerView.setUseController(false);
        return styledPlayerView;
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void onPause(Object videoPlayer) {
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void onPlayerAttachedToWindow(Object videoPlayer) {
        // Each attach builds a new player from the view's context. onStarPlayer therefore has to
        // come after this call; before it, onStarPlayer finds no player and does nothing.
        ExoPlayer.Builder builder = new ExoPlayer.Builder(((StyledPlayerView) videoPlayer).getContext());
        Player exoPlayer = builder.build();
        ((StyledPlayerView) videoPlayer).setPlayer(exoPlayer);
        exoPlayer.addListener(playerListener);
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void onPlayerDetachedFromWindow(Object videoPlayer) {
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        if (player != null) {
            player.removeListener(playerListener);
            // The listener is removed before release, and the view's player is then cleared so
            // that later calls find null and do nothing.
            player.release();
            ((StyledPlayerView) videoPlayer).setPlayer(null);
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void onResume(Object videoPlayer) {
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        if (player != null) {
            player.play();
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void onStarPlayer(Object videoPlayer, LocalMedia media) {
        MediaItem mediaItem;
        Player player = ((StyledPlayerView) videoPlayer).getPlayer();
        if (player != null) {
            // The path decides the URI form. Content URIs are parsed as they are, http paths are
            // passed as strings, and anything else is treated as a local file path and wrapped
            // with Uri.fromFile.
            String availablePath = media.getAvailablePath();
            if (PictureMimeType.isContent(availablePath)) {
                Uri parseUri = Uri.parse(availablePath);
                mediaItem = MediaItem.fromUri(parseUri);
            } else if (PictureMimeType.isHasHttp(availablePath)) {
                mediaItem = MediaItem.fromUri(availablePath);
            } else {
                Uri parseUri2 = Uri.fromFile(new File(availablePath));
                mediaItem = MediaItem.fromUri(parseUri2);
            }
            // Repeat mode 2 is Player.REPEAT_MODE_ALL and 0 is REPEAT_MODE_OFF; the choice comes
            // from the selector config's isLoopAutoPlay flag.
            player.setRepeatMode(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay ? 2 : 0);
            player.setMediaItem(mediaItem);
            // The media item is set before prepare, and play follows so that playback starts once
            // the player is ready.
            player.prepare();
            player.play();
        }
    }

    @Override // com.luck.picture.lib.engine.VideoPlayerEngine
    public final void removePlayListener(OnPlayerListener listener) {
        // A null listener clears every registered listener instead of removing just one.
        if (listener != null) {
            listeners.remove(listener);
        } else {
            listeners.clear();
        }
    }
}
