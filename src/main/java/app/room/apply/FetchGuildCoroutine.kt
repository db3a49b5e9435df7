/*
 * Deletes an association apply for path inside a coroutine, updating the JoinGuildState before and
 * after the call and showing a fixed toast on success.
 */
package app.room.apply

import api.AssociationApi
import com.bradetor.lantaren.library.entities.AssociationApply
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import toast.Toast

class FetchGuildCoroutine(val viewModel: GuildViewModel, val path: String, completion: Any?) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Passes true as the first copy flag before the call. The success update below passes
		// false, so the flag brackets the request.
		viewModel.setState { JoinGuildState.copy(it as JoinGuildState, true, false, null, 6) }
		val api = ApiClient.create(AssociationApi::class.java)
		val result = api.deleteAssociationApply(path)
		// Throws on a failed result, so the success update and toast below run only when the call
		// succeeded.
		result.getDataOrThrow()
		// After success, marks the apply as type 2 and clears refreshing.
		viewModel.setState { s -> (s as JoinGuildState).let { JoinGuildState.copy(it, false, false, it.associationApply?.run {
			// A null associationApply makes run yield null, so the state keeps a null apply.
			AssociationApply(associationId, associationNo, associationName, associationAvatar, userList, liveStreamList, 2) }, 2) } }
		Toast.show("请求成功")
	}
}
