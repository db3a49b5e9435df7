/*
 * Renders a tab label as a Material3 Text whose style comes from the theme typography, chosen by
 * variant and made bold when selected.
 */
package app.json2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class TabTextLambda(
    private val text: String,
    private val variant: Int,
    private val selected: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Each branch reads MaterialTheme.typography and, when selected, copies the base style
        // with bold weight; variants 0 to 4 leave the unselected style as the theme entry
        // unchanged.
        var textStyle: TextStyle = when (variant) {
            // Variants 3 and 1 share titleSmall.
            3, 1 -> {
                val typography = MaterialTheme.typography
                if (selected) {
                    typography.titleSmall.copy(fontWeight = FontWeight.Bold)
                } else {
                    typography.titleSmall
                }
            }
            4 -> {
                val typography = MaterialTheme.typography
                if (selected) {
                    typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
                } else {
                    typography.bodyMedium
                }
            }
            0 -> {
                val typography = MaterialTheme.typography
                if (selected) {
                    typography.titleMedium.copy(fontWeight = FontWeight.Bold)
                } else {
                    typography.titleMedium
                }
            }
            // Variant 5 switches the base style with selection: titleLarge at 14 sp bold when
            // selected and labelLarge at 12 sp otherwise, so size and type scale entry change, not
            // only weight.
            5 -> {
                val typography = MaterialTheme.typography
                if (selected) {
                    typography.titleLarge.copy(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                } else {
                    typography.labelLarge.copy(fontSize = 12.sp)
                }
            }
            else -> {
                // Covers variant 2 and every unlisted value: titleLarge at 20 sp bold when
                // selected, labelLarge at 16 sp otherwise.
                val typography = MaterialTheme.typography
                if (selected) {
                    typography.titleLarge.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
                } else {
                    typography.labelLarge.copy(fontSize = 16.sp)
                }
            }
        }
        Text(text = text, style = textStyle)
    }
}
