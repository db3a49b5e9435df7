// Stand-in for the app's backend (not reachable here): a voice room's management (its owner and
// admins): seat applications, admins, kicked and muted users, the room's password and its heart
// values. Changes reach the room's members through the IM stand-in as the backend sends them:
// {"cmd":..., "accountList":[...], "data":...} to the room's group (what GroupEventListener reads).
package server;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * live_room/delete_apply, live_room_seat/admin_operate, live_room/get_admin_list, live_room/set_admin,
 * live_room/get_kick_out_list, live_room/get_prohibition_list, live_room/prohibition,
 * live_room/lock_room, live_room/clear_value. Each is refused unless the caller is the room's owner or
 * admin (LiveRooms.requireManager).
 */
public final class RoomAdmin {
    /** How long a mute lasts. */
    static final long MUTE_MS = 24 * 60 * 60 * 1000L;

    private RoomAdmin() {
    }

    /**
     * A room's state as the seed starts it: the users of "roomAdmins" ([{room, phone}]) are its admins, and
     * those of "roomApplies" ([{room, phone, seat}]) have applied for a seat.
     */
    @SuppressWarnings("unchecked")
    static LiveRooms.RoomState seeded(Store store, long roomId, LiveRooms.RoomState state) {
        for (Map<String, Object> a : (List<Map<String, Object>>) store.seed.getOrDefault("roomAdmins", List.of())) {
            for (Store.LiveRoom r : store.liveRooms) {
                if (r.id == roomId && r.name.equals(a.get("room"))) {
                    state.admins.add(store.byPhone.get((String) a.get("phone")).account);
                }
            }
        }
        for (Map<String, Object> a : (List<Map<String, Object>>) store.seed.getOrDefault("roomApplies", List.of())) {
            for (Store.LiveRoom r : store.liveRooms) {
                if (r.id == roomId && r.name.equals(a.get("room"))) {
                    state.applies.put(store.byPhone.get((String) a.get("phone")).account, ((Number) a.get("seat")).intValue());
                }
            }
        }
        return state;
    }

    /** The account of phone applies for seatNumber of the room (what that user does in the app). */
    public static synchronized void applyFor(Store store, Store.LiveRoom room, String phone, Integer seatNumber) {
        LiveRooms.state(store, room.id).applies.put(store.byPhone.get(phone).account, seatNumber);
        LiveRooms.notify(room, "apply");
    }

    /** The room's admins, seat applicants, muted users and heart values (a test's view of the room). */
    public static synchronized Set<String> admins(Store store, Store.LiveRoom room) {
        return new LinkedHashSet<>(LiveRooms.state(store, room.id).admins);
    }

    public static synchronized Set<String> muted(Store store, Store.LiveRoom room) {
        return new LinkedHashSet<>(LiveRooms.state(store, room.id).mutedUntil.keySet());
    }

    public static synchronized Map<String, Long> hearts(Store store, Store.LiveRoom room) {
        return LiveRooms.state(store, room.id).hearts;
    }

    /** The account of phone is made an admin of the room (what its owner did from their app). */
    public static synchronized void makeAdmin(Store store, Store.LiveRoom room, String phone) {
        LiveRooms.state(store, room.id).admins.add(store.byPhone.get(phone).account);
    }

    /** The account is no longer an admin of the room (what its owner did from their app). */
    public static synchronized void dropAdmin(Store store, Store.LiveRoom room, String account) {
        LiveRooms.state(store, room.id).admins.remove(account);
    }

    /** The account of phone is muted in the room (what an admin did from their app). */
    public static synchronized void mute(Store store, Store.LiveRoom room, String phone) {
        LiveRooms.state(store, room.id).mutedUntil.put(store.byPhone.get(phone).account, System.currentTimeMillis() + MUTE_MS);
    }

    /** POST live_room/delete_apply {liveRoomId, applyAccount}: drops a seat application; the applicant is told it was refused. */
    static Object deleteApply(Call call) {
        Store.LiveRoom room = managed(call);
        String account = call.required("applyAccount", "请选择用户");
        LiveRooms.state(call.store, room.id).applies.remove(account);
        tell(room, "accept", account, false);
        return null;
    }

