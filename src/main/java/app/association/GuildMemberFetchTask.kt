package app.association

import api.UserApi2
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope

class GuildMemberFetchTask(
    private val name: String,
    private val callback: AssociationViewModel,
    private val flag: Boolean?
) : suspend (CoroutineScope) -> Unit {
    constructor(name: String, callback: AssociationViewModel, flag: Boolean?, completion: Any?) : this(name, callback, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(UserApi2::class.java)
        // Local follow state changes only after the follow toggle succeeds; a thrown error skips
        // the update.
        api.toggleFollow(name).getDataOrThrow()
        callback.setState { it.updateFollow(name, flag) }
    }
}
