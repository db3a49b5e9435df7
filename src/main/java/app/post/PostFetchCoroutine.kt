package app.post

import com.bradetor.lantaren.library.entities.BaseResult
import com.bradetor.lantaren.library.entities.Post
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the status update for the post's author. If requireSuccess fails, the state update below
 * is skipped, so the follow flag flips only after the server call succeeds.
 */
class PostFetchCoroutine(val about: Post,val about2: PostCommentViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val userApi = ApiClient.create(UserApi2::class.java)
        val result: BaseResult<*> = userApi.updateUserStatus(about.userId.toString())
        result.requireSuccess()
        // Index 0 makes PostLikeUpdate toggle follow on the current state's post (the post
        // captured here only when the state has none).
        about2.setState(PostLikeUpdate(about, 0))
    }
}
