// Stand-in for the app's backend (not reachable here): the mine pages' endpoints (levels, and the
// rest of the mine area as it comes in), over in-memory state seeded from seed.json's "mine".
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** my_account/get_level/{type}: wealth, contribution and charm levels over the seed's level table. */
public final class Mine {
    private Mine() {
    }

    /** The mine area's state (Store.mine). */
    static final class State {
        /** Level table: [{name, exp, picture}], ascending exp. */
        final List<Map<String, Object>> levels = new ArrayList<>();
        /** Diamonds' worth of rewards given (wealth) and received (charm), by account id. */
        final Map<String, Integer> given = new HashMap<>();
        final Map<String, Integer> received = new HashMap<>();
        /** The customer service's contact text. */
        String customerService = "";
        /** Real-name certifications by account id: {name, idCard}. */
        public final Map<String, Map<String, Object>> certifications = new HashMap<>();
        /** Feedback kept: {account, questionDescribe, contactInformation}, oldest first. */
        final List<Map<String, Object>> feedback = new ArrayList<>();

        /** The seed's "mine": {"levels": [...], "given": {phone: n}, "received": {phone: n}}. */
        @SuppressWarnings("unchecked")
        void seed(Store store, Map<String, Object> seed) {
            Map<String, Object> mine = (Map<String, Object>) seed.getOrDefault("mine", Map.of());
            levels.addAll((List<Map<String, Object>>) mine.getOrDefault("levels", List.of()));
            customerService = (String) mine.getOrDefault("customerService", "");
            ((Map<String, Object>) mine.getOrDefault("given", Map.of())).forEach((phone, n) ->
                    given.put(store.byPhone.get(phone).account, ((Number) n).intValue()));
            ((Map<String, Object>) mine.getOrDefault("received", Map.of())).forEach((phone, n) ->
                    received.put(store.byPhone.get(phone).account, ((Number) n).intValue()));
        }
    }

    /**
     * GET my_account/get_level/{type}: LevelInfo {nickname, avatar, avatarFrame, levelPicture, exp,
     * levelExp (the next level's exp), type, introduceList of LevelItem {name, exp, picture}}.
     * Type 1 is wealth (exp from sign-ins and rewards given), 2 contribution (rewards given), 3 charm
     * (rewards received).
     */
    static Object level(Call call) {
        Store.Account a = call.user();
        int type = Integer.parseInt(call.path("type"));
        State s = call.store.mine;
        int given = s.given.getOrDefault(a.account, 0);
        int exp = type == 1 ? a.exp + given : type == 2 ? given : s.received.getOrDefault(a.account, 0);
        Map<String, Object> current = null;
        Object next = null;
        for (Map<String, Object> level : s.levels) {
            if (((Number) level.get("exp")).intValue() <= exp) {
                current = level;
            } else if (next == null) {
                next = level.get("exp");
            }
        }
        return Json.obj("nickname", current == null ? "" : current.get("name"), "avatar", a.profileUrl,
                "avatarFrame", null, "levelPicture", current == null ? "" : current.get("picture"), "exp", exp,
                "levelExp", next == null ? exp : next, "type", type, "introduceList", s.levels);
    }

    /** GET settings/unsubscribe: the caller's account is cancelled: its sessions end and it can no longer log in. */
    static Object unsubscribe(Call call) {
        Store.Account a = call.user();
        call.store.byPhone.remove(a.phone);
        call.store.byAccount.remove(a.account);
        call.store.sessions.values().removeIf(x -> x == a);
        if (call.store.currentToken != null && !call.store.sessions.containsKey(call.store.currentToken)) {
            call.store.currentToken = null;
        }
        return null;
    }

    /** POST settings/authentication {name, idCard}: kept for the caller; an ID number is 18 characters. */
    static Object authenticate(Call call) {
        Store.Account a = call.user();
        String name = call.required("name", "请填写您的真实姓名");
        String idCard = call.required("idCard", "请填写您的身份证号码");
        if (idCard.length() != 18) {
            throw Failure.error("请输入18位身份证号码");
        }
        call.store.mine.certifications.put(a.account, Json.obj("name", name, "idCard", idCard));
        return null;
    }

