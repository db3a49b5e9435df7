package onlineuser

import com.bradetor.lantaren.library.entities.OnlineUser
import com.bradetor.lantaren.library.entities.RoomUser
import com.bradetor.lantaren.room.dialog.UserDialog
import app.core.Navigator
import kotlin.jvm.internal.Lambda
import model.UserItem

/**
 * Opens the user dialog for [item]; variant 0 treats it as an [OnlineUser], any other as a [RoomUser].
 */
internal class UserDialogAction(
    private val navigator: Navigator,
    private val item: UserItem,
    private val variant: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * The cast follows the variant, so a variant that does not match the item's actual type throws
     * ClassCastException when the dialog opens.
     */
    internal fun openDialog() {
        when (variant) {
            0 -> navigator.show(UserDialog(userAccount = (item as OnlineUser).account))
            else -> navigator.show(UserDialog(userAccount = (item as RoomUser).userAccount))
        }
    }

    override fun invoke() {
        openDialog()
    }
}
