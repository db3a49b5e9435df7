/*
 * Adapts an Arranger to the five-argument arrangement function type. invoke takes sizes before
 * layoutDirection and density, reorders those arguments for placeItems, and placeItems passes them
 * to arranger.arrange, which fills outPositions.
 */
package app.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ArrangementLambda(val arranger: Arranger, val mode: Int) : (Int, IntArray, LayoutDirection, Density, IntArray) -> Unit {
    fun placeItems(totalSize: Int, density: Density, layoutDirection: LayoutDirection, sizes: IntArray, outPositions: IntArray) {
        when (mode) {
            0 -> arranger.arrange(totalSize, density, layoutDirection, sizes, outPositions)
            else -> arranger.arrange(totalSize, density, layoutDirection, sizes, outPositions)
        }
    }

    override fun invoke(size: Int, sizes: IntArray, layoutDirection: LayoutDirection, density: Density, outPositions: IntArray) = placeItems(size, density, layoutDirection, sizes, outPositions)
}
