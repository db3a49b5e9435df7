package app.chat

import com.bradetor.lantaren.library.entities.UserInfo

/** Kotlin data-class copy() for the Java ChatState (Kotlin callers use named arguments). */
fun ChatState.copy(
    refreshing: Boolean = this.refreshing,
    hasMore: Boolean = this.hasMore,
    list: List<*> = this.list,
    user: UserInfo? = this.user,
): ChatState = ChatState(refreshing, hasMore, list, user)
