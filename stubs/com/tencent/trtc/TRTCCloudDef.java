// Stand-in for Tencent TRTC (served only with Android-native code): the parameter classes of
// TRTCCloud, with only the fields the project sets.
package com.tencent.trtc;

public class TRTCCloudDef {

    /** Room entry parameters (TRTCCloud.enterRoom). */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        /** 20: anchor (may publish audio), 21: audience. */
        public int role = 20;
        public String streamId;
    }

    /** The cloud mix of the room's streams (TRTCCloud.setMixTranscodingConfig). */
    public static class TRTCTranscodingConfig {
        /** 1: manual, 2: pure audio, 3: preset layout, 4: screen sharing. */
        public int mode;
        public int appId;
        public int bizId;
        public int audioChannels = 1;
        public String streamId;
    }
}
