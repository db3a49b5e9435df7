// Stand-in for the app's backend (not reachable here): the mine pages' endpoints (levels, and the
// rest of the mine area as it comes in), over in-memory state seeded from seed.json's "mine".
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** my_account/get_level/{type}: wealth, contribution and charm levels over the seed's level table. */
final class Mine {
    private Mine() {
    }

    /** The mine area's state (Store.mine). */
    static final class State {
        /** Level table: [{name, exp, picture}], ascending exp. */
        final List<Map<String, Object>> levels = new ArrayList<>();
        /** Diamonds' worth of rewards given (wealth) and received (charm), by account id. */
        final Map<String, Integer> given = new HashMap<>();
        final Map<String, Integer> received = new HashMap<>();

        /** The seed's "mine": {"levels": [...], "given": {phone: n}, "received": {phone: n}}. */
        @SuppressWarnings("unchecked")
        void seed(Store store, Map<String, Object> seed) {
            Map<String, Object> mine = (Map<String, Object>) seed.getOrDefault("mine", Map.of());
            levels.addAll((List<Map<String, Object>>) mine.getOrDefault("levels", List.of()));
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
}
