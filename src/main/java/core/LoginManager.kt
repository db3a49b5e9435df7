package core

/** The signed-in user as the lists compare their rows with it: accId is the account login keeps under `user_id`. */
object LoginManager {
    class User(val accId: String)

    /**
     * A new User on every call, read from the store; the id is empty when none is saved.
     */
    fun getUser(): User = User(KvStore.getDefault().decodeString("user_id") ?: "")
}
