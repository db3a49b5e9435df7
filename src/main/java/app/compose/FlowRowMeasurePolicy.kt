/*
 * Measures children into wrapping horizontal lines and answers intrinsic size queries. measure
 * first measures each child once to find where lines break against the maximum width. It then
 * passes each index range to FlowRowMeasureContext.measureLine, lays the lines out along the cross
 * axis with crossArrangement, and places them through placeLines. The placeables array is given to
 * the context before the break loop fills it. The intrinsic methods use StateAction.computeTotal,
 * a per-row sum of max sizes, or a binary search over widths.
 */
package app.compose

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import app.compose.intrinsic.IntrinsicMeasurer
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class FlowRowMeasurePolicy(
    val mainSpacingValue: Dp,
    val crossSpacingValue: Dp,
    val seatHolder: SeatHolder,
    val mainArrangement: ArrangementLambda,
    val crossArrangement: (
        Int,
        IntArray,
        LayoutDirection,
        Density,
        IntArray,
    ) -> Unit,
) : MeasurePolicy {
    /**
     * Fixed to Horizontal, so every orientation check below takes its horizontal branch: the main
     * axis is width and lines stack vertically.
     */
    val orientation: Orientation = Orientation.Horizontal
    val crossAxisSize: Int = 1
    /**
     * Int.MAX_VALUE means the item count never closes a line in practice; only running out of
     * width does.
     */
    val maxItemsInEachRow: Int = Int.MAX_VALUE
    val maxMeasurer: IntrinsicMeasurer = IntrinsicMeasurer.Max
    val minHeightMeasurer: IntrinsicMeasurer = IntrinsicMeasurer.MinHeight
    val minMeasurer: IntrinsicMeasurer = IntrinsicMeasurer.Min

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Returning early also guarantees a first child, which the non-null assertion in the break
        // loop relies on.
        if (measurables.isEmpty()) {
            return layout(0, 0, emptyMap()) {}
        }

        // Filled during line breaking: slot 0 before the loop, and each later slot when that child
        // is measured one step ahead.
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        val measuredItemProvider = FlowRowMeasureContext(
            orientation,
            mainArrangement,
            mainSpacingValue,
            crossAxisSize,
            seatHolder,
            measurables,
            placeables,
        )
        val mainAxisConstraints = androidx.compose.foundation.layout.a_2.h(constraints, orientation)
        val lines = mutableVectorOf<FlowRowLinesMeasurer.Line>()
        val mainAxisMax = mainAxisConstraints.maxWidth
        var mainAxisSize = mainAxisConstraints.minWidth
        val crossAxisMax = mainAxisConstraints.maxHeight
        val spacing = ceil(measuredItemProvider.mainSpacing.toPx()).toInt()
        // Each child is measured with no minimum width.
        val subsetConstraints = Constraints(0, mainAxisMax, 0, crossAxisMax)
        val children = measuredItemProvider.measurables
        val first = children.getOrNull(0)
        val storedPlaceables = measuredItemProvider.placeables
        // Measuring the first child before the loop lets every iteration know the following item's
        // size before it decides whether the line ends.
        var nextSize: Int? = if (first != null) {
            StateAction.measureMainAxis(first, subsetConstraints, orientation) { placeable -> storedPlaceables[0] = placeable }
        } else {
            null
        }

        // Split the items into lines; each item is measured once, one step ahead of the line check.
        val lineBreaks = arrayOfNulls<Int>(children.size)
        val size = children.size
        var startBreakLineIndex = 0
        var breakLineCount = 0
        var leftOver = mainAxisMax
        var currentLineMainAxisSize = 0
        for (index in 0 until size) {
            val childSize = nextSize!!
            currentLineMainAxisSize += childSize
            leftOver -= childSize
            val nextIndex = index + 1
            val next = children.getOrNull(nextIndex)
            nextSize = if (next != null) {
                // The next item's size includes one spacing because a gap comes before it if it
                // stays on this line; PictureSelectorAction mode 0 stores its placeable at index +
                // 1.
                StateAction.measureMainAxis(next, subsetConstraints, orientation, PictureSelectorAction(storedPlaceables, index, 0)) + spacing
            } else {
                null
            }
            // A line closes after the last item, after maxItemsInEachRow items, or when the next
            // item plus its gap would overrun. Example with max width 100, spacing 8 and widths
            // 40, 40, 40: after item 1 the line holds 88 with 12 left, and the next item needs 48,
            // so items 0 and 1 form a line and item 2 starts another.
            if (nextIndex >= children.size ||
                nextIndex - startBreakLineIndex >= maxItemsInEachRow ||
                leftOver - (nextSize ?: 0) < 0
            ) {
                mainAxisSize = min(max(mainAxisSize, currentLineMainAxisSize), mainAxisMax)
                // lineBreaks holds each line's exclusive end index; after this, the carried next
                // size drops its gap because that item begins a new line.
                lineBreaks[breakLineCount] = nextIndex
                breakLineCount++
                nextSize = nextSize?.minus(spacing)
                leftOver = mainAxisMax
                startBreakLineIndex = nextIndex
                currentLineMainAxisSize = 0
            }
        }

        val lineConstraints = androidx.compose.foundation.layout.a_2.x(
            androidx.compose.foundation.layout.a_2.i(subsetConstraints, mainAxisSize),
            orientation,
        )
        var lineEnd = lineBreaks.getOrNull(0)
        var startIndex = 0
        var crossAxisSpace = 0
        var lineIndex = 0
        // Slots after the last recorded break are still null, so getOrNull ends the loop there as
        // well as past the array end; each pass measures children startIndex until lineEnd.
        while (lineEnd != null) {
            val line = measuredItemProvider.measureLine(this, lineConstraints, startIndex, lineEnd)
            crossAxisSpace += line.crossAxisSize
            mainAxisSize = max(mainAxisSize, line.mainAxisSize)
            lines.add(line)
            startIndex = lineEnd
            lineEnd = lineBreaks.getOrNull(++lineIndex)
        }
        val crossAxisTotal = max(crossAxisSpace, mainAxisConstraints.minHeight)
        val mainAxisTotal = max(mainAxisSize, mainAxisConstraints.minWidth)
        val measureResult = FlowResult(mainAxisTotal, crossAxisTotal, lines)

        val items = measureResult.crossAxisSizes
        val lineCount = items.size
        val crossAxisSizes = IntArray(lineCount) {
            items[it].crossAxisSize
        }
        val crossAxisPositions = IntArray(lineCount)
        val totalCrossAxisSize = measureResult.totalCrossAxisSize
        val crossSpacing = crossSpacingValue.roundToPx()
        // Adds one cross spacing per gap between lines: with 3 lines and a spacing of 4 px, 8 is
        // added to totalCrossAxisSize.
        val crossAxisLayoutSize = (items.size - 1) * crossSpacing + totalCrossAxisSize
        // crossArrangement writes each line's cross-axis offset into crossAxisPositions, which the
        // placement block later hands to placeLines.
        crossArrangement(
            crossAxisLayoutSize,
            crossAxisSizes,
            layoutDirection,
            this,
            crossAxisPositions,
        )
        val width: Int
        val height: Int
        if (orientation == Orientation.Horizontal) {
            width = measureResult.mainAxisLayoutSize
            height = crossAxisLayoutSize
        } else {
            width = crossAxisLayoutSize
            height = measureResult.mainAxisLayoutSize
        }
        return layout(
            constraints.constrainWidth(width),
            constraints.constrainHeight(height),
            emptyMap(),
        ) {
            measuredItemProvider.placeLines(this, measureResult, crossAxisPositions, this@measure)
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        // With the fixed horizontal orientation, the min width comes from computeArrangement,
        // which searches for a width given the height argument.
        return if (orientation == Orientation.Horizontal) {
            computeArrangement(measurables, height, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        } else {
            computeSize(measurables, height, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return if (orientation == Orientation.Horizontal) {
            computeSize(measurables, width, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        } else {
            computeArrangement(measurables, width, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int,
    ): Int {
        return if (orientation == Orientation.Horizontal) {
            maxIntrinsicCross(height, mainSpacingValue.roundToPx(), measurables)
        } else {
            computeSize(measurables, height, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        return if (orientation == Orientation.Horizontal) {
            computeSize(measurables, width, mainSpacingValue.roundToPx(), crossSpacingValue.roundToPx())
        } else {
            maxIntrinsicCross(width, mainSpacingValue.roundToPx(), measurables)
        }
    }

    fun computeSize(
        list: List<IntrinsicMeasurable>,
        crossSize: Int,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
    ): Int {
        // Delegates to StateAction.computeTotal with the min main-size and min-height measurers,
        // both spacings and the per-row item limit.
        return StateAction.computeTotal(list, minMeasurer, minHeightMeasurer, crossSize, mainAxisSpacing, crossAxisSpacing, maxItemsInEachRow)
    }

    fun maxIntrinsicCross(
        mainSize: Int,
        mainAxisSpacing: Int,
        list: List<IntrinsicMeasurable>,
    ): Int {
        var currentMax = 0
        var size = 0
        var currentSum = 0
        // Each item's max intrinsic main size plus one spacing is added to the current row. When
        // the row reaches its item limit or the list ends, the row total minus the trailing
        // spacing updates the maximum. Example with sizes 30 and 50 and spacing 10: the sum is 40,
        // then 40 + 60 - 10 = 90.
        list.forEachIndexed { index, intrinsicMeasurable ->
            val mainAxisSize =
                maxMeasurer(intrinsicMeasurable, index, mainSize) + mainAxisSpacing
            val currentItemsInRow = index + 1 - size

            if (currentItemsInRow != maxItemsInEachRow && index + 1 != list.size) {
                currentSum += mainAxisSize
            } else {
                currentMax = max(currentMax, currentSum + mainAxisSize - mainAxisSpacing)
                currentSum = 0
                size = index
            }
        }
        return currentMax
    }

    fun computeArrangement(
        list: List<IntrinsicMeasurable>,
        mainSize: Int,
        mainAxisSpacing: Int,
        crossAxisSpacing: Int,
    ): Int {
        val maxItemsInMainAxis = maxItemsInEachRow

        // Caches each item's min main size and its min cross size at that main size; both arrays
        // then go to the search wrapped in SizeSource.
        val sizes = IntArray(list.size) { 0 }
        val crossSizes = IntArray(list.size) { 0 }
        list.forEachIndexed { index, measurable ->
            val mainAxisItemSize = minMeasurer(measurable, index, mainSize)
            sizes[index] = mainAxisItemSize
            crossSizes[index] = minHeightMeasurer(measurable, index, mainAxisItemSize)
        }

        // The search range runs from the largest single item to the sum of all items; an empty
        // list gives 0 for both, skips the loop and returns 0.
        val totalMainSize = sizes.sum()
        var totalCrossSize = crossSizes.maxOrNull() ?: 0
        var currentMainSize = sizes.maxOrNull() ?: 0
        var maxSize = totalMainSize
        var currentGuess = totalMainSize

        // binary search between the largest item and the sum of all items
        while (currentMainSize < maxSize && totalCrossSize != mainSize) {
            // take the middle value between min and max as the current guess of the arrangement of
            // items
            currentGuess = (currentMainSize + maxSize) / 2

            // Computes the total cross size when items wrap at currentGuess, then narrows the
            // range: a result that is too tall raises the lower bound, and otherwise the upper
            // bound drops. Example with sizes 30, 50 and 20: the range is 50 to 100, so the first
            // guess is 75.
            totalCrossSize = StateAction.computeTotal(
                list,
                SizeSource(sizes, 0),
                SizeSource(crossSizes, 1),
                currentGuess,
                mainAxisSpacing,
                crossAxisSpacing,
                maxItemsInMainAxis,
            )

            if (totalCrossSize == mainSize) {
                break
            }
            if (totalCrossSize > mainSize) {
                currentMainSize = currentGuess + 1
            } else {
                maxSize = currentGuess - 1
            }
        }
        // Returns the last guess tried, or the sum of all sizes when the loop never runs.
        return currentGuess
    }
}
