/*
 * Picks a panel by index: 0 gives GamePanel, 1 gives the summary, and any other index gives the
 * history panel.
 */
package app.lantaren

import androidx.compose.runtime.Composable
import history.GameHistoryPanel
import panels.GamePanel
import summary.GameSummaryPanel

fun ViewModelContentLambda(viewModel: RoomViewModel, index: Int): @Composable () -> Unit = {
    when (index) {
        0 -> GamePanel(viewModel)
        1 -> GameSummaryPanel(viewModel)
        else -> GameHistoryPanel(viewModel)
    }
}
