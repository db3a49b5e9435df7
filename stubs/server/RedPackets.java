// Stand-in for the app's backend (not reachable here): the red packets of the private chat
// (UserApi2 sendRedEnvelope, queryRedEnvelope, collectRedEnvelope).
package server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** red_envelope/send, red_envelope/query/{id}, red_envelope/collect/{id}. */
final class RedPackets {
    private RedPackets() {
    }

    /** A red packet: its diamonds, what is left of them, and who claimed it. */
    static final class Packet {
        final String id;
        final String from;
        final String to;
        final int diamond;
        int left;
        final Set<String> claimedBy = new HashSet<>();

        Packet(String id, String from, String to, int diamond) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.diamond = diamond;
            this.left = diamond;
        }
    }

    static final Map<Store, Map<String, Packet>> PACKETS = new java.util.WeakHashMap<>();

    /** The seed's "redPackets": [{id, from, to (phones), diamond}], sent before (their IM messages are in the IM seed). */
    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        for (Map<String, Object> p : (List<Map<String, Object>>) seed.getOrDefault("redPackets", List.of())) {
            PACKETS.computeIfAbsent(store, s -> new LinkedHashMap<>()).put((String) p.get("id"), new Packet((String) p.get("id"),
                    store.byPhone.get((String) p.get("from")).account, store.byPhone.get((String) p.get("to")).account, ((Number) p.get("diamond")).intValue()));
        }
    }

    private static Map<String, Packet> packets(Call call) {
        return PACKETS.computeIfAbsent(call.store, s -> new LinkedHashMap<>());
    }

    /**
     * POST red_envelope/send {tradeType, relationId, receiveAccount, diamond}: takes the diamonds from
     * the caller (refused when short) and answers the new packet's id.
     */
    static Object send(Call call) {
        Store.Account me = call.user();
        int diamond = Integer.parseInt(call.required("diamond", "请输入钻石数量"));
        if (diamond <= 0) {
            throw Failure.error("请输入钻石数量");
        }
        if (me.diamond < diamond) {
            throw Failure.error("钻石不足");
        }
        me.diamond -= diamond;
        Map<String, Packet> packets = packets(call);
        String id = "rp" + (packets.size() + 1);
        packets.put(id, new Packet(id, me.account, call.text("receiveAccount"), diamond));
        return id;
    }

    /** GET red_envelope/query/{id}: RedPacketInfo {id, account (sender), diamond (left), status 1 open, 2 received}. */
    static Object query(Call call) {
        call.user();
        Packet p = packet(call);
        return Json.obj("id", p.id, "account", p.from, "diamond", p.left, "status", p.left == 0 ? 2 : 1);
    }

    /**
     * GET red_envelope/collect/{id}: the caller claims what is left (once; only the one it was sent
     * to; not the sender), which goes to the caller's diamonds.
     */
    static Object collect(Call call) {
        Store.Account me = call.user();
        Packet p = packet(call);
        if (p.claimedBy.contains(me.account)) {
            throw Failure.error("红包已领取");
        }
        if (me.account.equals(p.from) || (p.to != null && !p.to.equals(me.account))) {
            throw Failure.error("不能领取该红包");
        }
        if (p.left == 0) {
            throw Failure.error("红包已被领完");
        }
        p.claimedBy.add(me.account);
        me.diamond += p.left;
        int got = p.left;
        p.left = 0;
        return got;
    }

    private static Packet packet(Call call) {
        Packet p = packets(call).get(call.path("id"));
        if (p == null) {
            throw Failure.error("红包不存在");
        }
        return p;
    }
}
