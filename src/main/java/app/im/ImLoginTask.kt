/*
 * Logs the current session user into the IM SDK. It fetches a sin via querySin, then calls the SDK
 * login with a LoginCallback only if the SDK reports logged out.
 */
package app.im

import app.core.ApiClient
import com.tencent.imsdk.v2.V2TIMManager
import api.UserApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// 登录
class ImLoginTask(private val target: ChatManager) : suspend (CoroutineScope) -> Unit {
    constructor(target: ChatManager, completion: Continuation<*>?) : this(target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run(){
        val userId = LoginSession.getCurrent().userId
        val sin = (ApiClient.create(UserApi::class.java) as UserApi).querySin(userId,"im").getDataOrThrow()!!
        val loginStatus = V2TIMManager.getInstance().loginStatus
        // The sin is already fetched at this point, so the request runs even when login is
        // skipped.
        if(loginStatus != V2TIMManager.V2TIM_STATUS_LOGOUT) return
        V2TIMManager.getInstance().login(userId, sin, LoginCallback(1, target))
    }
}
