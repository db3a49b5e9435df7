package app.lantaren

/** The tree game's coroutines name shake-the-tree's view model RoomViewModel. */
typealias RoomViewModel = treegame.TreeGameViewModel
