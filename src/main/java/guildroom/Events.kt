package guildroom

import app.room2.RoomEvent
import com.bradetor.lantaren.library.entities.LiveStreamList

/** The guild room list's events under the package MoreRoomScene imports. */
typealias LoadMoreEvent = app.room2.LoadMoreEvent

/** 查看 on a guild room: the leader opens its flow bills (mine/guildRoomData), others enter the room. */
class ViewRoomEvent(val associationId: String?, val room: LiveStreamList, val isGuildLeader: Boolean) : RoomEvent()
