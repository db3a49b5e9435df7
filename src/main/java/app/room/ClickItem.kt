package app.room

import app.room.action.RoomEvent

/** A tap on the room's item at index (RoomEventHandler kind 1, at most one a second). */
class ClickItem(@JvmField val index: Int) : RoomEvent()
