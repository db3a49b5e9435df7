package shared

/** The activity's view model (the main one: user, young mode) under the name scenes import. */
typealias SharedViewModel = app.room.data.YoungModeController

/** The coroutine scope the view models' tasks run in, under the name the gift panel's loaders use. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
