// Stand-in for the app's backend (not reachable here): the room's gift panel (the counts a gift is
// given in) and what a gift given in a voice room changes there (common/reward with tradeType 1).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** live_room/get_give_gift, and a room gift's effect on the room (heart values, contributions). */
public final class Gifts {
    private Gifts() {
    }

    /** Each store's counts: the seed's "giftSpecs" [{unit, describeForGift}]. */
    private static final Map<Store, List<Map<String, Object>>> SPECS = new WeakHashMap<>();

    /**
     * The seed's "giftSpecs", and its "giftAnimations" {giftPropsId: animation URL}: those gifts of
     * the catalogue (Rewards) get their animation (gifImageUrl); its "roomSeats".
     */
    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        SPECS.put(store, new ArrayList<>((List<Map<String, Object>>) seed.getOrDefault("giftSpecs", List.of())));
        Map<String, Object> animations = (Map<String, Object>) seed.getOrDefault("giftAnimations", Map.of());
        List<Map<String, Object>> gifts = Rewards.GIFTS.getOrDefault(store, List.of());
        for (int i = 0; i < gifts.size(); i++) {
            Object url = animations.get(String.valueOf(((Number) gifts.get(i).get("giftPropsId")).longValue()));
            if (url != null) {
                Map<String, Object> gift = new java.util.LinkedHashMap<>(gifts.get(i));
                gift.put("gifImageUrl", url);
                gifts.set(i, gift);
            }
        }
        seatPeople(store, seed);
    }

    /** The seed's "roomSeats" [{room (name), phone, seat}]: people already on a room's seats. */
    @SuppressWarnings("unchecked")
    private static void seatPeople(Store store, Map<String, Object> seed) {
        for (Map<String, Object> s : (List<Map<String, Object>>) seed.getOrDefault("roomSeats", List.of())) {
            LiveRooms.takeSeat(store, LiveRooms.named(store, (String) s.get("room")),
                    store.byPhone.get((String) s.get("phone")).account, ((Number) s.get("seat")).intValue());
        }
    }

    /** GET live_room/get_give_gift: the counts a gift can be given in (GiftSpec {unit, describeForGift}). */
    static Object specs(Call call) {
        call.user();
        return SPECS.getOrDefault(call.store, List.of());
    }

    /**
     * A gift given in room rewardObjId (common/reward tradeType 1, already paid): each receiver's heart
     * value in the room rises by the gift's worth (price x number), the giver's contribution to the
     * room by the worth for all of them, and the room's IM group is told to read the seats again
     * ({"cmd":"seatInfo"}, as GroupEventListener reads it), whose users carry their heart values.
     */
    static void roomGift(Call call, Store.Account giver, Map<String, Object> gift, int number, List<?> receivers) {
        Store.LiveRoom room = LiveRooms.room(call, call.text("rewardObjId"));
        LiveRooms.RoomState state = LiveRooms.state(call.store, room.id);
        long worth = Math.round(((Number) gift.get("price")).doubleValue() * number);
        synchronized (LiveRooms.class) {
            for (Object account : receivers) {
                state.hearts.merge(String.valueOf(account), worth, Long::sum);
                GuildBills.gift(call.store, room, giver, call.store.byAccount.get(String.valueOf(account)), String.valueOf(gift.get("name")), number, worth);
                state.received.computeIfAbsent(String.valueOf(account), a -> new LinkedHashMap<>())
                        .merge(String.valueOf(gift.get("name")), number, Integer::sum);
            }
            room.contributions.merge(giver.account, (int) (worth * receivers.size()), Integer::sum);
        }
        LiveRooms.notify(room, "seatInfo");
    }

    /** A test's view of a room's heart values: account's in room (0 when none). */
    public static long hearts(Store store, Store.LiveRoom room, String account) {
        return LiveRooms.state(store, room.id).hearts.getOrDefault(account, 0L);
    }
}
