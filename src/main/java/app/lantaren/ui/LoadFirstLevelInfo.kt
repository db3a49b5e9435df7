/*
 * Fetches level info for grade 1 and stores it as userLevel through SetLevelState kind 0; a null
 * payload leaves state untouched.
 */
package app.lantaren.ui

import api.UserApi2
import app.core.ApiClient

internal suspend fun loadFirstLevelInfo(viewModel: LevelStateStore) {

    val userService = ApiClient.create(UserApi2::class.java)
    val gradeId = 1

    val levelInfo = userService.getLevelInfo(gradeId).getDataOrThrow()
    if (levelInfo == null) {
        return
    } else {
        viewModel.reduceState(SetLevelState(levelInfo, 0))
    }
}
