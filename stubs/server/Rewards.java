// Stand-in for the app's backend (not reachable here): the gift catalogue (NoticeApi.getAllGifts)
// and gifting (UserApi2.reward: a gift bought with diamonds or taken from the backpack).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** live_room/get_all_gift and common/reward. */
final class Rewards {
    private Rewards() {
    }

    /** Each store's gifts: the seed's "gifts" [{giftPropsId, giftPropsCategory, name, price, imageUrl, gifImageUrl}]. */
    static final Map<Store, List<Map<String, Object>>> GIFTS = new WeakHashMap<>();

    static void seed(Store store, List<Map<String, Object>> gifts) {
        GIFTS.put(store, new ArrayList<>(gifts));
    }

    /** GET live_room/get_all_gift: the gifts (Gift {giftPropsId, giftPropsCategory, name, price, imageUrl, gifImageUrl}). */
    static Object gifts(Call call) {
        call.user();
        return GIFTS.getOrDefault(call.store, List.of());
    }

    /**
     * POST common/reward {tradeType, rewardObjId, type (1 buy, 2 from the backpack), giftPropsId,
     * number, receiveAccountList}: a bought gift costs its price times number for each receiver, from
     * the caller's diamonds (refused when short); a backpack gift comes out of the caller's backpack.
     */
    static Object reward(Call call) {
        Store.Account me = call.user();
        long giftId = Long.parseLong(call.required("giftPropsId", "请选择礼物"));
        Map<String, Object> gift = null;
        for (Map<String, Object> g : GIFTS.getOrDefault(call.store, List.of())) {
            if (((Number) g.get("giftPropsId")).longValue() == giftId) {
                gift = g;
            }
        }
        if (gift == null) {
            throw Failure.error("礼物不存在");
        }
        int number = Integer.parseInt(call.text("number") == null ? "1" : call.text("number"));
        Object receivers = call.body.get("receiveAccountList");
        int count = number * (receivers instanceof List ? Math.max(1, ((List<?>) receivers).size()) : 1);
        if (number <= 0) {
            throw Failure.error("请选择数量");
        }
        if ("2".equals(call.text("type"))) {
            int have = me.backpack.getOrDefault(giftId, 0);
            if (have < count) {
                throw Failure.error("背包礼物不足");
            }
            me.backpack.put(giftId, have - count);
        } else {
            int cost = (int) Math.round(((Number) gift.get("price")).doubleValue() * count);
            if (me.diamond < cost) {
                throw Failure.error("钻石不足");
            }
            me.diamond -= cost;
            Store.Account to = receivers instanceof List && !((List<?>) receivers).isEmpty()
                    ? call.store.byAccount.get(String.valueOf(((List<?>) receivers).get(0))) : null;
            Wallets.spent(call.store, me, cost, (String) gift.get("name"), to == null ? null : to.nickname);
        }
        if ("1".equals(call.text("tradeType")) && receivers instanceof List) {
            Gifts.roomGift(call, me, gift, number, (List<?>) receivers);
        }
        return null;
    }
}
