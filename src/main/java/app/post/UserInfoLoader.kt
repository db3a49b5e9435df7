/*
 * Loads a user's profile into the view model, records a visit, caches the account under "account"
 * and then sets the obtained state to true.
 */
package app.post

import api.UserApi2
import app.core.ApiClient
import app.base.putOrRemoveCache
import app.profile.UserInfoEvent

internal class UserInfoLoader(
    val request: RequestHolder,
    val viewModel: ActionHandlerViewModel
) {
    suspend fun load() {
        // 获取用户信息
        val userInfo = ApiClient.create<UserApi2>().getUserInfo((request as UserRequest).userId).dataOrThrow ?: return
        viewModel.updateState(UserInfoEvent(userInfo, 3))
        ApiClient.create<UserApi2>().addVisitor(request.userId).dataOrThrow
        putOrRemoveCache(
            viewModel.obtainState(),
            "account",
            viewModel.state.value.user?.account
        )
        viewModel.obtainState().set(true)
    }
}
