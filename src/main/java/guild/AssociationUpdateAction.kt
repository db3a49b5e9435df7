package guild

import app.association.AssociationEvent
import app.association.ClickAttention
import app.association.PullRefresh
import com.bradetor.lantaren.library.entities.UserList

/** The guild member list's events (AssociationViewModel's) under the names MorePeopleScene uses. */
object AssociationUpdateAction {
    /** The first page of the guild's members. */
    fun GetAssociationMemberPageList(associationId: String): AssociationEvent = PullRefresh(associationId)

    /** Follow (follow true) or unfollow the member. */
    fun FollowAssociationMemberAction(follow: Boolean, member: UserList): AssociationEvent = ClickAttention(follow, member.account)
}
