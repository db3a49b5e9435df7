package app.ui

import com.bradetor.lantaren.library.entities.SeatInfo
import kotlin.jvm.internal.Lambda

class SeatUsersCollector(
    val seats: MutableList<Any?>,
    val variant: Int,
    val users: List<Any?>,
) : Lambda<Any>(0), Function0<Any> {

    override operator fun invoke(): Any {
        when (this.variant) {
            0 -> {
                // Fills the list with every seated user, or clears it when it is not empty
                if (this.seats.isEmpty()) {
                    for (info in this.users as List<SeatInfo>) {
                        // Only seats whose anyone equals 1 contribute a user; any other seat
                        // counts as empty.
                        val user = if (info.anyone == 1) info.user else null
                        if (user != null) {
                            this.seats.add(user)
                        }
                    }
                } else {
                    // Calling again on a filled list empties it, so repeated calls alternate
                    // between all and none.
                    this.seats.clear()
                }
                // Unit is returned because the shared invoke signature returns Any.
                return Unit
            }
            else -> {
                // True when every seated user is contained in the other list
                for (info in this.seats as List<SeatInfo>) {
                    val user = if (info.anyone == 1) info.user else null
                    // Empty seats never fail the check, so an empty list or all-empty seats return
                    // true.
                    if (user != null && !this.users.contains(user)) {
                        return false
                    }
                }
                return true
            }
        }
    }
}
