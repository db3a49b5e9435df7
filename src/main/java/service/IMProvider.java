package service;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The IM service MainActivity.config looks up through DRouter (implemented by app.im.ChatManager):
 * sets the SDK up for the activity's lifetime with the app's Tencent sdkAppId.
 */
public interface IMProvider {
    /**
     * sdkAppId is the Tencent application id the SDK is set up with.
     */
    void setup(AppCompatActivity activity, int sdkAppId);
}
