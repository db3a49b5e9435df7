/*
 * Turns group custom-data pushes into room events and applies them to the room presenters
 * registered in ChatManager. The bytes are parsed as CustomData and its cmd string is mapped to an
 * event. Plain refresh commands share Option constants, commands carrying a boolean or number get
 * small data objects, and "prize" is parsed into RTM$Prize. Unknown commands, and commands not
 * addressed to the current user, are dropped. Each kind-2 listener on the same live-room group
 * then launches a coroutine, updates state directly, or leaves the room. The member enter, kick
 * and leave callbacks do nothing.
 */
package app.im;

import com.bradetor.lantaren.library.entities.RoomDetail;
import com.bradetor.lantaren.library.share.CustomData;
import com.bradetor.lantaren.library.share.PrizeItem;
import com.bradetor.lantaren.library.share.RTM$Prize;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;

import roomdata.PeopleNum;

import app.room.action.ChatControllerState;
import roomaction.LoadApplyListCoroutine;
import roomaction.RefreshApplyListCoroutine;
import roomaction.RefreshGroupInfoCoroutine;
import roomaction.RefreshMuteCoroutine;
import roomaction.RefreshSeatInfoCoroutine;
import roomaction.RefreshSeatsCoroutine;
import app.room.action.RoomPresenter;
import app.room.action.SimpleEvent;
import app.core.AppSession;
import roomaction.TakeSeatCoroutine;
import roomaction.UpdateAdminCoroutine;

import app.core.GsonProvider;

import app.liveroom.RoomAudioController;

import app.room.data.Accept;
import app.room.data.Admin;
import app.room.data.ChatMessageListener;
import app.room.data.Message2;
import app.room.data.MicController;
import app.room.data.MicEnable;
import app.room.data.Mute;
import app.room.data.Option;
import app.room.data.Prize;

import updates.ListUpdate;

import app.chat.MessageListener;

import kotlin.collections.CollectionsKt;

import app.ui.samples.Intrinsics;

import common.Logger;

import nav.NavUtils;


import kotlin.text.Charsets;
import numbers.NumberUtils;

public final class GroupEventListener extends V2TIMGroupListener {
    public final ChatManager manager;

    public GroupEventListener(ChatManager manager) {
        super();
        this.manager = manager;
    }

    public final void onMemberEnter(String str, List list) {
    }

    public final void onMemberKicked(String str, V2TIMGroupMemberInfo v2TIMGroupMemberInfo, List list) {
    }

    public final void onMemberLeave(String str, V2TIMGroupMemberInfo v2TIMGroupMemberInfo) {
    }

