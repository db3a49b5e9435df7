package app.room.action

import com.bradetor.lantaren.library.entities.SeatInfo

/** fetchRoomInfoCoroutine names the seats it loads SeatUser: they are SeatInfo (live_room_seat/get_seat_info). */
typealias SeatUser = SeatInfo

/** The mic toggles take their event as SeatHolder: a room event (EnableMic, AdminEnableMic). */
typealias SeatHolder = RoomEvent
