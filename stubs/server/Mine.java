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
        /** The mall's goods: {productId, category (1 avatar frame, 2 mount, 3 mic ring), name, price (diamonds for 7 days)}. */
        final List<Map<String, Object>> goods = new ArrayList<>();
        /** Durations on sale (days). */
        final List<Integer> days = new ArrayList<>();
        /** Owned decorations by account id: productId to {expireTime, wear}. */
        final Map<String, Map<Long, long[]>> owned = new HashMap<>();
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
            goods.addAll((List<Map<String, Object>>) mine.getOrDefault("mall", List.of()));
            for (Object d : (List<Object>) mine.getOrDefault("mallDays", List.of())) {
                days.add(((Number) d).intValue());
            }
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

    /** POST settings/authentication {name, idCard}: kept for the caller, who is then certified; an ID number is 18 characters. */
    static Object authenticate(Call call) {
        Store.Account a = call.user();
        String name = call.required("name", "请填写您的真实姓名");
        String idCard = call.required("idCard", "请填写您的身份证号码");
        if (idCard.length() != 18) {
            throw Failure.error("请输入18位身份证号码");
        }
        call.store.mine.certifications.put(a.account, Json.obj("name", name, "idCard", idCard));
        a.certification = 1;
        return null;
    }

    /** POST settings/update/password {code, newPassword}: the code sent to the caller's phone sets the new password. */
    static Object updatePassword(Call call) {
        Store.Account a = call.user();
        String password = call.text("newPassword");
        if (password == null || password.isEmpty()) {
            throw Failure.error("请输入新密码");
        }
        call.store.consumeCode(a.phone, call.text("code"));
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

    /** The mine page's counts of me: friends (mutual follows), following, fans and distinct visitors. */
    static Object[] counts(Store store, Store.Account me) {
        List<String> fans = fansOf(store, me);
        List<String> friends = new ArrayList<>(fans);
        friends.retainAll(store.followsOf(me));
        long visitors = PersonPages.visitorsOf(me.phone).stream().distinct().count();
        return new Object[] {"friendNum", friends.size(), "followNum", store.followsOf(me).size(),
                "fansNum", fans.size(), "visitorNum", visitors};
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
     * GET user_backpack/query_all: MyBagResult {amountTotal, giftList of Product {id,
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
            list.add(Json.obj("id", e.getKey(), "giftPropsId", e.getKey(), "name", g.get("name"),
                    "imageUrl", g.get("url"), "gifImageUrl", g.get("gifUrl"), "num", e.getValue()));
            total += e.getValue();
        }
        return Json.obj("amountTotal", total, "giftList", list);
    }

    /** GET shopping_mall/query_all: QueryProductsResult {avatarFrameList, mountList, wheatPositionList} of Product ({id, ..., isHave: owned}). */
    static Object goods(Call call) {
        Store.Account a = call.user();
        Map<Long, long[]> mine = call.store.mine.owned.getOrDefault(a.account, Map.of());
        return products(call.store, p -> true, p -> {
            long[] o = mine.get(((Number) p.get("productId")).longValue());
            return new Object[] {o == null ? 0 : 1, 0, null};
        });
    }

    /** GET shopping_mall/time_options: [TimeOption {day, value}]. */
    static Object timeOptions(Call call) {
        call.user();
        List<Object> list = new ArrayList<>();
        for (int d : call.store.mine.days) {
            list.add(Json.obj("day", d, "value", d + "天"));
        }
        return list;
    }

    /** POST shopping_mall/buy {productId, day}: price x day / 7 diamonds; refused when short; the days add up. */
    static Object buy(Call call) {
        Store.Account a = call.user();
        long id = Long.parseLong(call.required("productId", "请选择商品"));
        int day = Integer.parseInt(call.required("day", "请选择时长"));
        Map<String, Object> product = null;
        for (Map<String, Object> p : call.store.mine.goods) {
            if (((Number) p.get("productId")).longValue() == id) {
                product = p;
            }
        }
        if (product == null || !call.store.mine.days.contains(day)) {
            throw Failure.error("商品不存在");
        }
        int cost = ((Number) product.get("price")).intValue() * day / 7;
        if (a.diamond < cost) {
            throw Failure.error("钻石不足");
        }
        a.diamond -= cost;
        long now = System.currentTimeMillis();
        long[] o = call.store.mine.owned.computeIfAbsent(a.account, k -> new java.util.LinkedHashMap<>())
                .computeIfAbsent(id, k -> new long[] {now, 0});
        o[0] = Math.max(o[0], now) + day * 86_400_000L;
        return null;
    }

    /** GET user_attire/query: the caller's decorations (not expired), as QueryProductsResult with wear and expireTime. */
    static Object owned(Call call) {
        Store.Account a = call.user();
        Map<Long, long[]> mine = call.store.mine.owned.getOrDefault(a.account, Map.of());
        long now = System.currentTimeMillis();
        return products(call.store, p -> {
            long[] o = mine.get(((Number) p.get("productId")).longValue());
            return o != null && o[0] > now;
        }, p -> {
            long[] o = mine.get(((Number) p.get("productId")).longValue());
            return new Object[] {1, (int) o[1], o[0]};
        });
    }

    /** POST user_attire/wear {id, isWear}: wears the decoration (taking off the other of its kind) or takes it off. */
    static Object wear(Call call) {
        Store.Account a = call.user();
        long id = Long.parseLong(call.required("id", "请选择装扮"));
        boolean wear = "1".equals(call.text("isWear"));
        Map<Long, long[]> mine = call.store.mine.owned.getOrDefault(a.account, Map.of());
        if (!mine.containsKey(id)) {
            throw Failure.error("未拥有该装扮");
        }
        Object category = null;
        for (Map<String, Object> p : call.store.mine.goods) {
            if (((Number) p.get("productId")).longValue() == id) {
                category = p.get("category");
            }
        }
        for (Map<String, Object> p : call.store.mine.goods) {
            long[] o = mine.get(((Number) p.get("productId")).longValue());
            if (o != null && wear && p.get("category").equals(category)) {
                o[1] = 0;
            }
        }
        mine.get(id)[1] = wear ? 1 : 0;
        return null;
    }

    /** The goods that wanted keeps, by category; extra gives {have, wear, expireTime}. */
    private static Object products(Store store, java.util.function.Predicate<Map<String, Object>> wanted,
                                   java.util.function.Function<Map<String, Object>, Object[]> extra) {
        List<List<Object>> lists = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
        for (Map<String, Object> p : store.mine.goods) {
            if (!wanted.test(p)) {
                continue;
            }
            Object[] x = extra.apply(p);
            int category = ((Number) p.get("category")).intValue();
            lists.get(category - 1).add(Json.obj("id", p.get("productId"), "category", category,
                    "name", p.get("name"), "price", p.get("price"), "imageUrl", "", "gifImageUrl", "",
                    "isHave", x[0], "isWear", x[1], "expireTime", x[2], "num", 1, "giftPropsId", p.get("productId"),
                    "giftPropsCategory", category));
        }
        return Json.obj("avatarFrameList", lists.get(0), "mountList", lists.get(1), "wheatPositionList", lists.get(2));
    }

    /** The decoration of productId that the account of phone wears, or none. */
    public static boolean wears(String phone, long productId) {
        Store store = Server.store();
        long[] o = store.mine.owned.getOrDefault(store.byPhone.get(phone).account, Map.of()).get(productId);
        return o != null && o[1] == 1;
    }
}
