/*
 * Sends a follow toggle for the post's id, then hands reduceState a StateUpdateLambda built from
 * 11 and the input.
 */
package state

import api.UserApi
import app.core.ApiClient
import app.signing.StateUpdateLambda

suspend fun unfollowPost(input: MarkableStream, callback: ScreenViewModel) {
    ApiClient.create<UserApi>().toggleFollow((input as UnfollowPost).post.postId).getDataOrThrow()
    callback.reduceState(StateUpdateLambda(11, input))
}
