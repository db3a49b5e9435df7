package app.im

import com.bradetor.lantaren.library.entities.UserInfoSimplify
import com.tencent.imsdk.v2.V2TIMConversation

/**
 * ChatManager.convertConversations' batch user-info continuation (the conversation case, kind 0, of
 * the merged ConversationMappingLambda): maps every conversation in order, with the name, avatar,
 * frame and levels of the first user info whose account is the conversation's userID (without
 * them when none matches), and hands the whole list to callback.
 */
class ConversationDetailsMerger(
    private val items: List<*>,
    private val callback: Function1<Any?, Any?>,
) : (List<UserInfoSimplify>) -> Unit {

    override fun invoke(details: List<UserInfoSimplify>) {
        val merged = ArrayList<Any?>(items.size)
        // items must all be V2TIMConversation, or the cast throws.
        for (conv in items as List<V2TIMConversation>) {
            // The first matching info wins, so later duplicates are ignored. Each conversation
            // scans the whole details list.
            val founded = details.find { it.account == conv.userID }
            merged.add(
                if (founded != null) {
                    MessageMapper.toConversationItem(conv, founded.nickname, founded.profileUrl,
                        founded.avatarFrameUrl, founded.charmLevel, founded.wealthLevel)
                } else {
                    MessageMapper.toConversationItem(conv)
                }
            )
        }
        // The callback always gets one entry per conversation, in the original order, even when
        // details is empty.
        callback.invoke(merged)
    }
}