    /** GET settings/update/password?code&newPassword: the code sent to the caller's phone sets the new password. */
    static Object updatePassword(Call call) {
        Store.Account a = call.user();
        String password = call.query("newPassword");
        if (password == null || password.isEmpty()) {
            throw Failure.error("请输入新密码");
        }
        call.store.consumeCode(a.phone, call.query("code"));
        a.password = password;
        return null;
    }

    /** The real-name certification kept for an account id ({name, idCard}), or null. */
    public static Map<String, Object> certification(String account) {
        return Server.store().mine.certifications.get(account);
    }

    /** PUT help_and_service/add {questionDescribe, contactInformation}: kept for the staff. */
    static Object addFeedback(Call call) {
        Store.Account a = call.user();
        String question = call.required("questionDescribe", "请描述您的问题");
        call.store.mine.feedback.add(Json.obj("account", a.account, "questionDescribe", question,
                "contactInformation", call.text("contactInformation")));
        return null;
    }

    /** The feedback kept so far (as the staff would read it). */
    public static List<Map<String, Object>> feedback() {
        return Server.store().mine.feedback;
    }

    /**
     * POST homepage/search_bar {keyword}: Search {userList, liveStreamList} (PageData each): the
     * accounts whose nickname holds the keyword or whose id is it, the rooms whose name holds it or
     * whose number is it.
     */
    static Object search(Call call) {
        String keyword = call.required("keyword", "请输入搜索内容");
        List<Object> users = new ArrayList<>();
        for (Store.Account a : call.store.byPhone.values()) {
            if (a.account.equals(keyword) || (a.nickname != null && a.nickname.contains(keyword))) {
                users.add(Json.obj("userId", a.userId, "account", a.account, "avatarUrl", a.profileUrl,
                        "nickname", a.nickname, "gender", a.gender));
            }
        }
        List<Object> rooms = new ArrayList<>();
        for (Store.LiveRoom r : call.store.liveRooms) {
            if (r.number.equals(keyword) || r.name.contains(keyword)) {
                rooms.add(Json.obj("headlineName", r.name, "liveRoomId", r.id, "liveRoomNum", r.number,
                        "channelId", r.channelId, "homeownerNickname", r.owner, "heatUserNum", r.size));
            }
        }
        return Json.obj("userList", Json.obj("list", users, "pageSize", 20, "pageNum", 1, "total", users.size()),
                "liveStreamList", Json.obj("list", rooms, "pageSize", 20, "pageNum", 1, "total", rooms.size()));
    }

    /** POST homepage/wealth_leaderboard {type}: RankObj ranked by diamonds' worth of rewards given. */
    static Object wealthRank(Call call) {
        return rank(call, call.store.mine.given);
    }

    /** POST homepage/charm_leaderboard {type}: RankObj ranked by diamonds' worth of rewards received. */
    static Object charmRank(Call call) {
        return rank(call, call.store.mine.received);
    }

    /** RankObj {list of Rank {userAccount, userNickname, gender, totalDiamond, avatar, sort}, my, show}, most first. */
    private static Object rank(Call call, Map<String, Integer> totals) {
        Store.Account me = call.user();
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(totals.entrySet());
        ranked.removeIf(e -> call.store.byAccount.get(e.getKey()) == null);
        ranked.sort((a, b) -> Integer.compare(b.getValue(), a.getValue()));
        List<Object> list = new ArrayList<>();
        Object my = rankOf(me, 0, totals.getOrDefault(me.account, 0));
        for (int i = 0; i < ranked.size(); i++) {
            Store.Account a = call.store.byAccount.get(ranked.get(i).getKey());
            Object row = rankOf(a, i + 1, ranked.get(i).getValue());
            list.add(row);
            if (a == me) {
                my = row;
            }
        }
        return Json.obj("list", list, "my", my, "show", 1);
    }

