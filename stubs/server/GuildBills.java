// Stand-in for the app's backend (not reachable here): the guild rooms' flow bills (the gifts given in
// a guild's rooms) for the guild leader, and handing a guild room to another owner
// (AssociationApi's association_live_stream_water_bills*, association_live_stream/change_owner*).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** Bills come from the seed key "roomBills" {room (name), from, anchor (phones), gift, num, diamonds, daysAgo} and from room gifts. */
public final class GuildBills {
    private GuildBills() {
    }

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One gift given in a room: from gave anchor num of gift, worth diamonds, at time. */
    public static final class Bill {
        public final Store.LiveRoom room;
        public final Store.Account from;
        public final Store.Account anchor;
        public final String gift;
        public final int num;
        public final long diamonds;
        public final LocalDateTime time;

        Bill(Store.LiveRoom room, Store.Account from, Store.Account anchor, String gift, int num, long diamonds, LocalDateTime time) {
            this.room = room;
            this.from = from;
            this.anchor = anchor;
            this.gift = gift;
            this.num = num;
            this.diamonds = diamonds;
            this.time = time;
        }
    }

    private static final Map<Store, List<Bill>> BILLS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    static synchronized List<Bill> bills(Store store) {
        List<Bill> bills = BILLS.get(store);
        if (bills == null) {
            bills = new ArrayList<>();
            for (Map<String, Object> b : (List<Map<String, Object>>) store.seed.getOrDefault("roomBills", List.of())) {
                for (Store.LiveRoom r : store.liveRooms) {
                    if (r.name.equals(b.get("room"))) {
                        bills.add(new Bill(r, store.byPhone.get((String) b.get("from")), store.byPhone.get((String) b.get("anchor")),
                                (String) b.get("gift"), ((Number) b.get("num")).intValue(), ((Number) b.get("diamonds")).longValue(),
                                LocalDate.now().minusDays(((Number) b.get("daysAgo")).longValue()).atTime(12, 0)));
                    }
                }
            }
            BILLS.put(store, bills);
        }
        return bills;
    }

    /** Records a gift given in room (what a room gift adds to the room's flow). */
    static synchronized void gift(Store store, Store.LiveRoom room, Store.Account from, Store.Account anchor, String gift, int num, long diamonds) {
        if (anchor != null) {
            bills(store).add(new Bill(room, from, anchor, gift, num, diamonds, LocalDateTime.now()));
        }
    }

    /** The diamonds given in the guild's rooms on day. */
    static synchronized double dayTotal(Store store, Guilds.Guild g, LocalDate day) {
        double sum = 0;
        for (Bill b : bills(store)) {
            if (g.rooms.contains(b.room) && b.time.toLocalDate().equals(day)) {
                sum += b.diamonds;
            }
        }
        return sum;
    }

    /**
     * POST my_association/association_live_stream_water_bills_president {id (the guild), type 1 today,
     * 2 this week, 3 this month, pageNum, pageSize}: the guild's StreamBill (the leader only).
     */
    static Object guildBill(Call call) {
        Guilds.Guild g = Guilds.led(call);
        if (call.text("id") != null && !call.text("id").equals(g.id)) {
            throw Failure.error("只有会长可以操作");
        }
        return bill(call, g.rooms, g.id, g.name, g.no, 1);
    }

    /**
     * POST my_association/association_live_stream_water_bills {id (the room), type, pageNum, pageSize}:
     * the room's StreamBill (the leader of the room's guild only).
     */
    static Object roomBill(Call call) {
        Store.LiveRoom room = ledRoom(call, call.text("id"));
        return bill(call, List.of(room), String.valueOf(room.id), room.name, room.number, 1);
    }

    /**
     * POST my_association/association_live_stream/change_owner_get {associationId, liveStreamId, pageNum,
     * pageSize}: the guild's members as GuildMember, the room's owner marked (isHomeowner 1).
     */
    static Object owners(Call call) {
        Store.LiveRoom room = ledRoom(call, call.text("liveStreamId"));
        Guilds.Guild g = Guilds.led(call);
        List<Object> members = new ArrayList<>();
        for (Store.Account a : g.members) {
            members.add(Json.obj("account", a.account, "avatarUrl", a.profileUrl, "nickname", a.nickname, "gender", a.gender,
                    "isHomeowner", a.nickname.equals(room.owner) ? 1 : 0, "isPresident", a == g.leader ? 1 : 0));
        }
        return Guilds.page(call, members);
    }

    /** POST my_association/association_live_stream/change_owner {account, liveStreamId}: a member of the guild becomes the room's owner. */
    static Object changeOwner(Call call) {
        Store.LiveRoom room = ledRoom(call, call.required("liveStreamId", "请选择房间"));
        Guilds.Guild g = Guilds.led(call);
        String account = call.required("account", "请选择房主");
        for (Store.Account a : g.members) {
            if (a.account.equals(account)) {
                synchronized (LiveRooms.class) {
                    room.owner = a.nickname;
                }
                return null;
            }
        }
        throw Failure.error("该用户不是公会成员");
    }

    /** Whether the caller leads the guild that room id belongs to. */
    static boolean leadsRoom(Call call, String id) {
        Guilds.Guild g = Guilds.guildOf(call.store, call.user());
        if (g == null || g.leader != call.user()) {
            return false;
        }
        for (Store.LiveRoom r : g.rooms) {
            if (String.valueOf(r.id).equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** The room of id, which must be a room of the guild the caller leads. */
    private static Store.LiveRoom ledRoom(Call call, String id) {
        Guilds.Guild g = Guilds.led(call);
        for (Store.LiveRoom r : g.rooms) {
            if (String.valueOf(r.id).equals(id)) {
                return r;
            }
        }
        throw Failure.error("只有会长可以操作");
    }

    /** StreamBill {id, name, associationNo, liveRoomStatus, accumulateWaterBill (all time), totalWaterBill (the period), voList {list: SteamInfo}}. */
    @SuppressWarnings("unchecked")
    private static synchronized Object bill(Call call, List<Store.LiveRoom> rooms, String id, String name, String no, int status) {
        int type = call.text("type") == null ? 1 : (int) Double.parseDouble(call.text("type"));
        LocalDate today = LocalDate.now();
        LocalDate from = type == 2 ? today.minusDays(today.getDayOfWeek().getValue() - 1) : type == 3 ? today.withDayOfMonth(1) : today;
        double all = 0;
        double period = 0;
        List<Object> list = new ArrayList<>();
        List<Bill> bills = bills(call.store);
        for (int i = bills.size() - 1; i >= 0; i--) {
            Bill b = bills.get(i);
            if (!rooms.contains(b.room)) {
                continue;
            }
            all += b.diamonds;
            if (!b.time.toLocalDate().isBefore(from)) {
                period += b.diamonds;
                list.add(Json.obj("appUserAccount", b.from.account, "appUserNickname", b.from.nickname,
                        "anchorAccount", b.anchor.account, "anchorNickname", b.anchor.nickname, "giftPropsName", b.gift,
                        "num", b.num, "spentDiamond", (double) b.diamonds, "createTime", b.time.format(TIME)));
            }
        }
        Map<String, Object> page = (Map<String, Object>) Guilds.page(call, list);
        return Json.obj("id", Long.parseLong(id), "name", name, "avatar", "", "associationNo", no, "liveRoomStatus", status,
                "accumulateWaterBill", all, "totalWaterBill", period, "voList", Json.obj("list", page.get("list")));
    }
}
