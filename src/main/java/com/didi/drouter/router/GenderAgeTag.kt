package com.didi.drouter.router

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The project's gender tag of a user row (not DRouter's): ♂ on blue for 1, ♀ on pink otherwise. */
@Composable
fun GenderAgeTag(gender: Int?) {
    // Only 1 counts as male; null, 0 and every other value get ♀ on pink.
    val male = gender == 1
    Text(
        if (male) "♂" else "♀",
        Modifier.background(if (male) Color(0xFF5EAEFF) else Color(0xFFFF7BAC), RoundedCornerShape(7.dp)).padding(horizontal = 4.dp),
        color = Color.White,
        fontSize = 10.sp
    )
}