    private static Object rankOf(Store.Account a, int sort, int total) {
        return Json.obj("userAccount", a.account, "userNickname", a.nickname, "gender", a.gender,
                "totalDiamond", String.valueOf(total), "avatar", a.profileUrl, "sort", sort);
    }

    /** GET customer_service/query: the customer service's contact (the seed's "mine"."customerService"). */
    static Object customerService(Call call) {
        call.user();
        return call.store.mine.customerService;
    }

    /** POST follow/get_follow_info: PageData of BasicUserInfo, the accounts the caller follows. */
    static Object following(Call call) {
        Store.Account me = call.user();
        return users(call, me, new ArrayList<>(call.store.followsOf(me)), null);
    }

    /** POST follow/get_fans_info: the accounts that follow the caller (isFollow: followed back). */
    static Object fans(Call call) {
        Store.Account me = call.user();
        return users(call, me, fansOf(call.store, me), null);
    }

    /** POST friend/get_info: friends are mutual follows. */
    static Object friends(Call call) {
        Store.Account me = call.user();
        List<String> friends = fansOf(call.store, me);
        friends.retainAll(call.store.followsOf(me));
        return users(call, me, friends, null);
    }

    /** POST visitors/get_list: who visited the caller's page, newest first, once each. */
    static Object visitors(Call call) {
        Store.Account me = call.user();
        List<String> visits = PersonPages.visitorsOf(me.phone);
        List<String> newestFirst = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) {
            if (!newestFirst.contains(visits.get(i))) {
                newestFirst.add(visits.get(i));
            }
        }
        return users(call, me, newestFirst, "刚刚");
    }

    private static List<String> fansOf(Store store, Store.Account me) {
        List<String> fans = new ArrayList<>();
        for (Store.Account a : store.byAccount.values()) {
            if (a != me && store.followsOf(a).contains(me.account)) {
                fans.add(a.account);
            }
        }
        return fans;
    }

    private static Object users(Call call, Store.Account me, List<String> accounts, String visitorTime) {
        List<Object> list = new ArrayList<>();
        for (String account : accounts) {
            Store.Account a = call.store.byAccount.get(account);
            if (a != null) {
                list.add(Json.obj("account", a.account, "avatarUrl", a.profileUrl, "nickname", a.nickname,
                        "gender", a.gender, "isFollow", call.store.followsOf(me).contains(a.account),
                        "visitorTime", visitorTime));
            }
        }
        return Json.obj("list", list, "pageSize", 50, "pageNum", 1, "total", list.size());
    }

    /** The accounts the account of phone follows. */
    public static List<String> followingOf(String phone) {
        Store store = Server.store();
        return new ArrayList<>(store.followsOf(store.byPhone.get(phone)));
    }

    /**
     * GET user_backpack/query_all: MyBagResult {amountTotal, giftList of Product {productId,
     * giftPropsId, name, imageUrl, gifImageUrl, num}}: the caller's backpack (sign-in rewards), named
     * as the seed's rewards name those gifts.
     */
    @SuppressWarnings("unchecked")
    static Object bag(Call call) {
        Store.Account a = call.user();
        Map<Long, Map<String, Object>> gifts = new HashMap<>();
        for (Map<String, Object> reward : call.store.signInRewards) {
            for (Map<String, Object> g : (List<Map<String, Object>>) reward.getOrDefault("gifts", List.of())) {
                gifts.put(((Number) g.get("giftPropsId")).longValue(), g);
            }
        }
        List<Object> list = new ArrayList<>();
        int total = 0;
        for (Map.Entry<Long, Integer> e : a.backpack.entrySet()) {
            Map<String, Object> g = gifts.getOrDefault(e.getKey(), Map.of());
            list.add(Json.obj("productId", e.getKey(), "giftPropsId", e.getKey(), "name", g.get("name"),
                    "imageUrl", g.get("url"), "gifImageUrl", g.get("gifUrl"), "num", e.getValue()));
            total += e.getValue();
        }
        return Json.obj("amountTotal", total, "giftList", list);
    }
}
