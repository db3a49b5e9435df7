/*
 * Makes the given account the owner of a live stream on the server, then refreshes the member
 * dialog's event queue and shows a toast.
 */
package guild.ui

import android.util.ArrayMap
import api.AssociationApi
import app.core.ApiHolder
import app.ui.wrap.show

class LiveStreamActionSuspend(
    private val params: StateAction,
    private val state: MemberDialogViewModel,
) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The completion argument is unused; this constructor only forwards the event and view model.
     */
    constructor(params: StateAction, state: MemberDialogViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(params, state)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val action = params as SetRoomLeaderEvent
        val map = ArrayMap<String, Any>().apply {
            put("account", action.account)
            put("liveStreamId", action.liveStreamId)
        }
        ApiHolder.api.create(AssociationApi::class.java)
            .changeOwner(map)
            .getDataOrThrow()
        // This runs only if the call above does not throw. A null result still reaches the refresh
        // and toast, unlike the early return used for name updates.
        state.eventQueue.refresh(true)
        "\u64cd\u4f5c\u6210\u529f\uff01".show()
    }
}
