package app.post

import api.UserApi
import app.core.ApiClient
import state.StateReducer

/**
 * Runs the follow toggle first; the reducer runs only if getDataOrThrow returns, so a failed
 * call leaves state unchanged. Throws if state is not a PersonDetailState.
 */
suspend fun FetchUserInfoJob(owner: ActionHandlerViewModel) {
    ApiClient.create(UserApi::class.java).toggleFollow((owner.state.value as PersonDetailState).user?.account.toString()).getDataOrThrow()
    owner.reduceState(StateReducer.afterUnfollow)
}
