// Stand-in for the app's backend (not reachable here): unread notice counts (NoticeApi) and the IM
// user signature (UserApi.querySin) that the app's IM login asks for.
package server;

/** user_inform/unread and user/sin. */
final class Notices {
    private Notices() {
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
