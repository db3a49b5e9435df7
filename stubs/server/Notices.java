// Stand-in for the app's backend (not reachable here): the interaction and system notices with
// their unread counts and read receipts (NoticeApi), and the IM user signature (UserApi.querySin)
// that the app's IM login asks for.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** user_inform/*, sys_notice/* and user/sin. */
final class Notices {
    private Notices() {
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A system notice (to everyone). */
    static Store.Notice system(Store store, String title, String content) {
        Store.Notice n = new Store.Notice(null, title);
        n.id = String.valueOf(store.systemNotices.size() + 1);
        n.content = content != null ? content : title;
        n.time = now();
        store.systemNotices.add(n);
        return n;
    }

    /**
     * A user notice to account [to]: [from] liked (1) or commented on (2) post [objId], followed (4)
     * or visited (5) the account; none for what one does to oneself.
     */
    static void add(Store store, String to, int type, Store.Account from, String objId, String title) {
        if (from != null && from.account.equals(to)) {
            return;
        }
        Store.Notice n = new Store.Notice(to, title);
        n.id = String.valueOf(store.userNotices.size() + 1);
        n.type = type;
        n.from = from;
        n.objId = objId;
        n.time = now();
        store.userNotices.add(0, n);
    }

    /**
     * POST user_inform/query {pageNum, pageSize}: the caller's notices, newest first, as UserNotice
     * {id, type, content, portraitUrl, nickname, noticeObjId, status (1 read), createTime}.
     */
    static Object queryUser(Call call) {
        Store.Account me = call.user();
        List<Object> all = new ArrayList<>();
        for (Store.Notice n : call.store.userNotices) {
            if (me.account.equals(n.to)) {
                all.add(Json.obj("id", n.id, "type", n.type, "content", n.title,
                        "portraitUrl", n.from == null ? null : n.from.profileUrl, "nickname", n.from == null ? null : n.from.nickname,
                        "noticeObjId", n.objId, "status", n.readBy.contains(me.account) ? 1 : 0, "createTime", n.time));
            }
        }
        return page(call, all);
    }

    /**
     * POST sys_notice/query {pageNum, pageSize}: the system notices, newest first, as SystemNotice
     * {id, title, content, status (1 read by the caller), createTime}.
     */
    static Object querySystem(Call call) {
        Store.Account me = call.user();
        List<Object> all = new ArrayList<>();
        for (int i = call.store.systemNotices.size() - 1; i >= 0; i--) {
            Store.Notice n = call.store.systemNotices.get(i);
            all.add(Json.obj("id", n.id, "title", n.title, "content", n.content,
                    "status", n.readBy.contains(me.account) ? 1 : 0, "createTime", n.time));
        }
        return page(call, all);
    }

    private static Object page(Call call, List<Object> all) {
        int pageNum = Math.max(1, Integer.parseInt(call.text("pageNum") == null ? "1" : call.text("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(call.text("pageSize") == null ? "20" : call.text("pageSize")));
        List<Object> list = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            list.add(all.get(i));
        }
        return Json.obj("list", list, "pageSize", pageSize, "pageNum", pageNum, "total", all.size());
    }

    /** GET user_inform/read_receipt/{id}: the caller has read the notice. */
    static Object readUser(Call call) {
        return read(call, call.store.userNotices);
    }

    /** GET sys_notice/read_receipt/{id}: the caller has read the system notice. */
    static Object readSystem(Call call) {
        return read(call, call.store.systemNotices);
    }

    private static Object read(Call call, List<Store.Notice> notices) {
        Store.Account me = call.user();
        for (Store.Notice n : notices) {
            if (n.id.equals(call.path("id")) && (n.to == null || n.to.equals(me.account))) {
                n.readBy.add(me.account);
                return null;
            }
        }
        throw Failure.error("通知不存在");
    }

    /**
     * GET user_inform/unread: NoticeCount {userInformCount, sysNoticeCount}, the caller's unread user
     * notices and the system notices the caller has not read.
     */
    static Object unread(Call call) {
        Store.Account me = call.user();
        int user = 0;
        for (Store.Notice n : call.store.userNotices) {
            if (me.account.equals(n.to) && !n.readBy.contains(me.account)) {
                user++;
            }
        }
        int system = 0;
        for (Store.Notice n : call.store.systemNotices) {
            if (!n.readBy.contains(me.account)) {
                system++;
            }
        }
        return Json.obj("userInformCount", user, "sysNoticeCount", system);
    }

    /**
     * GET user_inform/batch_read_receipt/{type}: marks read, for the caller, every user notice
     * addressed to the caller (type 1) or every system notice (type 2).
     */
    static Object readAll(Call call) {
        Store.Account me = call.user();
        boolean user = "1".equals(call.path("type"));
        for (Store.Notice n : user ? call.store.userNotices : call.store.systemNotices) {
            if (!user || me.account.equals(n.to)) {
                n.readBy.add(me.account);
            }
        }
        return null;
    }

    /**
     * GET user/sin?account=A&type=im: the IM user signature of the signed-in account A (the IM
     * stand-in accepts any non-empty one); another account's signature is refused.
     */
    static Object imSig(Call call) {
        Store.Account me = call.user();
        if (!me.account.equals(call.query("account"))) {
            throw Failure.error("无权获取该账号的签名");
        }
        return "sig-" + call.query("type") + "-" + me.account + "-" + Integer.toHexString(call.token == null
                ? 0 : call.token.hashCode());
    }
}
