/*
 * Builds the composable content for four game panels by index, in groups of three: 0, 3, 6 and 9
 * are the main, summary, history and action panels; the next index passes that content as the last
 * argument of w0_2.a with the shared background and foreground colors; the one after wraps that in
 * a DialogContainer.
 */
package app.lantaren

import actions.GameActionPanel
import androidx.compose.material3.w0_2
import androidx.compose.runtime.Composable
import graphics.Colors
import history.GameHistoryPanel
import panels.GamePanel
import summary.GameSummaryPanel
import theme.DialogContainer

// Three layers per panel: the panel itself, its surface, and the dialog container around it
fun BusinessContentLambda(viewModel: RoomViewModel, index: Int): @Composable () -> Unit = {
    when (index) {
        0 -> GamePanel(viewModel)
        1 -> w0_2.a(null, null, Colors.background, Colors.foreground, 0f, null, BusinessContentLambda(viewModel, 0))
        2 -> DialogContainer(true, content = BusinessContentLambda(viewModel, 1))
        3 -> GameSummaryPanel(viewModel)
        4 -> w0_2.a(null, null, Colors.background, Colors.foreground, 0f, null, BusinessContentLambda(viewModel, 3))
        5 -> DialogContainer(true, content = BusinessContentLambda(viewModel, 4))
        6 -> GameHistoryPanel(viewModel)
        7 -> w0_2.a(null, null, Colors.background, Colors.foreground, 0f, null, BusinessContentLambda(viewModel, 6))
        8 -> DialogContainer(true, content = BusinessContentLambda(viewModel, 7))
        // The action panel group has no index for its outer layer. Index 11, any larger index and
        // any negative index all fall to the else branch and give the action panel's container.
        9 -> GameActionPanel(viewModel)
        10 -> w0_2.a(null, null, Colors.background, Colors.foreground, 0f, null, BusinessContentLambda(viewModel, 9))
        else -> DialogContainer(true, content = BusinessContentLambda(viewModel, 10))
    }
}
