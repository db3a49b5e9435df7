package app.core;

import core.KvStore;

/**
 * The signed-in session: the token and the user id (the account) that login saves in MMKV under
 * `token` and `user_id`; empty strings when nobody is signed in. One instance for the app.
 */
public final class AppSession {
    /** The one session (the decompiled callers name it so; it is not a TencentConfig). */
    public static final AppSession CHINA_CONFIG = new AppSession();

    /**
     * The constructor reads MMKV once; later writes to the store are not seen through these
     * fields.
     */
    public String token;
    public String userId;

    private AppSession() {
        String savedToken = KvStore.getDefault().decodeString("token");
        String savedUserId = KvStore.getDefault().decodeString("user_id");
        // A missing key becomes an empty string, never null.
        token = savedToken == null ? "" : savedToken;
        userId = savedUserId == null ? "" : savedUserId;
    }

    /** The session of the signed-in user. */
    public AppSession currentUser() {
        return this;
    }
}
