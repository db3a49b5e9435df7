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
        /** Real-name certifications by account id: {name, idCard}. */
        public final Map<String, Map<String, Object>> certifications = new HashMap<>();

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
}
