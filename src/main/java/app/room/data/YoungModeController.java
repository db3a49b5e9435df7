/*
 * View model for the main screen. It keeps the youth-mode password in the default KvStore under
 * "young_password", routes RoomEvents to jobs or direct state changes, and handles logout. On
 * construction and again in onStart it registers its callback with ReceiverRegistry and sets the
 * static instanceRef to its own ref. State starts from the stored password and is changed only
 * through reduceState; one-off UI actions go out through sendEffect.
 */
package app.room.data;

import app.core.AppSession;
import app.core.BaseViewModel;
import core.KvSession;
import core.KvStore;
import app.core.TencentConfig;
import app.core.UiEvent;
import app.core.UiState;
import app.im.ChatManager;
import app.liveroom.RoomAudioController;
import com.didi.drouter.api.DRouter;
import com.bradetor.lantaren.library.entities.RoomDetail;
import com.bradetor.lantaren.library.entities.UserInfo;
import util.AppConfig;
import util.ReceiverHolder;
import util.ReceiverRegistration;
import util.ReceiverRegistry;
import toast.Toast;
import util.WechatReceiver;
import session.SessionHolder;

public final class YoungModeController extends BaseViewModel {
    /**
     * Static, so it always points to the controller most recently constructed or started.
     */
    public static ControllerRef instanceRef;
    public final ControllerCallback callback = new ControllerCallback(this);
    public final ControllerRef ref = new ControllerRef(this);

    public YoungModeController() {
        int appValue = AppConfig.value;
        int level = WechatReceiver.level;

        WechatReceiver receiver = ReceiverHolder.instance;
        // getClass() throws NullPointerException if ReceiverHolder.instance is null, stopping
        // construction before registration.
        receiver.getClass();
        // The constructor registers with mode 0 and onStart registers with mode 1.
        ReceiverRegistry.register(new ReceiverRegistration(receiver, callback, 0));
        instanceRef = ref;
    }

    /**
     * Tears the session down in order: leave the mic room, log out of chat, clear the stored and
     * in-memory token and user id, then update state and send the Empty effect. Each routed
     * service is optional, and an absent one is skipped.
     */
    public static void logout(YoungModeController self) {
        Object micController = DRouter.build(MicController.class).getService();

        if (micController != null) {
            ((MicController) micController).leaveRoom(true);
        }

        Object messageRepository = DRouter.build(MessageRepository.class).getService();

        if (messageRepository != null) {
            ((ChatManager) (MessageRepository) messageRepository).logoutAndLeave();
        }

        KvSession.instance.getClass();
        // Both the persisted key and the session object are reset, so no later read in this
        // process sees the old token.
        KvStore.getDefault().remove("token");

        AppSession chinaConfig = AppSession.CHINA_CONFIG;
        AppSession appSession = SessionHolder.getSession();
        appSession.getClass();
        appSession.token = "";

        KvStore.getDefault().remove("user_id");

        AppSession appSession1 = SessionHolder.getSession();
        appSession1.getClass();
        appSession1.userId = "";

        self.reduceState(MainState.collapseGroup);
        self.sendEffect(Empty.INSTANCE);
    }

    @Override
    public final void onStart() {
        int appValue = AppConfig.value;
        int level = WechatReceiver.level;

        WechatReceiver receiver = ReceiverHolder.instance;
        receiver.getClass();
        ControllerCallback controllerCallback = callback;
        if (controllerCallback != null) {
            ReceiverRegistry.register(new ReceiverRegistration(receiver, controllerCallback, 1));
        }
        instanceRef = ref;
    }

    @Override
    public final UiState createInitialState() {
        KvSession.instance.getClass();
        String oldPsw = KvStore.getDefault().decodeString("young_password");
        // The stored password is read once here, and later changes update state through
        // reduceState.
        return new MainState(null, oldPsw, true, false);
    }

