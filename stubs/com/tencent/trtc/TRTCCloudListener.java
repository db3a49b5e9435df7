// Stand-in for Tencent TRTC (com.tencent.liteav:LiteAVSDK_Professional is served only with
// Android-native code, which cannot load under Robolectric): the room-event listener, with only the
// callbacks the project overrides. TRTCCloud calls them on the main thread, as the real SDK does.
package com.tencent.trtc;

public abstract class TRTCCloudListener {

    /** result > 0: entered, after that many milliseconds; result < 0: the entry failed with that code. */
    public void onEnterRoom(long result) {
    }

    /** reason 0: exitRoom was called; 1: kicked out; 2: the room was dismissed. */
    public void onExitRoom(int reason) {
    }

    /** A custom command message sent by another user in the room. */
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }
}
