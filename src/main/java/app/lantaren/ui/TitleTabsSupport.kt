package app.lantaren.ui

import androidx.compose.runtime.Composer

/** Composer.skipping under the name the title tabs call. */
internal fun Composer.isSkipping(): Boolean = skipping
