// Stand-in for the app's backend (not reachable here): guilds (AssociationApi, my_association/*): the
// guild list, a guild's page, join applications and their review, members, rooms, briefs.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** The guilds of the seed key "guilds": {name, leader (phone), members (phones), applies (phones waiting), rooms (room names), brief}. */
public final class Guilds {
    private Guilds() {
    }

    /** One guild: its leader is its first member. */
    public static final class Guild {
        public final String id;
        public final String no;
        public String name;
        public String brief = "";
        public String advantage = "";
        public String resource = "";
        public final Store.Account leader;
        public final List<Store.Account> members = new ArrayList<>();
        /** Accounts whose application waits for the leader. */
        public final List<Store.Account> applies = new ArrayList<>();
        public final List<Store.LiveRoom> rooms = new ArrayList<>();
        /** The contract (seed key "guildContracts", by the guild's seeded name): {status, time}; it stays when the guild is renamed. */
        Map<String, Object> contract = Map.of();

        Guild(String id, String name, Store.Account leader) {
            this.id = id;
            this.no = String.valueOf(6000 + Integer.parseInt(id));
            this.name = name;
            this.leader = leader;
            members.add(leader);
        }
    }

    private static final Map<Store, List<Guild>> GUILDS = new WeakHashMap<>();

    /** The running server's guilds. */
    public static List<Guild> guilds() {
        return of(Server.store());
    }

    @SuppressWarnings("unchecked")
    static synchronized List<Guild> of(Store store) {
        List<Guild> guilds = GUILDS.get(store);
        if (guilds == null) {
            guilds = new ArrayList<>();
            for (Map<String, Object> g : (List<Map<String, Object>>) store.seed.getOrDefault("guilds", List.of())) {
                Guild guild = new Guild(String.valueOf(guilds.size() + 1), (String) g.get("name"),
                        store.byPhone.get((String) g.get("leader")));
                guild.brief = (String) g.getOrDefault("brief", "");
                guild.contract = (Map<String, Object>) ((Map<String, Object>) store.seed.getOrDefault("guildContracts", Map.of())).getOrDefault(guild.name, Map.of());
                for (Object phone : (List<Object>) g.getOrDefault("members", List.of())) {
                    guild.members.add(store.byPhone.get((String) phone));
                }
                for (Object phone : (List<Object>) g.getOrDefault("applies", List.of())) {
                    guild.applies.add(store.byPhone.get((String) phone));
                }
                for (Object room : (List<Object>) g.getOrDefault("rooms", List.of())) {
                    for (Store.LiveRoom r : store.liveRooms) {
                        if (r.name.equals(room)) {
                            guild.rooms.add(r);
                        }
                    }
                }
                guilds.add(guild);
            }
            GUILDS.put(store, guilds);
        }
        return guilds;
    }

    /** The account of phone applies to join the guild named name (what that user does in the app). */
    public static void applyFor(String phone, String name) {
        for (Guild g : guilds()) {
            if (g.name.equals(name)) {
                g.applies.add(Server.store().byPhone.get(phone));
            }
        }
    }

    /** The guild the account belongs to, or null. */
    static Guild guildOf(Store store, Store.Account account) {
        for (Guild g : of(store)) {
            if (g.members.contains(account)) {
                return g;
            }
        }
        return null;
    }

    /** UserInfo.association of an account: its guild {id, associationNo, name, avatar, president, userNum, anchorNum}, or null. */
    static Object associationOf(Store store, Store.Account account) {
        Guild g = guildOf(store, account);
        return g == null ? null : Json.obj("id", g.id, "associationNo", g.no, "name", g.name, "avatar", "",
                "president", g.leader == account ? 1 : 0, "userNum", g.members.size(), "anchorNum", g.rooms.size());
    }

    private static Guild guild(Call call, String id) {
        for (Guild g : of(call.store)) {
            if (g.id.equals(id)) {
                return g;
            }
        }
        throw Failure.error("公会不存在");
    }

    /** The caller's guild, which the caller must lead. */
    static Guild led(Call call) {
        Store.Account me = call.user();
        Guild g = guildOf(call.store, me);
        if (g == null || g.leader != me) {
            throw Failure.error("只有会长可以操作");
        }
        return g;
    }

