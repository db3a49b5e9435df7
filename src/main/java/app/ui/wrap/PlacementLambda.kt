/*
 * Defers a measurer.layout call as a three-argument lambda. invoke takes a width, a height and a
 * placement block, adds the stored offsetX and offsetY, and runs each sum through
 * ConstraintsHelpers against the stored constraints. It then passes the results with an empty map
 * and the block to layout. Each kind branch makes this same call.
 */
package app.ui.wrap

import kotlin.jvm.internal.Lambda
import lazy.Measurable
import node.MeasureResult
import unit.ConstraintsHelpers

class PlacementLambda(
    @JvmField val measurer: Measurable,
    @JvmField val constraints: Long,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val kind: Int
) : Lambda<MeasureResult>(3), Function3<Int, Int, Function1<*, *>, MeasureResult> {
    /**
     * The sums use plain Int addition. For example, p1 = 100 with offsetX = 16 hands 116 to
     * constrainWidth, and a sum past Int.MAX_VALUE wraps negative before reaching it.
     */
    override fun invoke(p1: Int, p2: Int, p3: Function1<*, *>): MeasureResult {
        when (kind) {
            0 -> {
                return measurer.layout(
                    ConstraintsHelpers.constrainWidth(p1 + offsetX, constraints),
                    ConstraintsHelpers.constrainHeight(p2 + offsetY, constraints),
                    emptyMap(),
                    p3
                )
            }

            1 -> {
                return measurer.layout(
                    ConstraintsHelpers.constrainWidth(p1 + offsetX, constraints),
                    ConstraintsHelpers.constrainHeight(p2 + offsetY, constraints),
                    emptyMap(),
                    p3
                )
            }

            else -> {
                return measurer.layout(
                    ConstraintsHelpers.constrainWidth(p1 + offsetX, constraints),
                    ConstraintsHelpers.constrainHeight(p2 + offsetY, constraints),
                    emptyMap(),
                    p3
                )
            }
        }
    }
}
