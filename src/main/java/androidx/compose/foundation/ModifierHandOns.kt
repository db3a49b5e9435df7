@file:JvmName("ModifierHandOns")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/* Foundation's modifiers whose JVM names are mangled (Color, Role parameters), for a_2's Java hand-ons. */

/** Modifier.background(Color(color)). */
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

/** Modifier.clickable(onClick = onClick). */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Modifier.background(brush) (Java cannot reach its synthetic default form). */
fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
