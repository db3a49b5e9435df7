package shared

/** The activity's view model (the main one: user, young mode) under the name scenes import. */
typealias SharedViewModel = app.room.data.YoungModeController
