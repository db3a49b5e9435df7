/*
 * Passes the stored user, avatar size, click navigator and action on to g.a_2.u along with the
 * composer, changed1 with bit 0 set and run through ua.a_2.Z0, and changed2 as it is.
 */
package app.room

import androidx.compose.runtime.Composer
import app.core.Navigator
import com.bradetor.lantaren.library.entities.OnlineUser

class OnlineUserItemContent(
    val user: OnlineUser, val avatarSize: Float,
    val onClick: Navigator, val action: eh.f_2,
    val changed1: Int, val changed2: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        g.a_2.u(user, avatarSize, onClick, action, p1, ua.a_2.Z0(changed1 or 1), changed2)
        return Unit
    }
}
