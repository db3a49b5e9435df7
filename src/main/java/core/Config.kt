package core

/** The signed-in user as the profile pages read it: the user id login keeps under `user_id`. */
class Config private constructor() {
    /**
     * Read from the store on every access, so a new login shows at once; empty when nothing is
     * saved.
     */
    val userId: String get() = KvStore.getDefault().decodeString("user_id") ?: ""

    companion object {
        @JvmStatic
        val instance = Config()
    }
}
