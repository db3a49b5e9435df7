// Stand-in for the app's backend (not reachable here): the people of a voice room: who is in it,
// one user's card, and what the room's owner and admins do to a user (kick out, hold onto a mic,
// switch their mic). Changes reach the room's members through the IM stand-in as the backend sends
// them: {"cmd":..., "accountList":[...], "data":...} to the room's group (what GroupEventListener reads).
package server;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * live_room/user_online, live_room/view_user, live_room/kick_out_room, live_room_seat/mic_operate
 * (an owner's or admin's: isAdminOperate 1, or operatedAccount to hold a user onto a mic),
 * user/get_muted; a room's detail says how long its caller's mute still runs (mutedTime).
 */
public final class RoomPeople {
    /** How long a kicked user stays out of the room. */
    static final long KICK_SECONDS = 10 * 60;

    private RoomPeople() {
    }

    /** The seed's "roomMembers" [{room (name), phone}]: people already in a room (as into_room leaves them). */
    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        for (Map<String, Object> m : (List<Map<String, Object>>) seed.getOrDefault("roomMembers", List.of())) {
            enter(store, LiveRooms.named(store, (String) m.get("room")), store.byPhone.get((String) m.get("phone")).account);
        }
    }

    /** POST live_room/user_online {liveRoomId, pageNum, pageSize}: the users in the room, its owner and admins first. */
    static Object online(Call call) {
        call.user();
        Store.LiveRoom room = LiveRooms.room(call, call.text("liveRoomId"));
        LiveRooms.RoomState state = LiveRooms.state(call.store, room.id);
        List<Store.Account> all = new ArrayList<>();
        for (String account : state.members) {
            all.add(call.store.byAccount.get(account));
        }
        all.sort((a, b) -> Integer.compare(LiveRooms.role(room, state, a), LiveRooms.role(room, state, b)));
        int pageNum = number(call.text("pageNum"), 1);
        int pageSize = number(call.text("pageSize"), 20);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        List<Object> list = new ArrayList<>();
        for (Store.Account user : all.subList(from, Math.min(all.size(), from + pageSize))) {
            list.add(user(call, room, state, user));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    /** POST live_room/view_user {liveRoomId, userAccount}: one user as the caller sees them in the room. */
    static Object viewUser(Call call) {
        call.user();
        Store.LiveRoom room = LiveRooms.room(call, call.text("liveRoomId"));
        Store.Account user = call.store.byAccount.get(call.required("userAccount", "请选择用户"));
        if (user == null) {
            throw Failure.error("用户不存在");
        }
        return user(call, room, LiveRooms.state(call.store, room.id), user);
    }

    /**
     * PUT live_room/kick_out_room {liveRoomId, groupId, assigneeAccount}: the user leaves the room
     * (and its seat) and may not come back for KICK_SECONDS; their app is told "kick".
     */
    static Object kickOut(Call call) {
        call.user();
        Store.LiveRoom room = LiveRooms.room(call, call.text("liveRoomId"));
        LiveRooms.requireManager(call, room);
        String account = call.required("assigneeAccount", "请选择用户");
        requireBelow(call, room, account);
        kick(call.store, room, account);
        return null;
    }

    /** Kicks account out of the room for KICK_SECONDS and tells their app (also what a test calls for the owner's kick). */
    public static synchronized void kick(Store store, Store.LiveRoom room, String account) {
        LiveRooms.kick(store, room, account, KICK_SECONDS);
        tell(room, "kick", account, null);
    }

    /** Mutes account in the room for a day and tells their app (what the owner's app does through live_room/prohibition; for tests). */
    public static synchronized void mute(Store store, Store.LiveRoom room, String account) {
        LiveRooms.state(store, room.id).mutedUntil.put(account, System.currentTimeMillis() + 24 * 60 * 60 * 1000L);
        tell(room, "mute", account, true);
    }

    /** Whether account is an admin of the room (a test's view of the owner's admin list). */
    public static synchronized boolean isAdmin(Store store, Store.LiveRoom room, String account) {
        return LiveRooms.state(store, room.id).admins.contains(account);
    }

    /** account comes into the room (what into_room does for another user's app; for tests). */
    public static synchronized void enter(Store store, Store.LiveRoom room, String account) {
        LiveRooms.state(store, room.id).members.add(account);
    }

    /**
     * POST live_room_seat/mic_operate: with isAdminOperate 1 {userAccount, seatNumber, isCloseMic}
     * an owner or admin switches a user's mic (the user is told "micEnable"); with operatedAccount
     * and operate 0 an owner or admin holds that user onto the first free seat; else the caller's
     * own mic (LiveRooms.micOperate).
     */
    static Object micOperate(Call call) {
        boolean admin = "1".equals(call.text("isAdminOperate"));
        String invited = call.text("operatedAccount");
        if (!admin && invited == null) {
            return LiveRooms.micOperate(call);
        }
        call.user();
        Store.LiveRoom room = LiveRooms.room(call, call.text("liveRoomId"));
        LiveRooms.requireManager(call, room);
        if (!admin) {
            if (LiveRooms.seatOf(LiveRooms.state(call.store, room.id), invited) > 0) {
                throw Failure.error("该用户已在麦上");
            }
            LiveRooms.takeSeat(call.store, room, invited, null);
            tell(room, "invite", invited, null);
            return null;
        }
        String account = call.required("userAccount", "请选择用户");
        LiveRooms.micOperate(call);
        tell(room, "micEnable", account, !"1".equals(call.text("isCloseMic")));
        return null;
    }

    /** GET user/get_muted: [{type 0, muted, permanent, time}]: whether the caller is muted in a room, and the seconds left. */
    static Object muted(Call call) {
        Store.Account me = call.user();
        long left = 0;
        for (Store.LiveRoom room : call.store.liveRooms) {
            left = Math.max(left, mutedSeconds(LiveRooms.state(call.store, room.id), me.account));
        }
        return List.of(Json.obj("type", 0, "muted", left > 0 ? 1 : 0, "permanent", 0, "time", left));
    }

    /** The seconds account's mute in the room still runs (0: not muted). */
    static long mutedSeconds(LiveRooms.RoomState state, String account) {
        Long until = state.mutedUntil.get(account);
        long left = until == null ? 0 : until - System.currentTimeMillis();
        return left > 0 ? (left + 999) / 1000 : 0;
    }

    /** Makes account an admin of the room (what the owner's app does through live_room/set_admin; for tests). */
    public static synchronized void makeAdmin(Store store, Store.LiveRoom room, String account) {
        LiveRooms.state(store, room.id).admins.add(account);
    }

    /** Whether account is in the room (a test's view of the online list). */
    public static synchronized boolean isIn(Store store, Store.LiveRoom room, String account) {
        return LiveRooms.state(store, room.id).members.contains(account);
    }

    /** An admin may not act on the owner or another admin (the owner may act on anyone). */
    private static void requireBelow(Call call, Store.LiveRoom room, String account) {
        LiveRooms.RoomState state = LiveRooms.state(call.store, room.id);
        Store.Account target = call.store.byAccount.get(account);
        if (target == null) {
            throw Failure.error("用户不存在");
        }
        if (LiveRooms.role(room, state, target) <= LiveRooms.role(room, state, call.user())) {
            throw Failure.error("您没有权限进行此操作");
        }
    }

    /** A user as the room shows them (OnlineUser): role, seat, mic, mute, and whether the caller follows them. */
    private static Map<String, Object> user(Call call, Store.LiveRoom room, LiveRooms.RoomState state, Store.Account user) {
        int seat = LiveRooms.seatOf(state, user.account);
        return Json.obj("account", user.account, "nickname", user.nickname, "profileUrl", user.profileUrl,
                "gender", user.gender, "isFollow", call.store.followsOf(call.user()).contains(user.account),
                "role", LiveRooms.role(room, state, user), "isSeat", seat > 0 ? 1 : 0, "seatNumber", seat > 0 ? seat : null,
                "isCloseWheat", seat > 0 && state.micClosed[seat - 1] ? 1 : 0, "mutedTime", mutedSeconds(state, user.account),
                "heartValue", String.valueOf(state.hearts.getOrDefault(user.account, 0L)),
                "showroomVOList", gifts(state.received.getOrDefault(user.account, Map.of())));
    }

    /** The gift wall: each gift received in the room with its count ({name, num}, as ShowRoomVO reads it). */
    private static List<Object> gifts(Map<String, Integer> received) {
        List<Object> out = new ArrayList<>();
        received.forEach((name, num) -> out.add(Json.obj("name", name, "num", num)));
        return out;
    }

    private static int number(String text, int otherwise) {
        return text == null ? otherwise : (int) Double.parseDouble(text);
    }

    /** {"cmd":cmd, "accountList":[account], "data":data} to the room's group. */
    private static void tell(Store.LiveRoom room, String cmd, String account, Object data) {
        V2TIMManager.sendGroupSystemNotification(LiveRooms.groupId(room),
                Json.write(Json.obj("cmd", cmd, "accountList", Arrays.asList(account), "data", data)));
    }
}
