package app.compose.lambda

import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda made once, when its holder class loads, by app.compose.ComposableLambdas
 * (Compose's ComposableLambda under the name its holders declare).
 */
interface ComposableContent : ComposableLambda
