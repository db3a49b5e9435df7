package app.room

/** The room the music dialog is for (MusicDialog's MusicInitEvent): MusicViewModel keeps its id and loads its music. */
class RoomIdEvent(@JvmField val roomId: Long?) : RoomEvent()
