package app.im

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

// Composer's properties under the call forms ScreenContent uses.

/** Composer.skipping. */
internal fun Composer.isSkipping(): Boolean = skipping

/** Composer.currentCompositionLocalMap. */
internal fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
