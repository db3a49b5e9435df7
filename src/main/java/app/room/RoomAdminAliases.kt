package app.room

import com.bradetor.lantaren.library.entities.OnlineUser

/*
 * The room's events and list updates as the room-management files of app.room (RoomActionSender,
 * MuteUserCoroutine, RemoveUserFromListUpdate) name them.
 */
typealias ClickMute = app.room.action.ClickMute
typealias EnableAnimation = app.room.action.EnableAnimation
typealias ClearHeart = app.room.action.ClearHeart

/** The muted-user list's events (RoomInitViewModel's) and the unmute tap. */
typealias MuteMember = RoomEvent2
typealias MuteMemberItem = ClickMuteEvent

/** The muted user of an unmute tap (MuteUserCoroutine reads it as account). */
val ClickMuteEvent.account: OnlineUser get() = user

/** The seat-application list's events (LiveRoomViewModel's): accept and remove an applicant. */
typealias AdminListEvent = SeatHolder
/**
 * UserRemovedEvent stands for AcceptEvent and UserDismissedEvent for CloseEvent; swapping the
 * targets swaps accepting and removing an applicant.
 */
typealias UserRemovedEvent = AcceptEvent
typealias UserDismissedEvent = CloseEvent
