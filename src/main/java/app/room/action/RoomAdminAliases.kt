package app.room.action

import com.bradetor.lantaren.library.entities.RoomDetail

/** RoomLockTask names the lock event LockRoom: it is ClickLock (RoomActionSender 4, the settings sheet). */
typealias LockRoom = ClickLock

/** Whether a ClickLock locks the room (with its password) or unlocks it. */
val ClickLock.isLock: Boolean get() = locked

/** The room's IM group id, as the room's admin calls send it (groupId: RoomLockTask, SeatUpTask, SeatDownTask). */
val RoomDetail.groupId: String? get() = liveRoomGroupId
