package liveroom

/** The room view model's (LiveViewModel, "liveVM") state under the name TreeGameDialog casts it to. */
typealias LiveRoomState = app.room.action.ChatControllerState
