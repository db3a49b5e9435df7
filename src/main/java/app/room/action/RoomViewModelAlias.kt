package app.room.action

/** joinRoom (JoinRoomCoroutine) names the room view model RoomViewModel: it is RoomPresenter. */
typealias RoomViewModel = RoomPresenter