    /**
     * PUT live_room_seat/admin_operate {liveRoomId, operate, scene, operatedAccount, seatNumber}:
     * operate 0 puts the user on a seat (the one they applied for, else seatNumber, else the first
     * free one) and drops their application (the applicant is told "accept"); operate 1 takes them off.
     */
    static Object adminOperate(Call call) {
        Store.LiveRoom room = managed(call);
        String account = call.required("operatedAccount", "请选择用户");
        LiveRooms.RoomState state = LiveRooms.state(call.store, room.id);
        if ("1".equals(call.text("operate"))) {
            int seat = LiveRooms.seatOf(state, account);
            if (seat == 0) {
                throw Failure.error("该用户不在麦上");
            }
            LiveRooms.leaveSeat(call.store, room, account);
            return null;
        }
        Integer seat = state.applies.containsKey(account) ? state.applies.get(account) : null;
        if (seat == null && call.text("seatNumber") != null) {
            seat = (int) Double.parseDouble(call.text("seatNumber"));
        }
        if (seat != null && (seat < 1 || seat > LiveRooms.SEATS || state.seats[seat - 1] != null)) {
            seat = null;
        }
        boolean applied = state.applies.remove(account) != null;
        LiveRooms.takeSeat(call.store, room, account, seat);
        if (applied) {
            tell(room, "accept", account, true);
        }
        return null;
    }

    /** POST live_room/get_admin_list {liveRoomId, pageNum, pageSize}: the room's admins. */
    static Object adminList(Call call) {
        Store.LiveRoom room = managed(call);
        List<Object> list = new ArrayList<>();
        for (String account : LiveRooms.state(call.store, room.id).admins) {
            list.add(user(call.store.byAccount.get(account), 1, null));
        }
        return page(call, list);
    }

    /** PUT live_room/set_admin {liveRoomId, setNum 0 make admin / 1 cancel, assigneeAccount}. */
    static Object setAdmin(Call call) {
        Store.LiveRoom room = managed(call);
        String account = call.required("assigneeAccount", "请选择用户");
        boolean cancel = "1".equals(call.text("setNum"));
        LiveRooms.RoomState state = LiveRooms.state(call.store, room.id);
        if (cancel) {
            state.admins.remove(account);
        } else {
            state.admins.add(account);
        }
        tell(room, "setAdmin", account, !cancel);
        return null;
    }

    /** POST live_room/get_kick_out_list {liveRoomId, limit, offset}: users whose kick still runs, from offset. */
    static Object kickedList(Call call) {
        Store.LiveRoom room = managed(call);
        long now = System.currentTimeMillis();
        List<Object> all = new ArrayList<>();
        for (Map.Entry<String, Long> e : LiveRooms.state(call.store, room.id).kickedUntil.entrySet()) {
            if (e.getValue() > now) {
                all.add(user(call.store.byAccount.get(e.getKey()), 2, null));
            }
        }
        int offset = number(call.text("offset"), 0);
        int limit = number(call.text("limit"), 10);
        int end = Math.min(all.size(), offset + limit);
        List<Object> list = offset < end ? all.subList(offset, end) : new ArrayList<>();
        return Json.obj("userInfoVOList", list, "nextOffset", end < all.size() ? end : 0);
    }

