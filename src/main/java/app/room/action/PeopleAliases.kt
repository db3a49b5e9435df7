package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

/** SeatUpTask and SeatDownTask name the room's IM group id groupId: it is liveRoomGroupId. */
val RoomDetail.groupId: String? get() = liveRoomGroupId
