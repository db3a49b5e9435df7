package postlist

import api.DynamicApi
import api.UserApi2
import app.core.ApiClient
import app.core.BaseViewModel
import app.core.UiEvent
import app.post.DeleteDynamic
import app.post.PersonDetailState
import com.bradetor.lantaren.library.entities.Post
import core.Config

/** Load the profile of userId (an account; the signed-in user's own when it is theirs). */
class PersonDetailLoad(val userId: String) : UiEvent

/**
 * The profile page's view model (PersonDetailScene): the user's info (GET user/info), a visit
 * recorded on another user's page (PUT visitors/add), the user's posts (POST dynamic/view with the
 * account), and deleting one's own post (DELETE dynamic/{id}).
 */
class PersonDetailViewModel : BaseViewModel<PersonDetailState, UiEvent>() {

    override fun createInitialState() = PersonDetailState(false, emptyList<Post>(), null)

    /** Sends event after delay ms (the scene's first load). */
    fun handleEvent(event: UiEvent, delay: Long) = dispatchDelayed(event, delay)

    override fun handleEvent(event: UiEvent) {
        when (event) {
            is PersonDetailLoad -> load(event.userId)
            is DeleteDynamic -> delete(event.dynamicId)
        }
    }

    private fun load(userId: String) {
        // Loading turns on before any request.
        reduceState { PersonDetailState.copy(it, true, null, null, 6) }
        // Any failure in the steps below runs this handler, which turns loading off.
        launch({ reduceState { PersonDetailState.copy(it, false, null, null, 6) } }) {
            val user = ApiClient.create(UserApi2::class.java).getUserInfo(userId).getDataOrThrow()
            // A visit is recorded only on another user's page. Because it runs first, a failed
            // visit also stops the posts from loading.
            if (user.account != Config.instance.userId) ApiClient.create(UserApi2::class.java).addVisitor(user.account).getDataOrThrow()
            val posts = ApiClient.create(DynamicApi::class.java)
                .queryViews(hashMapOf<String, Any>("pageNum" to 1, "pageSize" to 50, "account" to user.account)).getDataOrThrow()
            // One reduction sets the posts and the user and ends loading.
            reduceState { PersonDetailState(false, posts.list, user) }
        }
    }

    private fun delete(dynamicId: String) {
        launch(null) {
            ApiClient.create(DynamicApi::class.java).deletePost(dynamicId).getDataOrThrow()
            // After the server confirms, the post is removed from the list by its id without a
            // reload.
            reduceState { s -> PersonDetailState.copy(s, false, s.list.filter { (it as Post).postId != dynamicId }, null, 5) }
            toast.Toast.show("删除成功")
        }
    }
}
