// Stand-in for the app's backend (not reachable here): who liked a post (DynamicApi.queryLikes).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** POST dynamic/like/particulars: the likers of a post. */
final class PostLikes {
    private PostLikes() {
    }

    /** POST dynamic/like/particulars {dynamicId, pageNum, pageSize}: PageData of LoveList, first liker first. */
    static Object likers(Call call) {
        Store.Account me = call.user();
        String id = call.required("dynamicId", "动态不存在");
        Store.Post post = call.store.posts.stream().filter(p -> p.id.equals(id)).findFirst()
                .orElseThrow(() -> Failure.error("动态不存在"));
        List<String> all = new ArrayList<>(post.likedBy);
        int pageNum = Math.max(1, Integer.parseInt(call.text("pageNum") == null ? "1" : call.text("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(call.text("pageSize") == null ? "20" : call.text("pageSize")));
        Set<String> followed = call.store.followsOf(me);
        List<Object> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            Store.Account a = call.store.byAccount.get(all.get(i));
            list.add(Json.obj("userId", a.userId, "account", a.account, "avatarUrl", a.profileUrl, "avatarFrameUrl", null,
                    "nickname", a.nickname, "gender", a.gender, "age", null, "signature", a.signature, "hobbies", a.hobbies,
                    "follow", followed.contains(a.account), "time", post.time));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }
}
