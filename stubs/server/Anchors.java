// Stand-in for the app's backend (not reachable here): the anchor centre (AnchorCenterApi,
// anchor_centre/*): anchors, earnings by month and day, the fans club and the contribution ranking,
// all made from the rewards (gifts) given to anchors.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

/** Rewards come from the seed key "anchorRewards": {anchor, from (phones), gift, num, diamonds, time "yyyy-MM-dd HH:mm:ss"}. */
public final class Anchors {
    private Anchors() {
    }

    /** One reward: from gave anchor num of gift, worth diamonds, at time. */
    public static final class Reward {
        public final Store.Account anchor;
        public final Store.Account from;
        public final String gift;
        public final int num;
        public final long diamonds;
        public final String time;

        Reward(Store.Account anchor, Store.Account from, String gift, int num, long diamonds, String time) {
            this.anchor = anchor;
            this.from = from;
            this.gift = gift;
            this.num = num;
            this.diamonds = diamonds;
            this.time = time;
        }
    }

    private static final Map<Store, List<Reward>> REWARDS = new WeakHashMap<>();

    @SuppressWarnings("unchecked")
    static synchronized List<Reward> rewards(Store store) {
        List<Reward> rewards = REWARDS.get(store);
        if (rewards == null) {
            rewards = new ArrayList<>();
            for (Map<String, Object> r : (List<Map<String, Object>>) store.seed.getOrDefault("anchorRewards", List.of())) {
                rewards.add(new Reward(store.byPhone.get((String) r.get("anchor")), store.byPhone.get((String) r.get("from")),
                        (String) r.get("gift"), ((Number) r.get("num")).intValue(), ((Number) r.get("diamonds")).longValue(),
                        (String) r.get("time")));
            }
            REWARDS.put(store, rewards);
        }
        return rewards;
    }

    /** Records a reward given to an anchor (what a gift sent in a room adds). */
    public static void reward(Store store, Store.Account anchor, Store.Account from, String gift, int num, long diamonds, String time) {
        rewards(store).add(new Reward(anchor, from, gift, num, diamonds, time));
    }

    private static Store.Account anchor(Call call, String key) {
        String id = call.text(key) != null ? call.text(key) : call.text("account");
        if (id == null) {
            return call.user();
        }
        for (Store.Account a : call.store.byAccount.values()) {
            if (String.valueOf(a.userId).equals(id) || a.account.equals(id)) {
                return a;
            }
        }
        throw Failure.error("用户不存在");
    }

    /** POST anchor_centre/get/list: the caller and, for a guild leader, the guild's other members, as AnchorCenter. */
    static Object list(Call call) {
        Store.Account me = call.user();
        List<Store.Account> anchors = new ArrayList<>(List.of(me));
        Guilds.Guild g = Guilds.guildOf(call.store, me);
        if (g != null && g.leader == me) {
            for (Store.Account a : g.members) {
                if (a != me) {
                    anchors.add(a);
                }
            }
        }
        List<Object> out = new ArrayList<>();
        for (Store.Account a : anchors) {
            long total = 0;
            for (Reward r : rewards(call.store)) {
                total += r.anchor == a ? r.diamonds : 0;
            }
            out.add(Json.obj("userId", a.userId, "userAccount", a.account, "profileUrl", a.profileUrl,
                    "nickname", a.nickname, "gender", (long) a.gender, "isWear", 0L, "headImageUrl", "",
                    "duration", String.valueOf(total)));
        }
        return out;
    }

    /** GET anchor_centre/month/detail/{id}: the anchor (userId id, else the caller) this month: {diamond, monthDetailStatisticsVo [{time day, diamondSize}]}. */
    static Object month(Call call) {
        Store.Account anchor = byId(call, call.path("id"));
        String month = latestMonth(call.store, anchor);
        Map<String, Long> byDay = new TreeMap<>();
        long total = 0;
        for (Reward r : rewards(call.store)) {
            if (r.anchor == anchor && r.time.startsWith(month)) {
                byDay.merge(r.time.substring(0, 10), r.diamonds, Long::sum);
                total += r.diamonds;
            }
        }
        List<Object> days = new ArrayList<>();
        byDay.forEach((day, diamonds) -> days.add(Json.obj("time", day, "diamondSize", diamonds)));
        return Json.obj("diamond", (double) total, "monthDetailStatisticsVo", days);
    }

