/*
 * Holds the arguments of a styled content element and, when called with a Composer, forwards them
 * to StringConverters. The private primary constructor records a variant, and the two public
 * constructors take the modifier in different places and fix the variant to 1 or 0. Each call sets
 * bit 1 of changedFlags before updateChangedFlags and passes defaultFlags unchanged; the Int
 * passed to invoke is not read.
 */
package app.json2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import common.CommonUtils
import converters.StringConverters
import style.ShapeStyle

class StyledContentLambda private constructor(
    private val variant: Int,
    private val backgroundColor: Long,
    private val labelId: Int,
    private val textStyle: TextStyle,
    private val shape: ShapeStyle,
    private val modifier: Modifier,
    private val state: MutableState<*>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Placing the modifier after shape gives variant 1, which calls StyledContentOther.
     */
    constructor(
        backgroundColor: Long,
        labelId: Int,
        textStyle: TextStyle,
        shape: ShapeStyle,
        modifier: Modifier,
        state: MutableState<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, backgroundColor, labelId, textStyle, shape, modifier, state, changedFlags, defaultFlags)

    /**
     * Placing the modifier first gives variant 0, which calls StyledContent.
     */
    constructor(
        modifier: Modifier,
        backgroundColor: Long,
        labelId: Int,
        textStyle: TextStyle,
        shape: ShapeStyle,
        state: MutableState<*>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, backgroundColor, labelId, textStyle, shape, modifier, state, changedFlags, defaultFlags)

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Any nonzero variant takes this branch.
        if (variant != 0) {
            StringConverters.StyledContentOther(
                labelId,
                CommonUtils.updateChangedFlags(changedFlags or 1),
                defaultFlags,
                backgroundColor,
                composer,
                state,
                modifier,
                textStyle,
                shape
            )
            // Returning here keeps StyledContent from also running after StyledContentOther.
            return
        }
        StringConverters.StyledContent(
            labelId,
            CommonUtils.updateChangedFlags(changedFlags or 1),
            defaultFlags,
            backgroundColor,
            composer,
            state,
            modifier,
            textStyle,
            shape
        )
    }
}
