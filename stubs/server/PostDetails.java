// Stand-in for the app's backend (not reachable here): one post with its likers and comments, commenting, reporting (DynamicApi).
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/** GET dynamic/{id}, POST dynamic/particulars, POST dynamic/comment, POST common/report. */
final class PostDetails {
    private PostDetails() {
    }

    /** GET dynamic/{id}: the post as the caller sees it, with its likers' nicknames and its comment count. */
    @SuppressWarnings("unchecked")
    static Object post(Call call) {
        Store.Account me = call.user();
        Store.Post p = find(call, call.path("id"));
        Map<String, Object> json = (Map<String, Object>) Posts.json(p, me, call.store.followsOf(me));
        List<Object> names = new ArrayList<>();
        for (String account : p.likedBy) {
            names.add(call.store.byAccount.get(account).nickname);
        }
        json.put("likeNicknameList", names);
        json.put("commentSize", commentsOf(call, p.id).size());
        return json;
    }

    /** POST dynamic/particulars {dynamicId, pageNum, pageSize}: PageData of the post's comments, oldest first. */
    static Object comments(Call call) {
        call.user();
        List<Store.Comment> all = commentsOf(call, find(call, call.required("dynamicId", "动态不存在")).id);
        int pageNum = Math.max(1, Integer.parseInt(call.text("pageNum") == null ? "1" : call.text("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(call.text("pageSize") == null ? "20" : call.text("pageSize")));
        List<Object> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(json(all.get(i)));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    /** POST dynamic/comment {id, comment, replyAccount?}: the created comment. */
    static Object comment(Call call) {
        Store.Account me = call.user();
        Store.Post p = find(call, call.required("id", "动态不存在"));
        String text = call.required("comment", "请输入评论内容");
        Store.Account replyTo = call.text("replyAccount") == null ? null : call.store.byAccount.get(call.text("replyAccount"));
        Store.Comment c = new Store.Comment(String.valueOf(call.store.comments.size() + 1), p.id, me, text, replyTo,
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        call.store.comments.add(c);
        Notices.add(call.store, p.author.account, 2, me, p.id, "评论了你的动态：" + text);
        return json(c);
    }

    /** POST common/report {reportId, type}: the report is kept. */
    static Object report(Call call) {
        Store.Account me = call.user();
        call.store.reports.add(new String[] {me.account, call.text("type"), call.required("reportId", "举报对象不存在"),
                call.text("reportType"), call.text("content")});
        return null;
    }

    private static Store.Post find(Call call, String id) {
        for (Store.Post p : call.store.posts) {
            if (p.id.equals(id)) {
                return p;
            }
        }
        throw Failure.error("动态不存在");
    }

    private static List<Store.Comment> commentsOf(Call call, String postId) {
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : call.store.comments) {
            if (c.postId.equals(postId)) {
                list.add(c);
            }
        }
        return list;
    }

    /** The PostComment JSON (keys as PostCommentAdapter reads them). */
    private static Object json(Store.Comment c) {
        Store.Account a = c.author;
        return Json.obj("id", c.id, "replyNickname", c.replyTo == null ? null : c.replyTo.nickname, "comment", c.text,
                "createTime", c.time, "userId", a.userId, "account", a.account, "avatarUrl", a.profileUrl,
                "avatarFrameUrl", null, "nickname", a.nickname);
    }
}
