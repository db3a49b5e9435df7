package app.room.apply

import api.AssociationApi
import app.core.ApiClient
import kotlinx.coroutines.CoroutineScope
import util.Toast

class FetchGuildCoroutine(val viewModel: GuildViewModel, val path: String) : suspend CoroutineScope.() -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		// Sets refreshing before the request. If getDataOrThrow throws, the state update and the
		// toast after it never run.
		viewModel.reduceState(StateReducerLambda.stateUpdate3)
		val api = ApiClient.create(AssociationApi::class.java)
		val result = api.deleteAssociationApply(path)
		result.getDataOrThrow()
		// After success, marks the apply as type 2 and leaves refreshing as it is.
		viewModel.reduceState(StateReducerLambda.stateUpdate4)
		Toast.show("请求成功")
	}
}
