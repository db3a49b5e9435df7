// Stand-in for the app's backend (not reachable here): inside a voice room (RoomApi's room, seat and
// leave calls). It tells the room's IM group of seat changes as the backend does, through the IM
// stand-in's REST push (V2TIMManager.sendGroupSystemNotification: {"cmd":"seatInfo"}, ...).
package server;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * live_room/into_room, live_room/room_detail/{id}, live_room_seat/get_seat_info,
 * live_room_seat/user_operate, live_room_seat/switch_seat, live_room_seat/mic_operate,
 * live_room_setting/quit_room, homepage/wealth_leaderboard_livestream, live_room/get_apply_for_list.
 */
public final class LiveRooms {
    /** Each room has eight mic seats, numbered from 1. */
    static final int SEATS = 8;

    /** What the server keeps about one room while it runs: people in it, its seats, kicks, applications. */
    static final class RoomState {
        final Set<String> members = new LinkedHashSet<>();
        /** Seat number - 1 to the account on it (null: free), and whether that mic is closed. */
        final String[] seats = new String[SEATS];
        final boolean[] micClosed = new boolean[SEATS];
        /** Account to the time (ms) its kick ends. */
        final Map<String, Long> kickedUntil = new LinkedHashMap<>();
        /** Accounts that applied for a seat (rooms that review them), with the seat asked for. */
        final Map<String, Integer> applies = new LinkedHashMap<>();
        /** Accounts the owner made the room's admins (role 1). */
        final Set<String> admins = new LinkedHashSet<>();
        /** Account to the time (ms) its mute in the room ends. */
        final Map<String, Long> mutedUntil = new LinkedHashMap<>();
        /** Heart (charm) values received in the room, by account; clearing the hearts empties it. */
        final Map<String, Long> hearts = new LinkedHashMap<>();
        /** The gifts received in the room (the user card's gift wall), by account: gift name to count. */
        final Map<String, Map<String, Integer>> received = new LinkedHashMap<>();
    }

    /** The caller's role in the room: 0 the owner, 1 an admin, 2 a member. */
    static int role(Store.LiveRoom room, RoomState state, Store.Account who) {
        return who.nickname.equals(room.owner) ? 0 : state.admins.contains(who.account) ? 1 : 2;
    }

    /** Refuses what only the room's owner or admins may do. */
    static void requireManager(Call call, Store.LiveRoom room) {
        if (role(room, state(call.store, room.id), call.user()) > 1) {
            throw Failure.error("您没有权限进行此操作");
        }
    }

    private static final Map<Store, Map<Long, RoomState>> STATES = new WeakHashMap<>();

    private LiveRooms() {
    }

    /** The room's IM group id (numeric, as TRTC takes it for its room id). */
    public static String groupId(Store.LiveRoom room) {
        return String.valueOf(700000 + room.id);
    }

    static synchronized RoomState state(Store store, long roomId) {
        return STATES.computeIfAbsent(store, s -> new LinkedHashMap<>()).computeIfAbsent(roomId, id -> RoomAdmin.seeded(store, id, new RoomState()));
    }

    static Store.LiveRoom room(Call call, String idText) {
        long id = idText == null ? -1 : (long) Double.parseDouble(idText);
        for (Store.LiveRoom r : call.store.liveRooms) {
            if (r.id == id) {
                return r;
            }
        }
        throw Failure.error("房间不存在");
    }

    /**
     * POST live_room/into_room {liveRoomId, lockPassword}: a kicked caller gets the seconds left of
     * the kick; a locked room wants its password (code 1006); else the caller is in the room.
     */
    static Object intoRoom(Call call) {
        Store.Account me = call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        RoomState state = state(call.store, room.id);
        Long until = state.kickedUntil.get(me.account);
        if (until != null && until > System.currentTimeMillis()) {
            return Json.obj("kickOutTime", (until - System.currentTimeMillis() + 999) / 1000);
        }
        String password = call.text("lockPassword");
        if (room.lockPassword != null && !room.lockPassword.equals(password)) {
            throw new Failure(1006, password == null ? "请输入房间密码" : "密码错误");
        }
        state.members.add(me.account);
        return Json.obj("kickOutTime", 0);
    }

