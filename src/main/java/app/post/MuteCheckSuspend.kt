/*
 * Looks up the user's mute entries and acts on the first entry of type 0. It either posts the
 * comment, shows a mute countdown, or shows a message dialog.
 */
package app.post

import com.bradetor.lantaren.library.entities.UserMuteState

// 先查询禁言状态，未被禁言时才发表评论
suspend fun MuteCheckSuspend(dialogText: PostCommentViewModel, images: String, albumGone: String, replyAccount: String?) {
        var result: List<UserMuteState>? = ApiClient.create(UserApi2::class.java)
                    .getMutedUsers()
                    .getDataOrThrow()
        // A null list, or a list with no type-0 entry, ends the call without posting or showing
        // anything.
        if (result == null) return
        var userMuteState = result
            .firstOrNull{ muted ->
                muted.type == 0
            } ?: return
        if (userMuteState.status == null || userMuteState.status != 1) {
                    PostCommentViewModel.postComment(dialogText, images, albumGone, replyAccount)
                    return
                }
        if (userMuteState.permanent == null || userMuteState.permanent != 1) {
                    // A missing duration is shown as 0.
                    dialogText.dispatch(ShowMutedCountdown(userMuteState.duration ?: 0L))
                    return
                }
        dialogText.dispatch(ShowMsgDialog())
}
