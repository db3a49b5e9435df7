package app.association

import com.bradetor.lantaren.library.entities.UserList

/** The member list's state changes: a page loaded, a member followed or unfollowed. */
object MorePeopleLists {
    /** A refresh replaces the list, a further page is added after it. */
    @JvmStatic
    fun loaded(state: MorePeopleState, page: List<*>, refresh: Boolean, hasMore: Boolean): MorePeopleState =
        MorePeopleState(if (refresh) page else state.list + page, false, hasMore)
}

/** The state with the member of account shown as followed (or not). */
fun Any?.updateFollow(account: String, follow: Boolean?): MorePeopleState {
    // Throws ClassCastException when the receiver is not a MorePeopleState.
    val state = this as MorePeopleState
    // Only UserList entries with this account are replaced; other entries, refreshing and hasMore
    // stay as they were.
    return MorePeopleState(state.list.map { member ->
        if (member is UserList && member.account == account) member.withFollow(follow) else member
    }, state.refreshing, state.hasMore)
}

/**
 * A new UserList with every field kept except follow.
 */
private fun UserList.withFollow(follow: Boolean?) =
    UserList(account, avatarUrl, avatarFrameUrl, nickname, gender, age, signature, homeowner, president, follow)
