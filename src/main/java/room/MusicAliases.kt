package room

/** MusicDialog names the music dialog's start MusicInitEvent: it is app.room.RoomIdEvent. */
typealias MusicInitEvent = app.room.RoomIdEvent
