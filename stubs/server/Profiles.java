// Stand-in for the app's backend (not reachable here): the profile endpoints (avatar upload, profile update).
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** user/update/profile (the avatar), user/update (nickname, birthday, gender), files/{name}. */
public final class Profiles {
    private Profiles() {
    }

    /** POST user/update/profile, multipart part "file": the caller's new avatar; data is its URL. */
    static Object uploadProfile(Call call) {
        Store.Account me = call.user();
        Object file = call.body.get("file");
        if (!(file instanceof byte[]) || ((byte[]) file).length == 0) {
            throw Failure.error("请选择图片");
        }
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpeg";
        call.store.files.put(name, (byte[]) file);
        me.profileUrl = Server.baseUrl() + "files/" + name;
        return me.profileUrl;
    }

    /**
     * POST user/update {nickname?, birthday? yyyy-MM-dd, gender? 1/2, area?, signature?, hobbies?, photoKeys? (upload keys),
     * phone? with code (the code sent to that phone)}: sets the fields given; a new phone is refused when another account holds it.
     */
    static Object update(Call call) {
        Store.Account me = call.user();
        String nickname = call.text("nickname");
        String birthday = call.text("birthday");
        String gender = call.text("gender");
        if (nickname != null && nickname.trim().isEmpty()) {
            throw Failure.error("请输入昵称");
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw Failure.error("生日格式错误");
        }
        if (gender != null && !gender.equals("1") && !gender.equals("2")) {
            throw Failure.error("性别错误");
        }
        String area = call.text("area");
        if (area != null && area.trim().isEmpty()) {
            throw Failure.error("请选择地区");
        }
        String phone = call.text("phone");
        if (phone != null) {
            Store.Account holder = call.store.byPhone.get(phone);
            if (holder != null && holder != me) {
                throw Failure.error("该手机号已被绑定");
            }
            call.store.consumeCode(phone, call.text("code"));
        }
        if (area != null) me.area = area.trim();
        Object photoKeys = call.body.get("photoKeys");
        if (photoKeys instanceof List) {
            List<String> keys = new ArrayList<>();
            for (Object key : (List<?>) photoKeys) {
                if (key == null || !call.store.files.containsKey(String.valueOf(key))) {
                    throw Failure.error("照片不存在");
                }
                keys.add(String.valueOf(key));
            }
            me.photos.clear();
            me.photos.addAll(keys);
        }
        if (call.text("signature") != null) me.signature = call.text("signature");
        if (call.text("hobbies") != null) me.hobbies = call.text("hobbies");
        if (nickname != null) me.nickname = nickname.trim();
        if (birthday != null) me.birthday = birthday;
        if (gender != null) me.gender = Integer.parseInt(gender);
        if (phone != null) {
            call.store.byPhone.remove(me.phone);
            me.phone = phone;
            call.store.byPhone.put(phone, me);
        }
        return null;
    }

    /** GET files/{name}: an uploaded file's bytes. */
    static Object file(Call call) {
        byte[] bytes = call.store.files.get(call.path("name"));
        if (bytes == null) {
            throw Failure.error("文件不存在");
        }
        return bytes;
    }

    /** The account of phone on the running server (tests read back what was saved), or null. */
    public static Store.Account account(String phone) {
        return Server.store().byPhone.get(phone);
    }

    /** The account's album as UserInfo.photosUrl: Photo {key, url}. */
    static List<Object> album(Store.Account a) {
        List<Object> out = new ArrayList<>();
        for (String key : a.photos) {
            out.add(Json.obj("key", key, "url", Server.baseUrl() + "files/" + key));
        }
        return out;
    }
}
