/*
 * Fetches grade 3 level info and stores it as charmLevel through SetLevelState kind 1; a null
 * payload changes nothing.
 */
package app.lantaren.ui

import api.UserApi2
import app.core.ApiClient

internal suspend fun loadThirdLevelInfo(viewModel: LevelStateStore) {

    val userService = ApiClient.create(UserApi2::class.java)
    val gradeId = 3

    val levelInfo = userService.getLevelInfo(gradeId).getDataOrThrow()
    if (levelInfo == null) {
        return
    } else {
        viewModel.reduceState(SetLevelState(levelInfo, 1))
    }
}
