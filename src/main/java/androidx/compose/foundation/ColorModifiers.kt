@file:JvmName("ColorModifiers")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Modifier.background(color) with the colour packed (as the decompiled Java scenes hold colours); Java cannot call the mangled one. */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))
