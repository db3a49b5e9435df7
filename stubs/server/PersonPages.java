// Stand-in for the app's backend (not reachable here): profile pages (visits) and deleting one's own post.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/** visitors/add (a visit to a profile page), DELETE dynamic/{id} (only the author's own post). */
public final class PersonPages {
    private PersonPages() {
    }

    /** Per server state: account to the accounts that visited its page, newest last. */
    private static final Map<Store, Map<String, List<String>>> VISITS = new WeakHashMap<>();

    private static synchronized List<String> visits(Store store, String account) {
        return VISITS.computeIfAbsent(store, s -> new java.util.HashMap<>()).computeIfAbsent(account, a -> new ArrayList<>());
    }

    /** The seed's "visitors": {phone: [the phones of its visitors, oldest first]}. */
    @SuppressWarnings("unchecked")
    static void seed(Store store, Map<String, Object> seed) {
        ((Map<String, Object>) seed.getOrDefault("visitors", Map.of())).forEach((phone, visitors) -> {
            for (Object v : (List<Object>) visitors) {
                visits(store, store.byPhone.get(phone).account).add(store.byPhone.get((String) v).account);
            }
        });
    }

    /** PUT visitors/add?account=A: the caller visited A's page (a visit to one's own page is not kept). */
    static Object addVisitor(Call call) {
        Store.Account me = call.user();
        Store.Account other = call.store.byAccount.get(call.query("account"));
        if (other == null) {
            throw Failure.error("用户不存在");
        }
        if (other != me) {
            visits(call.store, other.account).add(me.account);
            Notices.add(call.store, other.account, 5, me, null, "访问了你的主页");
        }
        return null;
    }

    /** DELETE dynamic/{id}: removes the post if the caller wrote it. */
    static Object delete(Call call) {
        Store.Account me = call.user();
        for (Store.Post p : call.store.posts) {
            if (p.id.equals(call.path("id"))) {
                if (p.author != me) {
                    throw Failure.error("只能删除自己的动态");
                }
                call.store.posts.remove(p);
                return null;
            }
        }
        throw Failure.error("动态不存在");
    }

    /** The accounts that visited the page of the account of phone on the running server. */
    public static List<String> visitorsOf(String phone) {
        Store store = Server.store();
        return new ArrayList<>(visits(store, store.byPhone.get(phone).account));
    }
}