    /** GET live_room/room_detail/{liveRoomId}: the room as the caller sees it (role 0 owner, 1 admin, 2 member). */
    static Object detail(Call call) {
        Store.Account me = call.user();
        Store.LiveRoom room = room(call, call.path("liveRoomId"));
        RoomState state = state(call.store, room.id);
        int seat = seatOf(state, me.account);
        return Json.obj("liveRoomId", room.id, "headlineName", room.name, "liveRoomNum", room.number,
                "liveRoomGroupId", groupId(room), "liveRoomStatus", 1, "liveRoomAvatar", "",
                "streamUrl", Server.baseUrl() + "live/" + room.id + ".flv", "role", role(room, state, me),
                "isSeat", seat > 0 ? 1 : 0, "seatNumber", seat > 0 ? seat : null, "mutedTime", RoomPeople.mutedSeconds(state, me.account),
                "notice", room.notice, "isLock", room.lockPassword != null ? 1 : 0,
                "heatUserNum", room.size + state.members.size(), "isVoluntarily", room.review ? 0 : 1, "isCloseWheat", 0);
    }

    /** GET live_room_seat/get_seat_info?liveRoomId=: the eight seats with who is on them. */
    static Object seats(Call call) {
        call.user();
        Store.LiveRoom room = room(call, call.query("liveRoomId"));
        RoomState state = state(call.store, room.id);
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < SEATS; i++) {
            Store.Account user = state.seats[i] == null ? null : call.store.byAccount.get(state.seats[i]);
            out.add(Json.obj("seatNumber", i + 1, "isAnyone", user == null ? 0 : 1, "liveRoomSeatUserInfoVO", user == null ? null
                    : Json.obj("account", user.account, "nickname", user.nickname, "profileUrl", user.profileUrl,
                    "gender", user.gender, "isSeat", 1, "seatNumber", i + 1, "isCloseWheat", state.micClosed[i] ? 1 : 0,
                    "heartValue", String.valueOf(state.hearts.getOrDefault(user.account, 0L)))));
        }
        return out;
    }

    /**
     * PUT live_room_seat/user_operate {liveRoomId, groupId, operate, seatNumber}: operate 0 takes the
     * seat (the first free one without a number; in a room that reviews them, an application), 1
     * leaves it.
     */
    static Object userOperate(Call call) {
        Store.Account me = call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        String seatText = call.text("seatNumber");
        Integer seatNumber = seatText == null ? null : (int) Double.parseDouble(seatText);
        if ("1".equals(call.text("operate"))) {
            leaveSeat(call.store, room, me.account);
        } else if (room.review) {
            state(call.store, room.id).applies.put(me.account, seatNumber);
            notify(room, "apply");
        } else {
            takeSeat(call.store, room, me.account, seatNumber);
        }
        return null;
    }

    /** POST live_room_seat/switch_seat {liveRoomId, seatNumber}: the caller moves to that free seat. */
    static Object switchSeat(Call call) {
        Store.Account me = call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        RoomState state = state(call.store, room.id);
        if (seatOf(state, me.account) == 0) {
            throw Failure.error("您不在麦上");
        }
        takeSeat(call.store, room, me.account, (int) Double.parseDouble(call.required("seatNumber", "请选择麦位")));
        return null;
    }

    /** POST live_room_seat/mic_operate {liveRoomId, seatNumber, isCloseMic}: that seat's mic off (1) or on (0). */
    static Object micOperate(Call call) {
        call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        RoomState state = state(call.store, room.id);
        int seat = (int) Double.parseDouble(call.required("seatNumber", "请选择麦位"));
        if (seat < 1 || seat > SEATS || state.seats[seat - 1] == null) {
            throw Failure.error("该麦位没有人");
        }
        state.micClosed[seat - 1] = "1".equals(call.text("isCloseMic"));
        notify(room, "seatInfo");
        return null;
    }

    /** PUT live_room_setting/quit_room {liveRoomId, groupId, quitAccount}: the caller leaves the room (and its seat). */
    static Object quitRoom(Call call) {
        Store.Account me = call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        leaveSeat(call.store, room, me.account);
        state(call.store, room.id).members.remove(me.account);
        return null;
    }

    /** POST homepage/wealth_leaderboard_livestream {liveRoomId, pageNum, pageSize}: the room's contributors, most first. */
    static Object wealth(Call call) {
        call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        List<Map.Entry<String, Integer>> top = new ArrayList<>(room.contributions.entrySet());
        top.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        int pageSize = call.text("pageSize") == null ? 20 : (int) Double.parseDouble(call.text("pageSize"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : top.subList(0, Math.min(pageSize, top.size()))) {
            Store.Account user = call.store.byAccount.get(e.getKey());
            list.add(Json.obj("userAccount", user.account, "userNickname", user.nickname, "gender", user.gender,
                    "totalDiamond", String.valueOf(e.getValue()), "avatar", user.profileUrl));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", 1, "total", top.size());
    }

    /** POST live_room/get_apply_for_list {liveRoomId}: who applied for a seat (the owner and admins read it). */
    static Object applies(Call call) {
        call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        List<Object> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : state(call.store, room.id).applies.entrySet()) {
            Store.Account user = call.store.byAccount.get(e.getKey());
            list.add(Json.obj("account", user.account, "nickname", user.nickname, "seatNumber", e.getValue()));
        }
        return Json.obj("list", list, "pageSize", 50, "pageNum", 1, "total", list.size());
    }

    /** POST live_room/music {liveRoomId}: the music a room plays, with the URLs the server serves them under. */
    static Object music(Call call) {
        call.user();
        Store.LiveRoom room = room(call, call.text("liveRoomId"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> m : call.store.music) {
            list.add(Json.obj("id", m.get("id"), "singer", m.get("singer"), "name", m.get("name"), "musicTypeName", "",
                    "url", Server.baseUrl() + "files/" + m.get("file")));
        }
        return Json.obj("id", String.valueOf(room.id), "url", "", "account", "", "musicList", list);
    }

    /** One second of silence as a WAV file (8 kHz, 8-bit mono): the seed's music files. */
    static byte[] silence() {
        int samples = 8000;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) 128);
        }
        return b.array();
    }

    /**
     * Puts account on seatNumber (the first free seat when null), leaving its other seat, and tells
     * the room's group. Also what a test calls for another user taking a seat from their own app.
     */
    public static synchronized void takeSeat(Store store, Store.LiveRoom room, String account, Integer seatNumber) {
        RoomState state = state(store, room.id);
        int index = -1;
        if (seatNumber == null) {
            for (int i = 0; i < SEATS && index < 0; i++) {
                index = state.seats[i] == null ? i : -1;
            }
        } else if (seatNumber >= 1 && seatNumber <= SEATS && state.seats[seatNumber - 1] == null) {
            index = seatNumber - 1;
        }
        if (index < 0) {
            throw Failure.error("该麦位已有人");
        }
        int old = seatOf(state, account);
        if (old > 0) {
            state.seats[old - 1] = null;
        }
        state.seats[index] = account;
        state.micClosed[index] = old > 0 && state.micClosed[old - 1];
        state.members.add(account);
        notify(room, "seatInfo");
    }

    static void leaveSeat(Store store, Store.LiveRoom room, String account) {
        RoomState state = state(store, room.id);
        int seat = seatOf(state, account);
        if (seat > 0) {
            state.seats[seat - 1] = null;
            state.micClosed[seat - 1] = false;
            notify(room, "seatInfo");
        }
    }

    /** The seat number account is on, or 0. */
    static int seatOf(RoomState state, String account) {
        for (int i = 0; i < SEATS; i++) {
            if (account.equals(state.seats[i])) {
                return i + 1;
            }
        }
        return 0;
    }

    /** The room command cmd to the room's IM group, as GroupEventListener reads it: {"cmd":cmd}. */
    static void notify(Store.LiveRoom room, String cmd) {
        V2TIMManager.sendGroupSystemNotification(groupId(room), Json.write(Json.obj("cmd", cmd)));
    }

    /** Kicks account out of the room for seconds (what a room admin's kick leaves behind); it leaves its seat. */
    public static synchronized void kick(Store store, Store.LiveRoom room, String account, long seconds) {
        leaveSeat(store, room, account);
        RoomState state = state(store, room.id);
        state.members.remove(account);
        state.kickedUntil.put(account, System.currentTimeMillis() + seconds * 1000);
    }

    /** The accounts that applied for a seat of the room (a test's view of the owner's list). */
    public static synchronized Set<String> applicants(Store store, Store.LiveRoom room) {
        return new LinkedHashSet<>(state(store, room.id).applies.keySet());
    }

    /** The room of that name (a test's view of a seeded room). */
    public static Store.LiveRoom named(Store store, String name) {
        for (Store.LiveRoom r : store.liveRooms) {
            if (r.name.equals(name)) {
                return r;
            }
        }
        throw new IllegalArgumentException("no room " + name);
    }
}