    /** POST anchor_centre/day/detail {userId, time "yyyy-MM-dd", pageNum, pageSize}: the rewards of that day, newest first, as DayDetail. */
    static Object day(Call call) {
        Store.Account anchor = anchor(call, "userId");
        String day = call.text("time");
        List<Object> out = new ArrayList<>();
        List<Reward> all = rewards(call.store);
        for (int i = all.size() - 1; i >= 0; i--) {
            Reward r = all.get(i);
            if (r.anchor == anchor && (day == null || r.time.startsWith(day))) {
                out.add(Json.obj("time", r.time, "diamondSize", r.diamonds, "userId", r.from.userId,
                        "profileUrl", r.from.profileUrl, "nickname", r.from.nickname, "gender", r.from.gender,
                        "isWear", 0, "headImageUrl", "", "giftPropsId", "", "giftPropsName", r.gift,
                        "giftPropsNum", String.valueOf(r.num), "age", null, "birthday", r.from.birthday,
                        "userNickname", anchor.nickname));
            }
        }
        return Guilds.page(call, out);
    }

    /** POST anchor_centre/fans/club {userId, pageNum, pageSize}: who gave the anchor rewards, as Club (isAttention: the anchor follows them). */
    static Object fans(Call call) {
        Store.Account anchor = anchor(call, "userId");
        List<Object> out = new ArrayList<>();
        for (Store.Account fan : givers(call.store, anchor, null).keySet()) {
            out.add(Json.obj("userId", fan.userId, "profileUrl", fan.profileUrl, "nickname", fan.nickname,
                    "gender", fan.gender, "isWear", 0, "headImageUrl", "",
                    "isAttention", call.store.followsOf(anchor).contains(fan.account) ? 1 : 0,
                    "age", null, "birthday", fan.birthday, "hobbies", null, "signature", null));
        }
        return Guilds.page(call, out);
    }

    /**
     * POST anchor_centre/ranking/list {account (or userId), type, pageNum, pageSize}: the givers to the
     * anchor (the caller without one) by diamonds given, most first, as WealthRank; type 1 = the day of
     * the anchor's latest reward, 3 = the seven days up to it, 2 = its month, anything else = all time.
     */
    static Object ranking(Call call) {
        Store.Account anchor = anchor(call, "userId");
        String type = call.text("type");
        String last = null;
        for (Reward r : rewards(call.store)) {
            if (r.anchor == anchor && (last == null || r.time.compareTo(last) > 0)) {
                last = r.time;
            }
        }
        Map<Store.Account, Long> givers = new LinkedHashMap<>();
        if (last != null && "3".equals(type)) {
            String from = java.time.LocalDate.parse(last.substring(0, 10)).minusDays(6).toString();
            for (Reward r : rewards(call.store)) {
                if (r.anchor == anchor && r.time.compareTo(from) >= 0) {
                    givers.merge(r.from, r.diamonds, Long::sum);
                }
            }
        } else {
            String prefix = last == null ? null : "1".equals(type) ? last.substring(0, 10) : "2".equals(type) ? last.substring(0, 7) : null;
            givers = givers(call.store, anchor, prefix);
        }
        List<Map.Entry<Store.Account, Long>> ranked = new ArrayList<>(givers.entrySet());
        ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Store.Account, Long> e : ranked) {
            Store.Account a = e.getKey();
            out.add(Json.obj("userId", a.userId, "profileUrl", a.profileUrl, "nickname", a.nickname,
                    "gender", a.gender, "isWear", 0, "headImageUrl", "", "diamondSize", String.valueOf(e.getValue())));
        }
        return Guilds.page(call, out);
    }

    /** Each giver to the anchor (rewards whose time starts with prefix, all when null) with the diamonds given, first giver first. */
    private static Map<Store.Account, Long> givers(Store store, Store.Account anchor, String prefix) {
        Map<Store.Account, Long> givers = new LinkedHashMap<>();
        for (Reward r : rewards(store)) {
            if (r.anchor == anchor && (prefix == null || r.time.startsWith(prefix))) {
                givers.merge(r.from, r.diamonds, Long::sum);
            }
        }
        return givers;
    }

    private static Store.Account byId(Call call, String id) {
        if (id == null || id.isEmpty() || "null".equals(id)) {
            return call.user();
        }
        for (Store.Account a : call.store.byAccount.values()) {
            if (String.valueOf(a.userId).equals(id) || a.account.equals(id)) {
                return a;
            }
        }
        throw Failure.error("用户不存在");
    }

    /** The month (yyyy-MM) of the anchor's latest reward, else the current one. */
    private static String latestMonth(Store store, Store.Account anchor) {
        String last = null;
        for (Reward r : rewards(store)) {
            if (r.anchor == anchor && (last == null || r.time.compareTo(last) > 0)) {
                last = r.time;
            }
        }
        return last != null ? last.substring(0, 7) : java.time.LocalDate.now().toString().substring(0, 7);
    }
}
