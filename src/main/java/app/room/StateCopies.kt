/*
 * Copy functions for Java list and game states that change only the named fields and pass every
 * other field from the receiver into a new instance. Each parameter defaults to the receiver's
 * value, so a call with no arguments rebuilds an equal state.
 */
package app.room

import app.disc.DiscGameState
import cardgame.CardGameState

// Named copies of the Java list/game states, as RoomStateReducer calls them; unnamed fields are kept.

fun MusicDialogState.copy(refreshing: Boolean = this.refreshing): MusicDialogState =
    MusicDialogState(list, refreshing, hasMore)

fun MuteListUiState.copy(refreshing: Boolean = this.refreshing): MuteListUiState =
    MuteListUiState(list, refreshing, hasMore)

fun OnlineListUiState.copy(refreshing: Boolean = this.isRefreshing): OnlineListUiState =
    OnlineListUiState(items, refreshing, hasMore)

fun RoomSettingsUiState.copy(refreshing: Boolean = this.refreshing): RoomSettingsUiState =
    RoomSettingsUiState(list, refreshing, hasMore)

fun CardGameState.copy(started: Boolean = this.started, winner: List<Any?> = this.winner): CardGameState =
    CardGameState(started, tabs, info, award, regulation, winner)

/**
 * The constructor takes started first and history sixth, unlike this parameter order, so named
 * arguments keep the two from being swapped.
 */
fun DiscGameState.copy(
    history: List<Any?> = this.history,
    started: Boolean = this.isStarted,
    refreshing: Boolean = this.refreshing,
): DiscGameState = DiscGameState(started, tabs, info, award, regulation, history, refreshing, hasMore)
