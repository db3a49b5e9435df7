package com.bradetor.lantaren.wallet.account

import androidx.compose.runtime.Composable
import app.room.data.ChargeController
import app.room.data.ChargeState
import app.room.data.PayChannel
import com.bradetor.lantaren.library.base.ComposeScene
import kotlinx.coroutines.flow.StateFlow
import com.bradetor.lantaren.library.base.setContent as setComposeContent

// What the wallet scenes read from their view models and states, under the names they use.

@Suppress("UNCHECKED_CAST")
val ChargeController.uiState: StateFlow<ChargeState> get() = state as StateFlow<ChargeState>

/**
 * This is read from the given ChargeState on each access, so new lists arrive only by collecting
 * uiState.
 */
val ChargeState.payChannels: List<PayChannel> get() = channels

/** setContent { ... } for the wallet scenes (the composable wrapped as ComposeScene holds it). */
fun ComposeScene.setContent(content: @Composable () -> Unit) = setComposeContent(content)
