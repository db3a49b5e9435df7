/*
 * Maps an index to one navigator action: going back, showing a newly built dialog, or navigating
 * to a route string. Indices 0, 1, 3, 8, 16 to 20 and 26 go back, and so does any index outside 0
 * to 28.
 */
package app.lantaren

import com.bradetor.lantaren.library.dialog.ChargeDialog
import com.bradetor.lantaren.room.dialog.ApplyListDialog
import com.bradetor.lantaren.room.dialog.GameDialog
import com.bradetor.lantaren.room.dialog.MusicDialog
import com.bradetor.lantaren.room.dialog.RoomSettingsDialog
import com.bradetor.lantaren.room.dialog.RoomSettingsDialog2
import com.bradetor.lantaren.room.game.tree.CritDialog
import com.bradetor.lantaren.room.game.tree.PoolDialog
import com.bradetor.lantaren.room.game.tree.RankDialog
import com.bradetor.lantaren.room.game.tree.RuleDialog
import app.core.Navigator

/**
 * Returns a lambda, so no navigation happens until a caller invokes it. Each invocation of a
 * dialog branch constructs a new dialog instance.
 */
fun OpenDialogAction(index: Int, navigator: Navigator): () -> Unit = {
    when (index) {
        0 -> navigator.back()
        1 -> navigator.back()
        2 -> navigator.showDialog(ChargeDialog())
        3 -> navigator.back()
        4 -> navigator.showDialog(RuleDialog())
        5 -> navigator.showDialog(PoolDialog())
        6 -> navigator.showDialog(RankDialog())
        7 -> navigator.showDialog(CritDialog())
        8 -> navigator.back()
        // Indices 9, 10, 21 to 25, 27 and 28 navigate by route string rather than showing a
        // dialog.
        9 -> navigator.navigate("main/search")
        10 -> navigator.navigate("main/rank")
        11 -> navigator.showDialog(RoomSettingsDialog())
        12 -> navigator.showDialog(ApplyListDialog())
        13 -> navigator.showDialog(GameDialog())
        14 -> navigator.showDialog(RoomSettingsDialog2())
        15 -> navigator.showDialog(MusicDialog())
        16 -> navigator.back()
        17 -> navigator.back()
        18 -> navigator.back()
        19 -> navigator.back()
        20 -> navigator.back()
        21 -> navigator.navigate("mine/diamondDetail")
        22 -> navigator.navigate("wallet/charge")
        23 -> navigator.navigate("mine/balanceDetail")
        24 -> navigator.navigate("wallet/exchange")
        25 -> navigator.navigate("wallet/guildExchange")
        26 -> navigator.back()
        27 -> navigator.navigate("mine/certification")
        // Index 28 repeats index 27's route, so both open the same certification screen.
        28 -> navigator.navigate("mine/certification")
        else -> navigator.back()
    }
}
