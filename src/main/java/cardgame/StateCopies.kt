package cardgame

import app.core.UiState
import lantaren.RoomGameState

/** CardStateUpdate 1: the three winners charts into shake-the-tree's state. */
fun UiState.copy(backgroundType: List<List<*>>): UiState = (this as RoomGameState).copy(charts = backgroundType)

/** CardStateUpdate 0: the card game's winners list takes the first of the three charts. */
fun CardGameState.copy(buyInfo: List<List<*>>): CardGameState = CardGameState.copy(this, false, null, null, null, buyInfo[0], 1 or 2 or 4 or 8 or 16)
