package app.im

import app.guild2.GuildViewModel
import app.room.data.Message2
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * ChatManager.resolveSender's continuation (RoomLambda kind 0): builds the message with the
 * sender's profile, frame and levels (without them when the info is null) and hands it on.
 */
class SenderResolvedLambda(private val message: V2TIMMessage, private val next: (Message2) -> Unit) : (UserInfoSimplify?) -> Unit {
    override fun invoke(info: UserInfoSimplify?) {
        if (info != null) {
            GuildViewModel.createMessage(message, info.profileUrl, info.avatarFrameUrl, info.wealthLevel, info.charmLevel, info.nickname)
        } else {
            GuildViewModel.createMessageWithoutUser(message)
        }?.let(next)
    }
}
