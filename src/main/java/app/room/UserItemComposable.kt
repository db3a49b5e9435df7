/*
 * Draws one online user through one of four composables picked by caseIndex: a card (0), a row
 * (1), a header (2), or a tile (any other index). Each call passes the same user and content
 * lambda. Each also passes the saved changed bits with bit 0 set, run through ChangedFlags.update.
 * The incoming flags and any defaults are not used.
 */
package app.room

import app.compose.ChangedFlags
import app.compose.UiComposer
import app.ui.user.UserComposables
import app.widget.NavUtils
import com.bradetor.lantaren.library.entities.OnlineUser

// Restarts the composable with the captured arguments when its scope recomposes.
class UserItemComposable(
    private val user: OnlineUser,
    private val content: () -> Unit,
    private val changed: Int,
    private val caseIndex: Int
) : (UiComposer, Int) -> Unit {

    override fun invoke(composer: UiComposer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // changed 0 becomes 1 before the update. A value that is already odd, such as 7,
                // stays 7.
                NavUtils.OnlineUserCard(user,content, composer, ChangedFlags.update(changed or 1))
            }

            1 -> {
                UserComposables.OnlineUserRow(user,content, composer, ChangedFlags.update(changed or 1))
            }

            2 -> {
                UserComposables.OnlineUserHeader(user,content, composer, ChangedFlags.update(changed or 1))
            }

            else -> {
                UserComposables.OnlineUserTile(user,content, composer, ChangedFlags.update(changed or 1))
            }
        }
    }
}
