package app.im

import core.KvStore

/**
 * The signed-in account as the IM login reads it: the `user_id` the login stored in MMKV
 * (empty when nobody is signed in). Same store as the app session's.
 */
class LoginSession private constructor(@JvmField val userId: String) {
    companion object {
        @JvmStatic
        fun getCurrent(): LoginSession = LoginSession(KvStore.mmkv.decodeString("user_id") ?: "")
    }
}
