@file:JvmName("PostsModifiers")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/** Modifier.clickable(onClick), for a_2.k (clickable's JVM name is mangled by its Role parameter). */
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

/** Modifier.background(brush), for a_2.e (Java cannot reach its synthetic default form). */
fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)
