package service;

import android.content.Context;

import login.WechatLoginCallback;

/**
 * The WeChat service (DRouter service "service.WechatProvider"): MainActivity sets it up with the
 * environment's global flag and adds its callback.
 */
public interface WechatProvider {
    void setup(Context context, boolean global);

    /**
     * Listeners get the login results; MainActivity adds its callback after setup.
     */
    void addListener(WechatLoginCallback listener);
}
