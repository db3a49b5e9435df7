package app.ui.dialog

import androidx.compose.ui.graphics.Color

/** The grey of secondary text in rows (a fan's signature). */
val SecondaryTextColor = Color(0xFF9793A1)
