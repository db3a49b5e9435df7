package com.bradetor.lantaren.mine.anchor

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.earnings.EarningDayState
import com.bradetor.lantaren.library.entities.DayDetail

// What EarningDayScene reads of its view model (EarningDayViewModel, state EarningDayState: untyped
// here): the rewards of the day (or month) asked for, newest first.

@Suppress("UNCHECKED_CAST")
val Any?.monthIncomeRecord: List<DayDetail> get() = (this as EarningDayState).list as List<DayDetail>

/**
 * A missing userId gives an empty string, never null.
 */
val DayDetail.id: String get() = userId?.toString() ?: ""

val DayDetail.createTime: String get() = time ?: ""

/** Who gave what: "小林 送出 玫瑰x5". */
val DayDetail.remark: String get() = "${nickname ?: ""} 送出 ${giftPropsName ?: ""}x${giftPropsNum ?: ""}"

/**
 * A missing diamondSize counts as 0.
 */
val DayDetail.money: Long get() = diamondSize ?: 0L

/** The time as the server gives it (local time, "yyyy-MM-dd HH:mm:ss"). */
object TimeUtils {
    /**
     * Returns the text unchanged; no time-zone conversion happens here.
     */
    fun utc(time: String): String = time
}

/** A title bar (widget.TitleBar) under the name this page calls. */
@Composable
fun TopBar(title: String, onBack: () -> Unit, background: Color) = widget.TitleBar(title, onBack, background)
