package app.room.action

import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.SeatInfo

/**
 * The room state after a mic toggle: kind 2 the user's own (EnableMic), kind 3 an admin's
 * (AdminEnableMic); the user on that seat gets closeWheat 0 (mic on) or 1 (mic off).
 */
class StateReducer(private val event: RoomEvent, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        // Kind 2 reads EnableMic and any other kind reads AdminEnableMic; a mismatched event
        // throws a ClassCastException.
        val (user, enabled) = when (kind) {
            2 -> (event as EnableMic).let { it.user to it.enabled }
            else -> (event as AdminEnableMic).let { it.user to it.enabled }
        }
        val room = state as ChatControllerState
        val seats = room.seats.map { seat ->
            val u = seat.user
            // Matched by account: every seat holding that user changes, while empty seats and
            // other users' seats are kept.
            if (u == null || u.account != user.account) seat
            else SeatInfo(seat.seatNumber, seat.anyone, OnlineUser(u.account, u.profileUrl, u.avatarFrameUrl, u.mountUrl,
                u.mountName, u.wheatPositionUrl, u.nickname, u.gender, u.level, u.wealthLevel, u.charmLevel, u.follow,
                u.association, u.showroomVOList, u.recharge, u.certification, u.role, u.seat, u.seatNumber, u.mutedTime,
                if (enabled) 0 else 1, u.voluntarily, u.heartValue))
        }
        // Only the seats list changes; seatInfo is left as it was.
        return room.copy(seats = seats)
    }
}
