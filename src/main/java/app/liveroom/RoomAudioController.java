/*
 * Runs the audio side of a live room in one of two modes: mode 1 plays the room's stream through
 * the live player, and mode 2 joins the room through TRTC and can play music. enterRoom tears down
 * any previous session with leaveRoom before switching. leaveRoom undoes whichever mode is active
 * and resets mode and room. The listener and observer fields point back here and write loadJob and
 * currentMusic, and every StateHolder in musicObservers receives music state changes.
 */
package app.liveroom;

import com.bradetor.lantaren.library.entities.Music;
import com.bradetor.lantaren.library.entities.RoomDetail;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.trtc.TRTCCloud;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CancellationException;

import app.core.RoomEnterContext;
import app.room.action.RoomStateReducer;
import app.room.action.StateHolder;
import app.room.data.MicController;
import app.ui.samples.RuntimeUtils;

import handlers.CoroutineTag;
import helpers.CoroutineHelper;
import kotlinx.coroutines.Job;
import numbers.NumberUtils;
import scopes.Scope;

public final class RoomAudioController implements MicController {
    public static int sharedCounter;
    public static int sharedStatus;
    public static TRTCCloud trtcCloud;
    /** The Tencent application of the room audio (RoomService.setup, from TencentConfig). */
    public static int sdkAppId;
    /** The CDN business id of the mix stream; not set by the first commit, so 0. */
    public static int bizId;
    public Scope scope;
    public V2TXLivePlayerImpl livePlayer;
    /**
     * 0 when no room is active, 1 for stream playback, 2 for the TRTC room. Set by enterRoom and
     * reset to 0 by leaveRoom.
     */
    public int roomMode;
    public RoomDetail currentRoom;
    /**
     * Replaced by the player observer on each player error; cancelled and cleared by leaveRoom.
     */
    public Job loadJob;
    public Music pendingMusic;
    public Music currentMusic;

    public final RoomCloudListener cloudListener = new RoomCloudListener(this);
    public final LivePlayerObserver playerObserver = new LivePlayerObserver(this);
    public final ArrayList musicObservers = new ArrayList();

    public final void enterRoom(RoomDetail room, boolean z) {
        RuntimeUtils.checkNotNull("room", room);
        // Mode 1 plays the live stream, mode 2 joins the TRTC room
        int i = z ? 2 : 1;
        RoomDetail roomDetail = this.currentRoom;
        // The ternary binds looser than &&, so a different or missing current room gives false,
        // and otherwise the result is roomMode == i. Example: already in room 7 in mode 1,
        // enterRoom(room 7, false) returns here, while enterRoom(room 7, true) falls through and
        // switches to mode 2.
        if ((roomDetail == null || roomDetail.liveRoomId != room.liveRoomId) ? false : true && this.roomMode == i) {
            return;
        }
        // Passing false tears down the old mode without launching LeaveRoomJob for the old room.
        leaveRoom(false);
        this.currentRoom = room;
        this.roomMode = i;
        // Stream mode needs both a stream URL and a player. If either is missing, the room and
        // mode are still recorded but nothing plays.
        if (!z) {
            String str = room.streamUrl;
            if (str != null) {
                V2TXLivePlayerImpl v2TXLivePlayerImpl = this.livePlayer;
                if (v2TXLivePlayerImpl != null) {
                    v2TXLivePlayerImpl.startLivePlay(str);
                    return;
                }
                return;
            }
            return;
        }
        Scope scope = this.scope;
        if (scope != null) {
            // TRTC entry runs asynchronously in EnterRoomJob, with a RoomEnterContext for the room
            // added to the coroutine context. With no scope, nothing is launched.
            CoroutineHelper.launch(scope, RuntimeUtils.combine(RuntimeUtils.baseContext(), new RoomEnterContext(this, room)), 0, new EnterRoomJob(this, room, null), 2);
        }
    }

    public final void leaveRoom(boolean z) {
        Job job = this.loadJob;
        if (job != null) {
            job.cancel((CancellationException) null);
        }
        this.loadJob = null;
        // LeaveRoomJob is launched only when z is true, a room is active and a scope exists. It
        // captures the room before currentRoom is cleared below.
        if (z) {
            RoomDetail roomDetail = this.currentRoom;
            if (roomDetail != null) {
                Scope scope = this.scope;
                if (scope != null) {
                    CoroutineHelper.launch(scope, RuntimeUtils.combine(RuntimeUtils.baseContext(), new CoroutineTag(6)), 0, new LeaveRoomJob(roomDetail, null), 2);
                }
            }
        }
        int i = this.roomMode;
        // Mode 0 skips both branches; only the job cancel and the field resets apply.
        if (i != 1) {
            if (i == 2) {
                TRTCCloud tRTCCloud = trtcCloud;
                if (tRTCCloud != null) {
                    tRTCCloud.exitRoom();
                }
                stopMusic();
            }
        } else {
            V2TXLivePlayerImpl v2TXLivePlayerImpl = this.livePlayer;
            if (v2TXLivePlayerImpl != null) {
                v2TXLivePlayerImpl.stopPlay();
            }
            V2TXLivePlayerImpl v2TXLivePlayerImpl2 = this.livePlayer;
            if (v2TXLivePlayerImpl2 != null) {
                v2TXLivePlayerImpl2.setPlayoutVolume(100);
            }
        }
        this.roomMode = 0;
        this.currentRoom = null;
    }

    public final void setMicMuted(boolean z) {
        // Muting applies only in the TRTC mode; in any other mode the call does nothing.
        if (this.roomMode != 2) {
            return;
        }
        TRTCCloud tRTCCloud = trtcCloud;
        if (tRTCCloud != null) {
            tRTCCloud.muteLocalAudio(z);
        }
        // Muting also stops any playing music; unmuting does not restart it.
        if (z) {
            stopMusic();
        }
    }

    public final void stopMusic() {
        TXAudioEffectManager audioEffectManager;
        Music music = this.currentMusic;
        if (music != null) {
            // Observers are told MUSIC_STOPPED before the stop is sent to TRTC.
            Iterator it = this.musicObservers.iterator();
            while (it.hasNext()) {
                ((StateHolder) it.next()).state.reduceState(RoomStateReducer.MUSIC_STOPPED);
            }
            // The audio effect manager takes an int id. If the id does not convert, observers are
            // still told the music stopped, but no stop call reaches TRTC.
            Number musicId = NumberUtils.toIntOrNull(music.id);
            if (musicId != null) {
                int iIntValue = musicId.intValue();
                TRTCCloud tRTCCloud = trtcCloud;
                if (tRTCCloud != null && (audioEffectManager = tRTCCloud.getAudioEffectManager()) != null) {
                    audioEffectManager.stopPlayMusic(iIntValue);
                }
            }
        }
        // Cleared in every case, including when nothing was playing.
        this.currentMusic = null;
    }
}
