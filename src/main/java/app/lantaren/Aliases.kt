package app.lantaren

<<<<<<< HEAD
/** The tree game's coroutines name shake-the-tree's view model RoomViewModel. */
typealias RoomViewModel = treegame.TreeGameViewModel
=======
/** The room view model (RoomPresenter, "liveVM") under the name app.room's gift and mic lambdas import. */
typealias RoomViewModel = app.room.action.RoomPresenter
>>>>>>> main
