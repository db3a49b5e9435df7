package account

import core.KvStore

/**
 * The signed-in account as the room audio reads it: the user id that login keeps under `user_id`
 * (logout removes it), empty when nobody is signed in.
 */
object AccountStore {

    class Account(@JvmField val account: String)

    /**
     * The key is read anew on each call, so a logout shows up at once.
     */
    @JvmStatic
    fun current(): Account = Account(KvStore.getDefault().decodeString("user_id") ?: "")
}