    /** POST my_association/query_association {pageNum, pageSize, query?}: guilds (whose name or number holds query) as a page of Guild. */
    static Object query(Call call) {
        String name = call.text("query");
        List<Object> found = new ArrayList<>();
        for (Guild g : of(call.store)) {
            if (name == null || name.isEmpty() || g.name.contains(name) || g.no.equals(name)) {
                found.add(Json.obj("id", g.id, "associationNo", g.no, "name", g.name, "avatar", "",
                        "userNum", g.members.size(), "anchorNum", g.rooms.size()));
            }
        }
        return page(call, found);
    }

    /** GET my_association/judge_user/{associationId}: whether the caller leads that guild. */
    static Object judgeUser(Call call) {
        return guild(call, call.path("associationId")).leader == call.user();
    }

    /**
     * GET my_association/get_association_apply/{id}: the guild's page as AssociationApply, with its first
     * members and rooms; type 0 = the caller is a member, 1 = may apply, 2 = applied (waiting).
     */
    static Object guildPage(Call call) {
        Guild g = guild(call, call.path("id"));
        Store.Account me = call.user();
        List<Object> users = new ArrayList<>();
        for (Store.Account a : g.members) {
            users.add(userList(call.store, g, a, me));
        }
        List<Object> rooms = new ArrayList<>();
        for (Store.LiveRoom r : g.rooms) {
            rooms.add(room(call.store, r));
        }
        int type = g.members.contains(me) ? 0 : g.applies.contains(me) ? 2 : 1;
        return Json.obj("associationId", g.id, "associationNo", g.no, "associationName", g.name,
                "associationAvatar", "", "userList", users, "liveStreamList", rooms, "type", type);
    }

    /** POST my_association/association_apply/{id}: the caller applies to join the guild. */
    static Object apply(Call call) {
        Guild g = guild(call, call.path("id"));
        Store.Account me = call.user();
        if (guildOf(call.store, me) != null) {
            throw Failure.error("你已加入公会");
        }
        if (!g.applies.contains(me)) {
            g.applies.add(me);
        }
        return null;
    }

    /** POST my_association/association_member {id, pageNum, pageSize}: the guild's members as a page of UserList. */
    static Object members(Call call) {
        Guild g = guild(call, call.text("id"));
        Store.Account me = call.user();
        List<Object> users = new ArrayList<>();
        for (Store.Account a : g.members) {
            users.add(userList(call.store, g, a, me));
        }
        return page(call, users);
    }

    /** POST my_association/association_live_stream {id, pageNum, pageSize}: the guild's rooms (the caller's guild without id) as a page of LiveStreamList. */
    static Object rooms(Call call) {
        String id = call.text("id");
        Guild g = id != null ? guild(call, id) : guildOf(call.store, call.user());
        List<Object> rooms = new ArrayList<>();
        for (Store.LiveRoom r : g == null ? List.<Store.LiveRoom>of() : g.rooms) {
            rooms.add(room(call.store, r));
        }
        return page(call, rooms);
    }

    /** GET my_association/get_association_brief/{associationId}: Briefly. */
    static Object brief(Call call) {
        Guild g = guild(call, call.path("associationId"));
        return Json.obj("associationId", g.id, "associationNo", g.no, "associationName", g.name,
                "associationAvatarKey", "", "associationAvatarUrl", "", "associationBrief", g.brief,
                "associationAdvantage", g.advantage, "associationResource", g.resource);
    }

    /** POST my_association/update_association_brief {associationId, associationName | associationBrief | associationAdvantage | associationResource}: the leader only. */
    static Object updateBrief(Call call) {
        Guild g = led(call);
        if (!g.id.equals(call.text("associationId"))) {
            throw Failure.error("只有会长可以操作");
        }
        String name = call.text("associationName");
        if (name != null) {
            if (name.trim().isEmpty()) {
                throw Failure.error("公会名称不能为空");
            }
            g.name = name.trim();
        }
        g.brief = orElse(call.text("associationBrief"), g.brief);
        g.advantage = orElse(call.text("associationAdvantage"), g.advantage);
        g.resource = orElse(call.text("associationResource"), g.resource);
        return true;
    }