    @Override
    public final void onReceiveRESTCustomData(String groupId, byte[] customData) {
        Intrinsics.checkNotNullParameter("groupID", groupId);
        Intrinsics.checkNotNullParameter("customData", customData);
        Object parsed;
        try {
            // A parse error is logged and treated as null, which leaves event null and ends the
            // method before any listener is touched.
            parsed = GsonProvider.gson().deserialize(CustomData.class, customData, customData.length);
            if (!(parsed instanceof CustomData)) {
                parsed = null;
            }
        } catch (Exception e) {
            Logger.logError(e);
            parsed = null;
        }
        CustomData rtm = (CustomData) parsed;
        // These Option constants act as shared events; the dispatch loop below recognises them by
        // comparing against these same locals.
        Option seatInfo = Option.OPTION_A;
        Option apply = Option.OPTION_B;
        Option kick = Option.OPTION_C;
        Option kickSeat = Option.OPTION_D;
        Option invite = Option.OPTION_E;
        Option groupInfo = Option.OPTION_F;
        Object event;
        if (rtm != null) {
            // Every parsed push is logged at priority 4 with its full CustomData text.
            Object[] logArgs = {"111111111111  RTM " + rtm};
            NavUtils.checkTag("");
            Logger.log(4, "", logArgs);
            String cmd = rtm.cmd;
            boolean isAccept = Intrinsics.areEqual(cmd, "accept");
            List accountList = rtm.accountList;
            Object payload = rtm.data;
            // "accept" skips the addressee filter, so it reaches presenters even when accountList
            // names other users; the account is instead compared with the current user later.
            if (isAccept) {
                String account;
                // A null or empty account list gives an empty account string.
                if (accountList == null || (account = (String) CollectionsKt.firstOrNull(accountList)) == null) {
                    account = "";
                }
                // The payload counts as true only when it is the Boolean TRUE; a String "true" or
                // a null payload gives false.
                event = new Accept(account, Intrinsics.areEqual(payload instanceof Boolean ? (Boolean) payload : null, Boolean.TRUE));
            } else {
                // Commands with an account list only apply when it names the current user
                boolean notAddressed = accountList != null && !accountList.contains(AppSession.CHINA_CONFIG.userId);
                // A null account list means the command applies to everyone, while a null cmd
                // produces no event.
                if (!notAddressed && cmd != null) {
                    switch (cmd) {
                        case "groupInfo":
                            event = groupInfo;
                            break;
                        case "micEnable":
                            event = new MicEnable(Intrinsics.areEqual(payload instanceof Boolean ? (Boolean) payload : null, Boolean.TRUE));
                            break;
                        case "invite":
                            event = invite;
                            break;
                        case "kickSeat":
                            event = kickSeat;
                            break;
                        case "room_disable":
                        // Both commands map to the same event, so both make the presenter leave
                        // the room.
                        case "kick":
                            event = kick;
                            break;
                        case "mute":
                            event = new Mute(Intrinsics.areEqual(payload instanceof Boolean ? (Boolean) payload : null, Boolean.TRUE));
                            break;
                        case "apply":
                            event = apply;
                            break;
                        case "prize": {
                            // A prize command with no data produces no event, so nothing is
                            // dispatched.
                            if (payload == null) {
                                event = null;
                                break;
                            }
                            // The payload's toString() text is parsed again, this time as
                            // RTM$Prize; a failure is logged and gives a null event.
                            String json = payload.toString();
                            Object prizeResult;
                            try {
                                byte[] bytes = json.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
                                prizeResult = GsonProvider.gson().deserialize(RTM$Prize.class, bytes, bytes.length);
                                if (!(prizeResult instanceof RTM$Prize)) {
                                    prizeResult = null;
                                }
                            } catch (Exception e) {
                                Logger.logError(e);
                                prizeResult = null;
                            }
                            event = (RTM$Prize) prizeResult;
                            break;
                        }
                        case "seatInfo":
                            event = seatInfo;
                            break;
                        case "setAdmin":
                            event = new Admin(Intrinsics.areEqual(payload instanceof Boolean ? (Boolean) payload : null, Boolean.TRUE));
                            break;
                        case "liveRoomPeopleNum": {
                            event = null;
                            if (payload != null) {
                                String numStr = payload.toString();
                                if (numStr != null) {
                                    // Example: a payload of "35" gives PeopleNum(35), while "abc"
                                    // gives no event.
                                    Integer number = NumberUtils.toIntOrNull(numStr);
                                    if (number != null) {
                                        event = new PeopleNum(number);
                                    }
                                }
                            }
                            break;
                        }
                        default:
                            event = null;
                            break;
                    }
                } else {
                    event = null;
                }
            }
        } else {
            event = null;
        }
        if (event == null) {
            return;
        }
        // Only kind-2 listeners take room events, and their targets are RoomPresenter instances.
        for (ChatMessageListener listener : (ArrayList<ChatMessageListener>) manager.pendingMessages) {
            MessageListener messageListener = (MessageListener) listener;
            if (messageListener.kind != 2) {
                continue;
            }
            RoomPresenter roomPresenter = (RoomPresenter) messageListener.target;
            RoomDetail roomDetail = ((ChatControllerState) roomPresenter.stateFlow.getValue()).roomDetail;
            // Presenters with no room detail, or on another group id, are skipped, so a push only
            // affects rooms on that group.
            if (roomDetail == null || !Intrinsics.areEqual(groupId, roomDetail.liveRoomGroupId)) {
                continue;
            }
            StateFlow stateFlow = roomPresenter.stateFlow;
            // Most branches set task and fall through to the launch at the end; branches that act
            // directly end with continue.
            Function2 task;
            if (Intrinsics.areEqual(event, groupInfo)) {
                // While the presenter's current state is busy, most refreshes are skipped; invite,
                // kickSeat, kick and MicEnable ignore the flag.
                if (((ChatControllerState) stateFlow.getValue()).busy) {
                    continue;
                }
                task = new RefreshGroupInfoCoroutine(roomPresenter, roomDetail, null);
            } else if (Intrinsics.areEqual(event, seatInfo)) {
                if (((ChatControllerState) stateFlow.getValue()).busy) {
                    continue;
                }
                task = new RefreshSeatInfoCoroutine(roomPresenter, roomDetail, null);
            } else if (event instanceof PeopleNum) {
                if (((ChatControllerState) stateFlow.getValue()).busy) {
                    continue;
                }
                // The people count goes straight into the state through a selector-1 reducer with
                // the room detail; no coroutine is launched.
                roomPresenter.reduceState(new RoomCommandReducer(1, roomDetail, event));
                continue;
            } else if (Intrinsics.areEqual(event, apply)) {
                if (((ChatControllerState) stateFlow.getValue()).busy) {
                    continue;
                }
                task = new LoadApplyListCoroutine(roomPresenter, null);
            } else if (event instanceof Accept) {
                Integer role = roomDetail.role;
                // Roles 0, 1 and 3 refresh the apply list; any other role, including null, takes a
                // seat only for a positive accept naming the current user. Example: role 2 with
                // accept true for its own id launches TakeSeatCoroutine even while busy.
                if ((role == null || role.intValue() != 0) && (role == null || role.intValue() != 1)
                        && (role == null || role.intValue() != 3)) {
                    Accept accept = (Accept) event;
                    if (!accept.accepted) {
                        continue;
                    }
                    String myUserId = AppSession.CHINA_CONFIG.userId;
                    if (!Intrinsics.areEqual(accept.userId, myUserId)) {
                        continue;
                    }
                    task = new TakeSeatCoroutine(roomPresenter, roomDetail, null);
                } else {
                    if (((ChatControllerState) stateFlow.getValue()).busy) {
                        continue;
                    }
                    task = new RefreshApplyListCoroutine(roomPresenter, null);
                }
            } else if (Intrinsics.areEqual(event, invite) || Intrinsics.areEqual(event, kickSeat)) {
                // Invites and seat kicks refresh the seats even while busy.
                task = new RefreshSeatsCoroutine(roomPresenter, roomDetail, null);
            } else {
                MicController audioController = roomPresenter.audioController;
                // On kick, the group is left and audio released first; then a busy presenter gets
                // a selector-0 reducer, while an idle one gets SimpleEvent.FIRST.
                if (Intrinsics.areEqual(event, kick)) {
                    ((ChatManager) roomPresenter.chatManager).leaveGroup();
                    NavUtils.release(audioController);
                    if (((ChatControllerState) stateFlow.getValue()).busy) {
                        roomPresenter.reduceState(new RoomCommandReducer(0, null, null));
                    } else {
                        roomPresenter.sendEffect(SimpleEvent.FIRST);
                    }
                    // The pending job is cancelled and the field cleared, so the presenter keeps
                    // no reference to it after leaving.
                    Job pendingJob = roomPresenter.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    roomPresenter.pendingJob = null;
                    continue;
                }
                if (event instanceof Mute) {
                    if (((ChatControllerState) stateFlow.getValue()).busy) {
                        continue;
                    }
                    task = new RefreshMuteCoroutine(roomPresenter, roomDetail, null);
                } else if (event instanceof MicEnable) {
                    // The mic is muted when enabled is false and unmuted when it is true, applied
                    // straight to the audio controller.
                    boolean disabled = !((MicEnable) event).enabled;
                    ((RoomAudioController) audioController).setMicMuted(disabled);
                    continue;
                } else if (event instanceof Admin) {
                    if (((ChatControllerState) stateFlow.getValue()).busy) {
                        continue;
                    }
                    task = new UpdateAdminCoroutine(roomPresenter, roomDetail, event, null);
                } else {
                    // Prize events are handled only while not busy; any other event also falls
                    // into this branch and is ignored.
                    if (event instanceof RTM$Prize && !((ChatControllerState) stateFlow.getValue()).busy) {
                        RTM$Prize prize = (RTM$Prize) event;
                        ArrayList prizeMessages = new ArrayList<>();
                        for (PrizeItem item : (List<PrizeItem>) prize.gameList) {
                            Double price = item.price;
                            // A missing price counts as 0.0, which is below the threshold, so that
                            // item is dropped.
                            double priceValue = price != null ? price.doubleValue() : 0.0;
                            Message2 prizeMsg;
                            // Only items priced at 1000.0 or more become messages; for example
                            // 999.9 is dropped and 1000.0 is kept.
                            if (priceValue < 1000.0) {
                                prizeMsg = null;
                            } else {
                                String nickname = prize.nickname;
                                String type = prize.type;
                                String name = item.name;
                                // Null nickname, type or name become empty strings; count and
                                // price are passed through unchanged.
                                Prize prizeData = new Prize(nickname == null ? "" : nickname,
                                        type == null ? "" : type,
                                        name == null ? "" : name, item.count, priceValue);
                                prizeMsg = new Message2("", null, null, "", "", "", false, 0L, prizeData, "", null,
                                        null, null);
                            }
                            if (prizeMsg != null) {
                                prizeMessages.add(prizeMsg);
                            }
                        }
                        // The selector-25 list update runs even when no item passed the price
                        // threshold, in which case the list is empty.
                        roomPresenter.reduceState(new ListUpdate(25, prizeMessages));
                    }
                    continue;
                }
            }
            roomPresenter.launch(null, task);
        }
    }
}
