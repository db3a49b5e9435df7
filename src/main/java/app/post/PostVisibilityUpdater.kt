/*
 * Toggles following of the event's user through the API, then reduces the view model's state with
 * the flipped flag as text.
 */
package app.post

import api.UserApi2 as UserApi
import app.core.ApiClient
import reducers.PostStateReducer

suspend fun PostVisibilityUpdater(event: AttentionEvent, viewModel: DynamicViewModel) {
    val followEvent = event as FollowEvent
    // A null isFollowed counts as false, giving "true".
    val newFollowState = (!(followEvent.user.isFollowed ?: false)).toString()
    ApiClient.create(UserApi::class.java).toggleFollow(followEvent.user.account.toString()).getDataOrThrow()
    viewModel.reduceState(PostStateReducer(event, 17, newFollowState))
}
