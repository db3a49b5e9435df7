// Stand-in for the app's backend (not reachable here): the room games (GameApi: games/*): the lucky
// wheel (types 1, 2), shake-the-tree (3, 4) and the card game (5, 6).
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each game type's configuration is the seed's "games": its name, status (1 open), the diamonds one
 * ticket costs, the plays offered (spend tickets, times), the rules text and the prizes (name,
 * pictureUrl, price in diamonds, weight, giftId for a prize that goes to the backpack). Tickets are
 * bought with the caller's diamonds (Store.Account.diamond, the wallet's balance); a play spends
 * tickets and draws each prize with the server's random source by weight; the award goes to the
 * backpack (giftId) or the balance (its price in diamonds). This keeps each caller's tickets, the
 * winners (by room and type), the jackpot (a type's prizes) and the tree's progress (plays towards the seed's "progressPlays").
 */
public final class Games {
    private Games() {
    }

    /** The games state of one server (Store.games). */
    static final class Book {
        final Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        /** By account, then type: tickets held. */
        final Map<String, Map<String, Integer>> tickets = new HashMap<>();
        /** Newest first: {roomId, type, account, nickName, profileUrl, awardName, count, price}. */
        final List<Map<String, Object>> wins = new ArrayList<>();
        int progressPlays = 100;
        /** A prize worth this many diamonds or more is announced to everyone (seed "prizeAnnouncement": {"price"}). */
        double announcePrice = Double.MAX_VALUE;
        int plays;
    }

    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        Map<String, Object> g = (Map<String, Object>) seed.getOrDefault("games", Map.of());
        Book book = store.games;
        for (Map<String, Object> t : (List<Map<String, Object>>) g.getOrDefault("types", List.of())) {
            book.types.put(String.valueOf(((Number) t.get("type")).intValue()), t);
        }
        book.progressPlays = ((Number) g.getOrDefault("progressPlays", 100)).intValue();
        Map<String, Object> announce = (Map<String, Object>) seed.getOrDefault("prizeAnnouncement", Map.of());
        book.announcePrice = ((Number) announce.getOrDefault("price", Double.MAX_VALUE)).doubleValue();
    }

    /** Opens (1) or closes (0) a game type (what the game server's admin would do; a test's). */
    public static synchronized void setStatus(Store store, int type, int status) {
        store.games.types.get(String.valueOf(type)).put("status", status);
    }

    /** Sets the worth from which a prize is announced to everyone (the game server's admin; a test's). */
    public static synchronized void setAnnouncePrice(Store store, double price) {
        store.games.announcePrice = price;
    }

    /** GET games/get_status: [{type, name, status}]. */
    static Object status(Call call) {
        List<Object> out = new ArrayList<>();
        call.store.games.types.forEach((type, t) -> out.add(Json.obj("type", Integer.parseInt(type),
                "name", t.get("name"), "status", t.getOrDefault("status", 0))));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> type(Call call, String type) {
        Map<String, Object> t = call.store.games.types.get(type);
        if (t == null || !Integer.valueOf(1).equals(((Number) t.getOrDefault("status", 0)).intValue())) {
            throw Failure.error("游戏未开放");
        }
        return t;
    }

    private static int tickets(Book book, Store.Account a, String type) {
        return book.tickets.computeIfAbsent(a.account, k -> new HashMap<>()).getOrDefault(type, 0);
    }

    /** GET games/info/{type}: GameInfo {specList [{spend, times}], raffleTicket, progressBar, exchangeRatio}. */
    static Object info(Call call) {
        String type = call.path("type");
        Map<String, Object> t = type(call, type);
        Book book = call.store.games;
        return Json.obj("specList", t.getOrDefault("specs", List.of()), "raffleTicket", tickets(book, call.user(), type),
                "progressBar", progress(book), "exchangeRatio", t.get("ticketPrice"));
    }

    private static float progress(Book book) {
        return Math.min(1f, book.plays / (float) book.progressPlays);
    }

    /** GET games/progress_bar: the tree's progress, 0 to 1. */
    static Object progressBar(Call call) {
        return progress(call.store.games);
    }

    /** GET games/regulation/{type}: the rules text. */
    static Object regulation(Call call) {
        return type(call, call.path("type")).getOrDefault("rules", "");
    }

    /** GET games/jackpot/{type}: the prizes [{name, pictureUrl, price, number, count}]. */
    @SuppressWarnings("unchecked")
    static Object jackpot(Call call) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : (List<Map<String, Object>>) type(call, call.path("type")).getOrDefault("prizes", List.of())) {
            out.add(award(p, 1));
        }
        return out;
    }

    private static Map<String, Object> award(Map<String, Object> prize, int count) {
        return Json.obj("name", prize.get("name"), "pictureUrl", prize.get("pictureUrl"),
                "price", ((Number) prize.get("price")).doubleValue(), "number", ((Number) prize.get("price")).doubleValue(),
                "count", count);
    }

    /** POST games/exchange_ticket {type, number}: number tickets for number × ticketPrice diamonds (refused when short). */
    static Object exchangeTicket(Call call) {
        String type = call.required("type", "请选择游戏");
        Map<String, Object> t = type(call, type);
        int number = Integer.parseInt(call.required("number", "请选择数量"));
        if (number <= 0) {
            throw Failure.error("请选择数量");
        }
        Store.Account a = call.user();
        int cost = number * ((Number) t.get("ticketPrice")).intValue();
        if (cost > a.diamond) {
            throw Failure.error("钻石余额不足，请充值");
        }
        a.diamond -= cost;
        Wallets.spentOnTickets(call.store, a, cost);
        Book book = call.store.games;
        book.tickets.get(a.account).merge(type, number, Integer::sum);
        return null;
    }

    /**
     * POST games/lottery {roomId, groupId, type, count}: plays the spec of count draws (its spend in
     * tickets) and draws count prizes
     * by weight; returns the awards won (one entry a prize, with its count).
     */
    @SuppressWarnings("unchecked")
    static Object lottery(Call call) {
        String type = call.required("type", "请选择游戏");
        Map<String, Object> t = type(call, type);
        int count = Integer.parseInt(call.required("count", "请选择次数"));
        Store.Account a = call.user();
        Book book = call.store.games;
        int spend = -1;
        for (Map<String, Object> spec : (List<Map<String, Object>>) t.getOrDefault("specs", List.of())) {
            if (((Number) spec.get("times")).intValue() == count) {
                spend = ((Number) spec.get("spend")).intValue();
            }
        }
        if (spend < 0) {
            throw Failure.error("请选择次数");
        }
        if (spend > tickets(book, a, type)) {
            throw Failure.error("抽奖道具不足请充值");
        }
        book.tickets.get(a.account).merge(type, -spend, Integer::sum);
        List<Map<String, Object>> prizes = (List<Map<String, Object>>) t.get("prizes");
        double total = 0;
        for (Map<String, Object> p : prizes) {
            total += ((Number) p.get("weight")).doubleValue();
        }
        Map<Map<String, Object>, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < count; i++) {
            double at = call.store.random.nextDouble() * total;
            Map<String, Object> pick = prizes.get(prizes.size() - 1);
            for (Map<String, Object> p : prizes) {
                at -= ((Number) p.get("weight")).doubleValue();
                if (at < 0) {
                    pick = p;
                    break;
                }
            }
            won.merge(pick, 1, Integer::sum);
        }
        book.plays += count;
        List<Object> out = new ArrayList<>();
        List<Object> announced = new ArrayList<>();
        won.forEach((p, n) -> {
            double price = ((Number) p.get("price")).doubleValue();
            if (p.get("giftId") != null) {
                a.backpack.merge(((Number) p.get("giftId")).longValue(), n, Integer::sum);
            } else {
                a.diamond += (int) (price * n);
            }
            book.wins.add(0, Json.obj("roomId", call.text("roomId"), "type", type, "account", a.account,
                    "nickName", a.nickname, "profileUrl", a.profileUrl, "awardName", p.get("name"), "count", n, "price", price));
            out.add(award(p, n));
            if (price >= book.announcePrice) {
                announced.add(Json.obj("account", a.account, "nickname", a.nickname, "count", n, "name", p.get("name"),
                        "pictureUrl", p.get("pictureUrl"), "price", price, "type", t.get("name"), "key", a.account + "-" + book.plays + "-" + p.get("name")));
            }
        });
        // A prize worth the seed's announcePrice or more is announced to everyone (the admin's text
        // message, a JSON list of the prizes, that the home's prize banner reads).
        if (!announced.isEmpty()) {
            com.tencent.imsdk.v2.V2TIMManager.pushToAll(new String(Json.write(announced), java.nio.charset.StandardCharsets.UTF_8));
        }
        return out;
    }

    /**
     * POST games/winners {roomId, type, chartType, pageNum, pageSize}: the wins of that type in that
     * room (all rooms without roomId), newest first; chartType 2 and 3 rank by the prize's worth.
     */
    static Object winners(Call call) {
        String roomId = call.text("roomId");
        String type = call.text("type");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> w : call.store.games.wins) {
            if ((roomId == null || roomId.equals(w.get("roomId"))) && (type == null || type.equals(w.get("type")))) {
                list.add(w);
            }
        }
        String chart = call.text("chartType");
        if ("2".equals(chart) || "3".equals(chart)) {
            list.sort((x, y) -> Double.compare((Double) y.get("price") * (Integer) y.get("count"),
                    (Double) x.get("price") * (Integer) x.get("count")));
        }
        int size = call.text("pageSize") == null ? 20 : Integer.parseInt(call.text("pageSize"));
        int page = call.text("pageNum") == null ? 1 : Integer.parseInt(call.text("pageNum"));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            Map<String, Object> w = list.get(i);
            out.add(Json.obj("nickName", w.get("nickName"), "profileUrl", w.get("profileUrl"),
                    "awardName", w.get("awardName"), "count", w.get("count")));
        }
        return out;
    }
}
