package liveroom

/** LiveScene and the game dialogs name the room view model ("liveVM") LiveViewModel: it is RoomPresenter. */
typealias LiveViewModel = app.room.action.RoomPresenter