    /** POST live_room/get_prohibition_list {liveRoomId}: users whose mute still runs. */
    static Object mutedList(Call call) {
        Store.LiveRoom room = managed(call);
        long now = System.currentTimeMillis();
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Long> e : LiveRooms.state(call.store, room.id).mutedUntil.entrySet()) {
            if (e.getValue() > now) {
                list.add(user(call.store.byAccount.get(e.getKey()), 2, (e.getValue() - now + 999) / 1000));
            }
        }
        return list;
    }

    /** PUT live_room/prohibition {liveRoomId, assigneeAccount, isProhibition 1 mute / 0 unmute}. */
    static Object prohibition(Call call) {
        Store.LiveRoom room = managed(call);
        String account = call.required("assigneeAccount", "请选择用户");
        boolean mute = "1".equals(call.text("isProhibition"));
        Map<String, Long> muted = LiveRooms.state(call.store, room.id).mutedUntil;
        if (mute) {
            muted.put(account, System.currentTimeMillis() + MUTE_MS);
        } else {
            muted.remove(account);
        }
        tell(room, "mute", account, mute);
        return null;
    }

    /** PUT live_room/lock_room {liveRoomId, isLock 1/0, lockPassword}: sets or clears the room's password. */
    static Object lockRoom(Call call) {
        Store.LiveRoom room = managed(call);
        if ("1".equals(call.text("isLock"))) {
            String password = call.required("lockPassword", "请输入房间密码");
            room.lockPassword = password;
        } else {
            room.lockPassword = null;
        }
        LiveRooms.notify(room, "groupInfo");
        return null;
    }

    /** POST live_room/clear_value {liveRoomId, accountList}: clears those users' heart values (all when none named). */
    @SuppressWarnings("unchecked")
    static Object clearValue(Call call) {
        Store.LiveRoom room = managed(call);
        Map<String, Long> hearts = LiveRooms.state(call.store, room.id).hearts;
        Object accounts = call.body.get("accountList");
        if (accounts instanceof List && !((List<Object>) accounts).isEmpty()) {
            hearts.keySet().removeAll((List<Object>) accounts);
        } else {
            hearts.clear();
        }
        LiveRooms.notify(room, "seatInfo");
        return null;
    }

    /**
     * POST my_association/association_live_stream/change_owner_get {liveStreamId, associationId, pageNum, pageSize}:
     * the members of the room's guild (GuildMember), none for a room of no guild.
     */
    static Object changeOwnerMembers(Call call) {
        if (GuildBills.leadsRoom(call, call.text("liveStreamId"))) {
            return GuildBills.owners(call); // the guild leader hands a guild room over (guild area)
        }
        Store.LiveRoom room = managed(call, call.text("liveStreamId"));
        String id = call.text("associationId");
        List<Object> list = new ArrayList<>();
        for (Guilds.Guild g : Guilds.of(call.store)) {
            if (g.id.equals(id) && g.rooms.contains(room)) {
                for (Store.Account a : g.members) {
                    list.add(Json.obj("account", a.account, "nickname", a.nickname, "avatarUrl", a.profileUrl, "gender", a.gender));
                }
            }
        }
        return page(call, list);
    }

    /** The room of the body's liveRoomId, when the caller manages it. */
    private static Store.LiveRoom managed(Call call) {
        return managed(call, call.text("liveRoomId"));
    }


    private static Store.LiveRoom managed(Call call, String roomId) {
        call.user();
        Store.LiveRoom room = LiveRooms.room(call, roomId);
        LiveRooms.requireManager(call, room);
        return room;
    }

    private static Map<String, Object> user(Store.Account user, int role, Long mutedSeconds) {
        return Json.obj("account", user.account, "nickname", user.nickname, "profileUrl", user.profileUrl,
                "gender", user.gender, "role", role, "mutedTime", mutedSeconds);
    }

    private static Object page(Call call, List<Object> all) {
        int pageNum = number(call.text("pageNum"), 1);
        int pageSize = number(call.text("pageSize"), 20);
        int from = Math.min(all.size(), (pageNum - 1) * pageSize);
        List<Object> list = all.subList(from, Math.min(all.size(), from + pageSize));
        return Json.obj("list", new ArrayList<>(list), "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    private static int number(String text, int otherwise) {
        return text == null ? otherwise : (int) Double.parseDouble(text);
    }

    /** {"cmd":cmd, "accountList":[account], "data":data} to the room's group. */
    private static void tell(Store.LiveRoom room, String cmd, String account, boolean data) {
        V2TIMManager.sendGroupSystemNotification(LiveRooms.groupId(room),
                Json.write(Json.obj("cmd", cmd, "accountList", Arrays.asList(account), "data", data)));
    }
}
