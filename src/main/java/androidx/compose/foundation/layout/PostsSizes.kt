@file:JvmName("PostsSizes")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.height(height.dp), for the Java hand-ons (height's JVM name is mangled by its Dp parameter). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
