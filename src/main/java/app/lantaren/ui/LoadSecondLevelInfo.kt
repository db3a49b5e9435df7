/*
 * Fetches grade 2 level info and stores it as contributionLevel, because kind 2 reaches
 * SetLevelState's default branch; null is skipped.
 */
package app.lantaren.ui

import api.UserApi2
import app.core.ApiClient

internal suspend fun loadSecondLevelInfo(viewModel: LevelStateStore) {

    val userService = ApiClient.create(UserApi2::class.java)
    val gradeId = 2

    val levelInfo = userService.getLevelInfo(gradeId).getDataOrThrow()
    if (levelInfo == null) {
        return
    } else {
        viewModel.reduceState(SetLevelState(levelInfo, 2))
    }
}
