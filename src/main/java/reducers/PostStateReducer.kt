package reducers

import app.post.ClickAttentionList
import app.post.LoveListState
import com.bradetor.lantaren.library.entities.LoveList

/**
 * A state change of the posts' lists: kind 17 sets the follow flag ("true"/"false" in value) of the
 * liker the event names (ClickAttentionList) in every row of that account (LoveListState).
 */
class PostStateReducer(private val event: Any, private val kind: Int, private val value: String) : (Any?) -> Any? {
    override fun invoke(old: Any?): Any? {
        // Any other kind returns the very same state object, unchanged.
        if (kind != 17) return old
        val state = old as LoveListState
        val account = (event as ClickAttentionList).loveList.account
        // Only "true", in any case, gives true. Every other text unfollows.
        val follow = value.toBoolean()
        val list = (state.list as List<*>).map { row ->
            val u = row as LoveList
            // Rows of other accounts stay the same objects. Every row of the account is rebuilt,
            // repeated rows included.
            if (u.account != account) u
            else LoveList(u.userId, u.account, u.avatarUrl, u.avatarFrameUrl, u.nickname, u.gender, u.age, u.signature, u.hobbies, follow, u.time)
        }
        return LoveListState(list, state.refreshing, state.hasMore)
    }
}
