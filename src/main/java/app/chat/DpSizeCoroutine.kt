/*
 * Animates the panel's Dp state to the configured chat height, converted by NavUtils.toDp,
 * suspending until animateTo completes or is cancelled.
 */
package app.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import app.config.ChatConfig
import app.util.NavUtils

private suspend fun DpSizeCoroutine(
    panelState: Animatable<Dp, AnimationVector1D>,
    config: ChatConfig,
) {
    val dpSize = Dp(NavUtils.toDp(config.height))
    
    panelState.animateTo(dpSize)
}
