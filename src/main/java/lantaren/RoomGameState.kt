package lantaren

import app.core.UiState
import app.lantaren.GameType
import com.bradetor.lantaren.library.entities.GameAward
import com.bradetor.lantaren.library.entities.GameInfo

/**
 * Shake-the-tree's state (TreeGameViewModel): the chosen tab of tabs, its game info (tickets held,
 * plays offered), rules, the three winners charts (chartType 1, 3, 2 as LoadChartListsCoroutine
 * hands them), the progress bar (0 to 1), the prizes (jackpot) and the awards of the last shake.
 */
data class RoomGameState(
    @JvmField val index: Int = 0,
    @JvmField val tabs: List<GameType> = listOf(GameType("普通场", "3"), GameType("高级场", "4")),
    @JvmField val info: GameInfo? = null,
    @JvmField val regulation: String? = null,
    @JvmField val charts: List<List<*>> = emptyList(),
    @JvmField val progress: Float = 0f,
    @JvmField val jackpot: List<*> = emptyList<Any>(),
    @JvmField val awards: List<GameAward> = emptyList(),
    @JvmField val shaking: Boolean = false,
) : UiState {
    /** The state with the tab's game info (LambdaDispatcher 2). */
    fun copy(gameInfo: GameInfo): RoomGameState = copy(info = gameInfo)
}
