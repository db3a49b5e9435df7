/*
 * Reacts to IM SDK connection and account events on behalf of a ChatManager. Only two callbacks do
 * work. Being kicked offline logs out through YoungModeController, but only when its instance
 * reference is set. An expired user signature calls manager.syncConversations(). Connection,
 * self-info and user-status events are ignored apart from null checks.
 */
package app.im;

import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.List;

import app.room.data.ControllerRef;
import app.room.data.YoungModeController;

import app.ui.samples.Intrinsics;

public final class SdkListener extends V2TIMSDKListener {
    public final ChatManager manager;

    public SdkListener(ChatManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onConnectFailed(int i_2, String str) {
    }

    @Override
    public final void onConnectSuccess() {
    }

    @Override
    public final void onConnecting() {
    }

    @Override
    public final void onKickedOffline() {
        ControllerRef ref = YoungModeController.instanceRef;
        if (ref != null) {
            YoungModeController.logout(ref.controller);
        }
    }

    @Override
    public final void onSelfInfoUpdated(V2TIMUserFullInfo v2TIMUserFullInfo) {
        Intrinsics.checkNotNullParameter("info", v2TIMUserFullInfo);
    }

    @Override
    public final void onUserSigExpired() {
        manager.syncConversations();
    }

    @Override
    public final void onUserStatusChanged(List list) {
        Intrinsics.checkNotNullParameter("userStatusList", list);
    }
}
