package com.bradetor.lantaren.room;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.didi.drouter.api.DRouter;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.trtc.TRTCCloud;

import app.core.TencentConfig;
import app.liveroom.RoomAudioController;
import app.room.data.MicController;
import scopes.Scope;
import service.RoomProvider;

/**
 * The room-audio service (RoomProvider) that MainActivity.config sets up: it prepares the one
 * RoomAudioController (DRouter's MicController) for the activity's lifetime: the shared TRTC
 * instance with the controller's listener, a live player with its observer, the Tencent
 * application id and a coroutine scope. RoomService$setup$2 tears it all down when the activity is
 * destroyed.
 */
public final class RoomService implements RoomProvider {

    @Override
    public void setup(Context context, TencentConfig config) {
        RoomAudioController controller = (RoomAudioController) DRouter.build(MicController.class).getService();
        // Without a registered MicController nothing is set up and no lifecycle observer is added.
        if (controller == null) {
            return;
        }
        RoomAudioController.sdkAppId = config.sdkAppId;
        // The application context is used so the shared TRTC instance does not hold the activity.
        TRTCCloud cloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        cloud.setListener(controller.cloudListener);
        RoomAudioController.trtcCloud = cloud;
        V2TXLivePlayerImpl player = new V2TXLivePlayerImpl(context);
        player.setObserver(controller.playerObserver);
        controller.livePlayer = player;
        controller.scope = new Scope();
        // Only a LifecycleOwner context gets the teardown observer.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new RoomService$setup$2(controller));
        }
    }
}
