/*
 * Reducer that builds the next PostDetailState and always clears refreshing: index 0 flips follow
 * on the state's post, falling back to the held post and treating null as false; other indexes
 * install the held post and its like names, empty when null.
 */
package app.post

import com.bradetor.lantaren.library.entities.Post

class PostLikeUpdate(private val post: Post, private val index: Int): (PostDetailState) -> PostDetailState {
    override fun invoke(p1: PostDetailState): PostDetailState {
        return when(index){
            0 ->{
                p1.copy(
                    refreshing = false,
                    post = (p1.post ?: post).let { current -> current.copy(
                        follow = !(current.follow ?: false)
                    ) }
                )
            }else ->{
                p1.copy(
                    refreshing = false,
                    likeUserList = post.likeNicknameList ?: listOf(),
                    post = post
                )
            }
        }
    }
}