    @Override
    public final void handleEvent(UiEvent uiEvent) {
        // Any event that is not a RoomEvent throws ClassCastException.
        RoomEvent roomEvent = (RoomEvent) uiEvent;
        ve.l_2.W("event", roomEvent);

        if (ve.l_2.K(roomEvent, RouteTargetAlt.CHECK_UPDATE)) {
            launch(null, new CheckAppVersionJob(this, null));
        } else if (ve.l_2.K(roomEvent, RouteTargetAlt.LOAD_STATUS)) {
            loadStatus();
        } else if (ve.l_2.K(roomEvent, RouteTargetAlt.LOAD_TASK)) {
            launch(null, new FetchTaskJob(this, null));
        } else if (ve.l_2.K(roomEvent, RouteTargetAlt.LEAVE_ROOM)) {
            // Only LEAVE_ROOM passes a RoomCallback to launch; every other launch here passes
            // null.
            launch(new RoomCallback(this, 0), new LeaveRoom(this, null));
        } else {
            if (roomEvent instanceof SetYoungPassword) {
                KvSession.instance.getClass();
                // Persists the new password before updating state and showing the success toast.
                KvStore.getDefault().encode("young_password", ((SetYoungPassword) roomEvent).password);

                reduceState(new androidx.compose.ui.platform.m0_2(15, roomEvent));

                Toast.show("开启成功!");
            } else if (ve.l_2.K(roomEvent, RouteTargetAlt.CLOSE_YOUNG_MODE)) {
                KvSession.instance.getClass();
                KvStore.getDefault().remove("young_password");

                reduceState(MainState.cancelAction);

                Toast.show("关闭成功!");
            } else {
                kotlin.jvm.functions.Function2 block;

                if (roomEvent instanceof SendMessageEvent) {
                    // Sending a message needs a loaded user whose recharge equals 1. A null user,
                    // a null recharge or any other value such as 0 shows the recharge dialog, and
                    // no job starts.
                    UserInfo userInfo = ((MainState) state.getValue()).user;

                    boolean canSend;
                    if (userInfo != null) {
                        Integer num = userInfo.recharge;
                        canSend = num != null && num == 1;
                    }
                    else {
                        canSend = false;
                    }

                    if (!canSend) {
                        sendEffect(new ShowMsgDialog("您还没有充值过，请充值后再发送消息"));
                        return;
                    }
                    else {
                        block = new CheckMuteStateJob(roomEvent, this, null);
                    }
                } else {
                    // Events matching no branch are ignored.
                    if (!(roomEvent instanceof ClickRoomEvent)) {
                        return;
                    }

                    // When no MicController exists yet, there is no current room and the clicked
                    // room is entered.
                    Object micService = DRouter.build(MicController.class).getService();
                    // A present MicController service must also be a RoomAudioController, or this
                    // cast throws.
                    RoomDetail liveRoom = micService != null ? ((RoomAudioController) micService).currentRoom : null;

                    boolean sameRoom;
                    if (liveRoom != null) {
                        ClickRoomEvent clickEvent = (ClickRoomEvent) roomEvent;
                        long contentId = clickEvent.id;
                        // For example, if the current room id is 42, a click on 42 only sends
                        // JumpRoomPage(42), while a click on 43 launches EnterRoom.
                        sameRoom = liveRoom.liveRoomId == contentId;
                    }
                    else {
                        sameRoom = false;
                    }

                    if (sameRoom) {
                        long roomId = ((ClickRoomEvent) roomEvent).id;
                        sendEffect(new JumpRoomPage(roomId));
                        return;
                    }
                    else block = new EnterRoom(roomEvent, this, null);
                }
                launch(null, block);
            }
        }
    }

    /**
     * Reloads the user through FetchUserInfoJob; the LOAD_STATUS event calls this as well.
     */
    public final void loadStatus() {
        launch(null, new FetchUserInfoJob(this, null));
    }

}
