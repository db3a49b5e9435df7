package app.im

import app.room.data.Message2
import com.bradetor.lantaren.library.entities.UserInfoSimplify
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * ChatManager.resolveSender's continuation (RoomLambda kind 0): builds the message with the
 * sender's name, profile, frame and levels (MessageMapper.toMessageItem; wealth level = contributionLevel) (without them when the info is null) and hands it on.
 */
class SenderResolvedLambda(private val message: V2TIMMessage, private val next: (Message2) -> Unit) : (UserInfoSimplify?) -> Unit {
    /**
     * With null info the message is built without any sender fields; if the mapper returns null,
     * next is never called.
     */
    override fun invoke(info: UserInfoSimplify?) {
        if (info != null) {
            MessageMapper.toMessageItem(message, info.nickname, info.profileUrl, info.avatarFrameUrl, info.charmLevel, info.wealthLevel)
        } else {
            MessageMapper.toMessageItem(message)
        }?.let(next)
    }
}
