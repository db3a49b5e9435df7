/*
 * Loads an association's brief for an InitDate event and, when data comes back, reduces the
 * GuildViewModel with a BrieflyStateFactory built from it. A null result leaves the state
 * unchanged, and errors thrown by getDataOrThrow propagate.
 */
package app.guild2

import com.bradetor.lantaren.library.entities.Briefly
import api.AssociationApi
import app.briefly.ui.BrieflyStateFactory
import app.core.ApiClient
import app.core.UiEvent
import kotlinx.coroutines.CoroutineScope

class BrieflyLoader(private val state: UiEvent, private val viewModel: GuildViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(state: UiEvent, viewModel: GuildViewModel, completion: Any?) : this(state, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiClient.create(AssociationApi::class.java)
        // The event must be an InitDate; any other UiEvent throws ClassCastException.
        val response = api.getAssociationBrief((state as InitDate).associationId)
        val data = response.getDataOrThrow() as Briefly? ?: return

        val createLogic = BrieflyStateFactory(1, data)
        viewModel.reduceState(createLogic)
    }
}
