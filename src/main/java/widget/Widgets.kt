package widget

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Lays its children out in rows of [columns] equal cells, [spacing] between cells and
 * [rowSpacing] dp between rows.
 */
@Composable
fun GridLayout(modifier: Modifier, columns: Int, spacing: Dp, rowSpacing: Int, content: @Composable () -> Unit) {
    Layout(content, modifier) { measurables, constraints ->
        val gap = spacing.roundToPx()
        val rowGap = rowSpacing.dp.roundToPx()
        val cell = ((constraints.maxWidth - gap * (columns - 1)) / columns).coerceAtLeast(0)
        val placeables = measurables.map { it.measure(Constraints(minWidth = cell, maxWidth = cell)) }
        val rows = placeables.chunked(columns)
        val heights = rows.map { row -> row.maxOf { it.height } }
        val height = heights.sum() + rowGap * (rows.size - 1).coerceAtLeast(0)
        layout(constraints.maxWidth, height) {
            var y = 0
            rows.forEachIndexed { r, row ->
                row.forEachIndexed { c, p -> p.placeRelative(c * (cell + gap), y) }
                y += heights[r] + rowGap
            }
        }
    }
}

/** The pages' main button: [text] on a full-width rounded bar. */
@Composable
fun CommonButton(text: String, modifier: Modifier, onClick: () -> Unit) {
    androidx.compose.material3.Button(onClick, modifier.fillMaxWidth()) { androidx.compose.material3.Text(text) }
}
