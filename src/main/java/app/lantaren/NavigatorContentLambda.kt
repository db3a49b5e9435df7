/*
 * Gives the action panel for index 0 and the entry panel for any other index. The navigator is
 * passed only when value 2 in defaults is clear.
 */
package app.lantaren

import actions.GameActionPanel
import androidx.compose.runtime.Composable
import app.core.Navigator
import game.GameEntryPanel

fun NavigatorContentLambda(
    viewModel: RoomViewModel,
    navigator: Navigator?,
    defaults: Int,
    index: Int
): @Composable () -> Unit = {
    // bit 2 of defaults: the navigator was left at its default value
    when (index) {
        // For example, defaults 3 drops the navigator even if it is non-null, while defaults 1
        // passes it, possibly null.
        0 -> if ((defaults and 2) != 0) GameActionPanel(viewModel) else GameActionPanel(viewModel, navigator)
        else -> if ((defaults and 2) != 0) GameEntryPanel(viewModel) else GameEntryPanel(viewModel, navigator)
    }
}
