package app.wallet.ui

import app.core.UiState

/** The guild withdrawal page's state (BalanceViewModel): refreshing, and the guild's gold left to withdraw. */
data class RouteTarget(@JvmField val refreshing: Boolean, @JvmField val residueGold: Double?) : UiState
