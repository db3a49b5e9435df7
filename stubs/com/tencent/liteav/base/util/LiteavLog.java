// Stand-in for the TRTC SDK's logger (com.tencent.liteav.base.util.LiteavLog; the SDK is served
// only with Android-native code): writes to the Android log.
package com.tencent.liteav.base.util;

import android.util.Log;

public class LiteavLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
