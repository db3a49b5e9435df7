// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): part of a small working
// in-process IM (see V2TIMManager), with only the members the project calls.
package com.tencent.imsdk.v2;

/** Connection and account events of one client; the methods do nothing unless overridden. */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The same user logged in on another client; this one is logged out. */
    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }

    public void onUserStatusChanged(java.util.List<Object> userStatusList) {
    }
}