    /** GET my_association/association_simple_lord: the caller's guild (the leader's home) as GuildLeader. */
    static Object leaderHome(Call call) {
        Guild g = led(call);
        return Json.obj("id", g.id, "associationNo", g.no, "name", g.name, "avatar", "",
                "diamondToday", GuildBills.dayTotal(call.store, g, LocalDate.now()),
                "diamondYesterday", GuildBills.dayTotal(call.store, g, LocalDate.now().minusDays(1)));
    }

    /**
     * GET my_association/association_simple_lord/contract_management: the caller's guild's contract as
     * SignManager (the leader only); status and time are the guild's contract (未签约 without one).
     */
    static Object contract(Call call) {
        Guild g = led(call);
        Map<String, Object> c = g.contract;
        return Json.obj("name", g.name, "number", Long.parseLong(g.no), "myStatus", c.getOrDefault("status", "未签约"),
                "contractTime", c.getOrDefault("time", ""));
    }

    /** POST my_association/get_association_apply_manage {pageNum, pageSize}: the applications to the caller's guild as a page of Apply. */
    static Object applies(Call call) {
        Guild g = led(call);
        List<Object> out = new ArrayList<>();
        for (Store.Account a : g.applies) {
            out.add(apply(g, a));
        }
        return page(call, out);
    }

    /** POST my_association/get_association_member_manage {pageNum, pageSize}: the members of the caller's guild as a page of Apply. */
    static Object memberManage(Call call) {
        Guild g = led(call);
        List<Object> out = new ArrayList<>();
        for (Store.Account a : g.members) {
            out.add(apply(g, a));
        }
        return page(call, out);
    }

    /** POST my_association/association_apply_manage {account, type}: type 2 approves (the applicant becomes a member), 3 rejects. */
    static Object decideApply(Call call) {
        Guild g = led(call);
        Store.Account a = call.store.byAccount.get(call.required("account", "缺少用户"));
        if (a == null || !g.applies.remove(a)) {
            throw Failure.error("申请不存在");
        }
        if ("2".equals(call.text("type")) && guildOf(call.store, a) == null) {
            g.members.add(a);
        }
        return null;
    }

    /** POST my_association/association_member_manage {account}: kicks the member (not the leader). */
    static Object kick(Call call) {
        Guild g = led(call);
        Store.Account a = call.store.byAccount.get(call.required("account", "缺少用户"));
        if (a == null || a == g.leader || !g.members.remove(a)) {
            throw Failure.error("成员不存在");
        }
        return null;
    }

    private static Object apply(Guild g, Store.Account a) {
        return Json.obj("account", a.account, "age", null, "associationId", g.id, "avatarFrameUrl", null,
                "avatarUrl", a.profileUrl, "createTime", "", "gender", a.gender, "isHomeowner", 0,
                "nickname", a.nickname, "isPresident", a == g.leader ? 1 : 0, "signature", null);
    }

    private static Object userList(Store store, Guild g, Store.Account a, Store.Account me) {
        return Json.obj("account", a.account, "avatarUrl", a.profileUrl, "avatarFrameUrl", null,
                "nickname", a.nickname, "gender", a.gender, "age", a == g.leader ? 1 : 0, "signature", null,
                "isHomeowner", 0, "isPresident", a == g.leader ? 1 : 0,
                "isFollow", store.followsOf(me).contains(a.account));
    }

    private static Object room(Store store, Store.LiveRoom r) {
        return Json.obj("headlineName", r.name, "liveRoomId", r.id, "liveRoomNum", r.number,
                "liveRoomGroupId", "room" + r.id, "liveRoomStatus", 1, "liveRoomAvatar", "",
                "channelName", store.channelName(r.channelId), "channelId", r.channelId,
                "homeownerNickname", r.owner, "homeownerAccount", "", "isHomeowner", 0, "heatUserNum", r.size);
    }

    private static String orElse(String value, String fallback) {
        return value == null ? fallback : value;
    }

    /** PageData {list, pageSize, pageNum, total} of page pageNum (from 1). */
    static Object page(Call call, List<Object> all) {
        int pageNum = Math.max(1, number(call.text("pageNum"), 1));
        int pageSize = Math.max(1, number(call.text("pageSize"), 20));
        List<Object> list = new ArrayList<>(all.subList(Math.min(all.size(), (pageNum - 1) * pageSize),
                Math.min(all.size(), pageNum * pageSize)));
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : (int) Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
