/*
 * Composes a date picker from three remembered int states (year, month, day) that its scrolling
 * columns write to. Each composition recomputes the chosen month's length and clamps the day to
 * it. 确定 builds a Calendar from the states, goes back, then calls the callback. datePickerBody
 * adapts the composable for callers passing an explicit Composer.
 */
package com.didi.drouter.router

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.Navigator
import app.core.rememberNavigator
import java.util.Calendar

/**
 * The date picker's body (DateDialog): year, month and day columns opened at calendar (today when
 * null); 确定 closes the dialog and hands the picked date (a Calendar) to onPicked, 取消 only closes it.
 */
@Composable
fun DatePickerBody(calendar: Calendar?, onPicked: ((Calendar) -> Any?)?, navigator: Navigator) {
    // Remembered, so calendar is read only on first composition, and a later different argument
    // does not move the picker.
    val start = remember { calendar ?: Calendar.getInstance() }
    // The year list's upper bound is fixed at first composition.
    val thisYear = remember { Calendar.getInstance().get(Calendar.YEAR) }
    val year = remember { mutableIntStateOf(start.get(Calendar.YEAR)) }
    // Calendar.MONTH counts from 0, so one is added for display and subtracted again wherever a
    // Calendar is set.
    val month = remember { mutableIntStateOf(start.get(Calendar.MONTH) + 1) }
    val day = remember { mutableIntStateOf(start.get(Calendar.DAY_OF_MONTH)) }
    // clear() drops the current time fields before setting day 1, so getActualMaximum sees only
    // the chosen year and month; February gives 29 in a leap year, otherwise 28.
    val days = Calendar.getInstance().apply { clear(); set(year.intValue, month.intValue - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)
    // Day 31 followed by a switch to April gives 30 days, so day becomes 30. The write triggers
    // one more composition.
    if (day.intValue > days) day.intValue = days
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("${year.intValue}-${"%02d".format(month.intValue)}-${"%02d".format(day.intValue)}", fontSize = 16.sp)
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // A start year outside 1900 to this year is not listed; its index is -1, so the column
            // opens at the top.
            DateColumn((1900..thisYear).toList(), year, "年")
            DateColumn((1..12).toList(), month, "月")
            DateColumn((1..days).toList(), day, "日")
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            Text("取消", Modifier.clickable { navigator.back() }.padding(12.dp), color = Color(0xFF9793A1))
            Text("确定", Modifier.clickable {
                val picked = Calendar.getInstance().apply { clear(); set(year.intValue, month.intValue - 1, day.intValue) }
                navigator.back()
                // onPicked runs after the dialog is closed, and its result is ignored; a null
                // onPicked only closes.
                onPicked?.invoke(picked)
            }.padding(12.dp), color = Color(0xFF5974FF))
        }
    }
}

/** One column of values (unit after each), opened with the chosen one in the middle; a tap chooses. */
@Composable
private fun DateColumn(values: List<Int>, chosen: MutableIntState, unit: String) {
    // The first visible index is the chosen value's index minus 2, floored at 0. Month 5 at index
    // 4 opens with month 3 on top, and a remembered state keeps later choices from rescrolling.
    val state = rememberLazyListState((values.indexOf(chosen.intValue) - 2).coerceAtLeast(0))
    LazyColumn(Modifier.height(180.dp), state = state) {
        items(values) { value ->
            val selected = value == chosen.intValue
            // A tap writes the state shared with DatePickerBody, so the header, the day count and
            // the highlighting all recompose.
            Text("$value$unit", Modifier.clickable { chosen.intValue = value }
                .background(if (selected) Color(0x225974FF) else Color.Transparent, RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selected) Color(0xFF5974FF) else Color(0xFF333333))
        }
    }
}

/** [DatePickerBody] in the explicit-composer form DateDialogContent calls (i_2.l); navigator defaulted (bit 4). */
@Suppress("UNCHECKED_CAST")
internal fun datePickerBody(calendar: Calendar?, onPicked: Function1<*, *>?, navigator: Navigator?, composer: Composer, defaults: Int) {
    // The body is wrapped as a composable lambda and invoked with the given composer and changed
    // flags 0. Bit 4, or a null navigator, uses rememberNavigator() instead.
    val body: @Composable () -> Unit = {
        DatePickerBody(calendar, onPicked as ((Calendar) -> Any?)?, if (defaults and 4 != 0 || navigator == null) rememberNavigator() else navigator)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
