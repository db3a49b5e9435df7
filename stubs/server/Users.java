// Stand-in for the app's backend (not reachable here): accounts, SMS codes and sessions (UserApi, UserApi2).
package server;

import java.util.ArrayList;
import java.util.Map;

/** user/send_code, user/login, user/register, user/password/reset, user/logout, user/info. */
final class Users {
    private Users() {
    }

    /** GET user/send_code/{phone}: a new six-digit code for that phone only, printed on stdout. */
    static Object sendCode(Call call) {
        String phone = call.path("phone").trim();
        if (phone.isEmpty()) {
            throw Failure.error("请输入手机号码");
        }
        String code = call.store.newCode(phone);
        // No SMS goes out here: the code only reaches stdout, whereas the backend sends it to the
        // phone by SMS.
        System.out.println("code for " + phone + ": " + code);
        return null;
    }

    /** POST user/login {phone, password} or {phone, code}: LoginResult {accessToken, account}. */
    static Object login(Call call) {
        String phone = call.required("phone", "请输入手机号码");
        Store.Account account = call.store.byPhone.get(phone);
        String code = call.text("code");
        if (code != null && !code.isEmpty()) {
            call.store.consumeCode(phone, code);
            if (account == null) {
                throw Failure.error("该手机号未注册");
            }
        } else {
            String password = call.required("password", "请输入密码");
            if (account == null) {
                throw Failure.error("该手机号未注册");
            }
            if (!password.equals(account.password)) {
                throw Failure.error("密码错误");
            }
        }
        return session(call, account);
    }

    /** POST user/register {phone, password, code}: a new account, signed in. */
    static Object register(Call call) {
        String phone = call.required("phone", "请输入手机号码");
        String password = call.required("password", "请输入密码");
        String code = call.required("code", "请输入验证码");
        if (call.store.byPhone.containsKey(phone)) {
            throw Failure.error("该手机号已注册");
        }
        call.store.consumeCode(phone, code);
        return session(call, call.store.addAccount(phone, password));
    }

    /** POST user/password/reset {phone, password, code}: sets the password and signs in. */
    static Object resetPassword(Call call) {
        String phone = call.required("phone", "请输入手机号码");
        String password = call.required("password", "请输入密码");
        String code = call.required("code", "请输入验证码");
        Store.Account account = call.store.byPhone.get(phone);
        if (account == null) {
            throw Failure.error("该手机号未注册");
        }
        call.store.consumeCode(phone, code);
        account.password = password;
        return session(call, account);
    }

    /** POST user/logout: ends the caller's session. */
    static Object logout(Call call) {
        call.user();
        call.store.closeSession(call.token != null ? call.token : call.store.currentToken);
        return null;
    }

    /**
     * GET user/info?account=A: the UserInfo of account A (the caller's own when A is empty); 401 when
     * no one is signed in.
     */
    static Object info(Call call) {
        Store.Account me = call.user();
        String wanted = call.query("account");
        Store.Account account = wanted == null || wanted.isEmpty() ? me : call.store.byAccount.get(wanted);
        if (account == null) {
            throw Failure.error("用户不存在");
        }
        return userInfo(call.store, account);
    }

    /** The UserInfo JSON of an account (keys as the UserInfo entity's fields). */
    static Object userInfo(Store store, Store.Account a) {
        Map<String, Object> info = Json.obj("userId", a.userId, "account", a.account, "profileUrl", a.profileUrl,
                "avatarFrameUrl", null, "mountUrl", null, "mountName", null, "wheatPositionUrl", null,
                "photosUrl", Profiles.album(a), "nickname", a.nickname, "birthday", a.birthday, "ages", null,
                "gender", a.gender, "area", a.area, "signature", a.signature, "hobbies", a.hobbies, "phone", a.phone,
                "level", String.valueOf(a.exp / 100), "wealthLevel", "0", "charmLevel", "0",
                "certification", a.certification, "recharge", 0, "redEnvelope", 0, "follow", false, "gold", a.gold,
                "diamond", a.diamond, "recentFansNum", 0, "recentVisitorNum", 0,
                "association", Guilds.associationOf(store, a));
        info.putAll(Json.obj(Mine.counts(store, a)));
        return info;
    }

    private static Object session(Call call, Store.Account account) {
        return Json.obj("accessToken", call.store.openSession(account), "account", account.account);
    }
}
