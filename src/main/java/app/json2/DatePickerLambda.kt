/*
 * Holds the arguments of a date picker and, when called with a Composer, passes them to one of two
 * CommonUtils picker functions. The private primary constructor records a variant number. The two
 * public constructors take the same values in different orders and fix that number, so the
 * argument order a caller uses decides which picker is drawn. Each invocation sets bit 1 of the
 * changed flags before handing them to updateChangedFlags, and the Int passed to invoke is not
 * read.
 */
package app.json2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import common.CommonUtils
import range.DateRange
import style.ShapeStyle
import java.util.Calendar

/**
 * variant selects the picker in invoke: 0 calls DatePicker and every other value calls
 * DatePickerOther.
 */
class DatePickerLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar,
    private val currentCalendar: Calendar,
    private val dateRange: DateRange,
    private val backgroundColor: Long,
    private val labelId: Int,
    private val textStyle: TextStyle,
    private val shape: ShapeStyle,
    private val onDateSelected: (Long) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * Taking the modifier after shape, just before onDateSelected, builds variant 1, which draws
     * DatePickerOther.
     */
    constructor(
        startCalendar: Calendar,
        endCalendar: Calendar,
        currentCalendar: Calendar,
        dateRange: DateRange,
        backgroundColor: Long,
        labelId: Int,
        textStyle: TextStyle,
        shape: ShapeStyle,
        modifier: Modifier,
        onDateSelected: (Long) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        1, modifier, startCalendar, endCalendar, currentCalendar, dateRange, backgroundColor, labelId,
        textStyle, shape, onDateSelected, changedFlags, defaultFlags
    )

    /**
     * Taking the modifier first builds variant 0, which draws DatePicker; every other argument
     * keeps the same meaning.
     */
    constructor(
        modifier: Modifier,
        startCalendar: Calendar,
        endCalendar: Calendar,
        currentCalendar: Calendar,
        dateRange: DateRange,
        backgroundColor: Long,
        labelId: Int,
        textStyle: TextStyle,
        shape: ShapeStyle,
        onDateSelected: (Long) -> Unit,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(
        0, modifier, startCalendar, endCalendar, currentCalendar, dateRange, backgroundColor, labelId,
        textStyle, shape, onDateSelected, changedFlags, defaultFlags
    )

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // ORing 1 sets the lowest bit whatever changedFlags held, so a value of 4 becomes 5 before
        // updateChangedFlags sees it; defaultFlags is passed on unchanged.
        val updatedFlags = CommonUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> {
                CommonUtils.DatePicker(
                    labelId,
                    updatedFlags,
                    defaultFlags,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    shape,
                    startCalendar,
                    endCalendar,
                    currentCalendar,
                    onDateSelected,
                    dateRange
                )
            }
            else -> {
                CommonUtils.DatePickerOther(
                    labelId,
                    updatedFlags,
                    defaultFlags,
                    backgroundColor,
                    composer,
                    modifier,
                    textStyle,
                    shape,
                    startCalendar,
                    endCalendar,
                    currentCalendar,
                    onDateSelected,
                    dateRange
                )
            }
        }
    }
}
