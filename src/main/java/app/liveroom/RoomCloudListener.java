/*
 * Listens to TRTC room events on behalf of a RoomAudioController. The only event with an effect is
 * a custom command message with command id 1, which stops the controller's music. The sender,
 * sequence number and payload of that message are not read.
 */
package app.liveroom;

import com.tencent.trtc.TRTCCloudListener;

import app.room.action.StateHolder;

import java.util.Iterator;

public final class RoomCloudListener extends TRTCCloudListener {
    public final RoomAudioController owner;

    public RoomCloudListener(RoomAudioController roomAudioController) {
        this.owner = roomAudioController;
    }

    @Override
    public final void onEnterRoom(long j) {
        if (j > 0) {
            Iterator it = this.owner.musicObservers.iterator();
            while (it.hasNext()) {
                ((StateHolder) it.next()).getClass();
            }
        }
    }

    @Override
    public final void onExitRoom(int i) {
        Iterator it = this.owner.musicObservers.iterator();
        while (it.hasNext()) {
            ((StateHolder) it.next()).getClass();
        }
    }

    @Override
    public final void onRecvCustomCmdMsg(String str, int i, int i5, byte[] bArr) {
        // Custom command 1 stops the music being played
        if (i == 1) {
            // When no music is current, this only clears currentMusic and notifies no one.
            this.owner.stopMusic();
        }
    }
}
