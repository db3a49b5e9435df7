// Stand-in for the app's backend (not reachable here): the seven-day sign-in task (MissionApi).
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** mission/get_mission and mission/sign_in, over the seed's day 1..7 rewards. */
final class Missions {
    private Missions() {
    }

    /**
     * GET mission/get_mission: Task {sigInTotal, currentDay, status (1 = active), giftRewardList of
     * GiftReward {day, isSignIn (1 = signed), exp, giftList of TaskGift {id, name, url, gifUrl, num}}}.
     * currentDay is today's day of the round: the day just signed, or the next one to sign.
     */
    static Object getMission(Call call) {
        Store.Account a = call.user();
        LocalDate today = LocalDate.now();
        newRound(a, today);
        boolean signedToday = today.equals(a.lastSignIn);
        List<Object> days = new ArrayList<>();
        for (Map<String, Object> reward : call.store.signInRewards) {
            int day = ((Number) reward.get("day")).intValue();
            List<Object> gifts = new ArrayList<>();
            for (Map<String, Object> g : gifts(reward)) {
                gifts.add(Json.obj("id", g.get("giftPropsId"), "name", g.get("name"), "url", g.get("url"),
                        "gifUrl", g.get("gifUrl"), "num", g.get("num")));
            }
            days.add(Json.obj("day", day, "isSignIn", day <= a.roundDays ? 1 : 0, "exp", reward.get("exp"),
                    "giftList", gifts));
        }
        return Json.obj("sigInTotal", a.signInTotal, "currentDay", signedToday ? a.roundDays : a.roundDays + 1,
                "status", 1, "giftRewardList", days);
    }

    /**
     * PUT mission/sign_in: signs today, adds the day's exp and gifts to the account (exp, backpack) and
     * answers SignIn {exp, giftList of SignGift {giftPropsId, name, url, gifUrl, num}}.
     */
    static Object signIn(Call call) {
        Store.Account a = call.user();
        LocalDate today = LocalDate.now();
        newRound(a, today);
        if (today.equals(a.lastSignIn)) {
            throw Failure.error("今日已签到");
        }
        Map<String, Object> reward = null;
        for (Map<String, Object> r : call.store.signInRewards) {
            if (((Number) r.get("day")).intValue() == a.roundDays + 1) {
                reward = r;
            }
        }
        a.roundDays++;
        a.signInTotal++;
        a.lastSignIn = today;
        int exp = reward == null || reward.get("exp") == null ? 0 : ((Number) reward.get("exp")).intValue();
        a.exp += exp;
        List<Object> gifts = new ArrayList<>();
        if (reward != null) {
            for (Map<String, Object> g : gifts(reward)) {
                long id = ((Number) g.get("giftPropsId")).longValue();
                int num = ((Number) g.get("num")).intValue();
                a.backpack.merge(id, num, Integer::sum);
                gifts.add(g);
            }
        }
        return Json.obj("exp", exp, "giftList", gifts);
    }

    /** A finished round (all seven days signed, before today) starts over at day 1. */
    private static void newRound(Store.Account a, LocalDate today) {
        if (a.roundDays >= 7 && !today.equals(a.lastSignIn)) {
            a.roundDays = 0;
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> gifts(Map<String, Object> reward) {
        return (List<Map<String, Object>>) reward.getOrDefault("gifts", List.of());
    }
}
