package app.lantaren

/** The room view model (RoomPresenter, "liveVM") under the name app.room's gift and mic lambdas import. */
typealias RoomViewModel = app.room.action.RoomPresenter
