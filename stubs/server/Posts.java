// Stand-in for the app's backend (not reachable here): the feed of posts (DynamicApi dynamic/view, dynamic/view/attention).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/** dynamic/view (every post), dynamic/view/attention (posts of the authors the caller follows), likes, follow/{account}. */
final class Posts {
    private Posts() {
    }

    /** POST dynamic/view {pageNum, pageSize, account?}: PageData of Post, newest first (only account's when given). */
    static Object view(Call call) {
        Store.Account me = call.user();
        String account = call.text("account");
        return page(call, me, post -> account == null || post.author.account.equals(account));
    }

    /** POST dynamic/view/attention {pageNum, pageSize}: the same, only authors the caller follows. */
    static Object attention(Call call) {
        Store.Account me = call.user();
        Set<String> followed = call.store.followsOf(me);
        return page(call, me, post -> followed.contains(post.author.account));
    }

    /** PUT dynamic/like/{id}: the caller likes the post (once). */
    static Object like(Call call) {
        Store.Account me = call.user();
        for (Store.Post p : call.store.posts) {
            if (p.id.equals(call.path("id"))) {
                if (p.likedBy.add(me.account)) {
                    Notices.add(call.store, p.author.account, 1, me, p.id, "赞了你的动态");
                }
                return null;
            }
        }
        throw Failure.error("动态不存在");
    }

    /** PUT follow/{account}: follows that account, or unfollows it when the caller already follows it. */
    static Object follow(Call call) {
        Store.Account me = call.user();
        Store.Account other = call.store.byAccount.get(call.path("account"));
        if (other == null || other == me) {
            throw Failure.error("用户不存在");
        }
        Set<String> followed = call.store.followsOf(me);
        if (!followed.remove(other.account)) {
            followed.add(other.account);
            Notices.add(call.store, other.account, 4, me, null, "关注了你");
        }
        return null;
    }

    private static Object page(Call call, Store.Account me, Predicate<Store.Post> wanted) {
        int pageNum = Math.max(1, number(call.text("pageNum"), 1));
        int pageSize = Math.max(1, number(call.text("pageSize"), 20));
        List<Store.Post> all = new ArrayList<>();
        for (int i = call.store.posts.size() - 1; i >= 0; i--) {
            if (wanted.test(call.store.posts.get(i))) {
                all.add(call.store.posts.get(i));
            }
        }
        Set<String> followed = call.store.followsOf(me);
        List<Object> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(json(all.get(i), me, followed));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    /** The Post JSON (keys as PostAdapter reads them) as the caller sees it. */
    static Object json(Store.Post p, Store.Account me, Set<String> followed) {
        Store.Account a = p.author;
        return Json.obj("id", p.id, "isLike", p.likedBy.contains(me.account) ? 1 : 0, "headline", p.headline,
                "type", p.type, "topicNameList", p.topic == null ? List.of() : List.of(p.topic), "pictureList", p.media,
                "likeSize", p.likedBy.size(), "likeNicknameList", new ArrayList<>(), "commentSize", 0,
                "gender", a.gender, "age", null, "signature", null, "isFollow", followed.contains(a.account),
                "time", p.time, "userId", a.userId, "account", a.account, "avatarUrl", a.profileUrl,
                "avatarFrameUrl", null, "nickname", a.nickname, "hobbies", null, "isSeat", 0, "roomId", null);
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
