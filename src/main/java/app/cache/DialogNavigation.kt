/*
 * Turns an integer action code into one call on a Navigator: opening a string route, showing a
 * newly built dialog, or going back. The game and room-management dialogs are shown first. The
 * navigator's current scene, when present, is then finished through NavUtils. The class is itself
 * a no-argument function, so an instance can be handed to any callback that takes () -> Unit.
 */
package app.cache

import android.os.Bundle
import app.core.Navigator
import app.profile.ProfileCallbacks
import com.bradetor.lantaren.library.dialog.ChargeDialog
import com.bradetor.lantaren.library.dialog.CustomerServiceDialog
import com.bradetor.lantaren.room.dialog.AdminListDialog
import com.bradetor.lantaren.room.dialog.KickListDialog
import com.bradetor.lantaren.room.dialog.MuteListDialog
import com.bradetor.lantaren.room.dialog.RoomSettingsDialog3
import com.bradetor.lantaren.room.game.card.CardGameDialog
import com.bradetor.lantaren.room.game.disc.DiscGameDialog
import com.bradetor.lantaren.room.game.tree.TreeGameDialog
import nav.NavUtils

/**
 * Runs one navigation step on [navigator]; [action] selects the route or dialog.
 */
class DialogNavigation(
    val action: Int,
    val navigator: Navigator
) : () -> Unit {

    /**
     * The action value alone picks the branch. Codes 6 to 9, 13, 14, 18, 23, 25, 26 and 28 all go
     * back, as does every code outside 0 to 28, negative ones included.
     */
    fun perform() {
        when (action) {
            0 -> navigator.navigate("mine/security")
            1 -> navigator.navigate("mine/feedback")
            2 -> navigator.showDialog(CustomerServiceDialog())
            3 -> navigator.navigate("post/personDetail")
            4 -> navigator.navigate("mine/young")
            5 -> navigator.navigate("mine/settings")
            6 -> navigator.back()
            7 -> navigator.back()
            8 -> navigator.back()
            9 -> navigator.back()
            10 -> navigator.navigate("post/editAlbum")
            // Only this route passes a result callback, so the interest screen's outcome reaches
            // ProfileCallbacks.onInterestResult.
            11 -> navigator.navigate("post/interest", onResult = ProfileCallbacks.onInterestResult)
            12 -> {
                // Only this route sends arguments: a fresh Bundle holding 0 under INFO_TYPE_KEY,
                // handed to navigate as its second parameter.
                val bundle = Bundle()
                bundle.putInt("INFO_TYPE_KEY", 0)
                navigator.navigate("post/personalSign", bundle)
            }
            13 -> navigator.back()
            14 -> navigator.back()
            15 -> {
                // The dialog is shown before the scene is read, and a null scene skips finishing,
                // so the dialog still appears when no scene is present; codes 16, 17 and 19 to 22
                // repeat this order.
                navigator.showDialog(DiscGameDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            16 -> {
                navigator.showDialog(TreeGameDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            17 -> {
                navigator.showDialog(CardGameDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            18 -> navigator.back()
            19 -> {
                navigator.showDialog(RoomSettingsDialog3())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            20 -> {
                navigator.showDialog(AdminListDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            21 -> {
                navigator.showDialog(KickListDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            22 -> {
                navigator.showDialog(MuteListDialog())
                val scene = navigator.scene
                if (scene != null) {
                    NavUtils.finishScene(scene, null)
                }
            }
            23 -> navigator.back()
            // Codes 24 and 27 do the same thing, each showing a new ChargeDialog without finishing
            // the scene.
            24 -> navigator.showDialog(ChargeDialog())
            25 -> navigator.back()
            26 -> navigator.back()
            27 -> navigator.showDialog(ChargeDialog())
            28 -> navigator.back()
            else -> navigator.back()
        }
    }

    override fun invoke() {
        perform()
    }
}
