/*
 * Reducer that replaces one level in LevelState by copy: kind 0 sets userLevel, 1 sets charmLevel,
 * and any other value sets contributionLevel.
 */
package app.lantaren.ui

import com.bradetor.lantaren.library.entities.LevelInfo

internal class SetLevelState(
    private val info: LevelInfo,
    private val kind: Int
) : Function1<LevelState, LevelState> {
    override fun invoke(state: LevelState): LevelState {
        return when (kind) {
            0 -> state.copy(userLevel = info)
            1 -> state.copy(charmLevel = info)
            else -> state.copy(contributionLevel = info)
        }

    }
}
