/*
 * Shows the level screen, opened on the tab given by tabIndex, and asks LevelStateStore to load
 * its data.
 */
package com.bradetor.lantaren.mine.level

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import app.lantaren.ui.LevelEvent
import level.LevelScaffold
import app.lantaren.ui.LevelStateStore
import sceneviewmodel.viewModels
import com.bradetor.lantaren.library.base.setContent

@Router(path = "mine/level")
class LevelScene : ComposeScene() {

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // Bundle.getInt already returns 0 for a missing key, so the ?: 0 applies only when there
        // are no arguments.
        val selectIndex = arguments?.getInt("tabIndex") ?: 0

        setContent {
            LevelScaffold(selectIndex)
        }
        val levelViewModel by viewModels<LevelStateStore>()
        // LOAD_FIRST is queued with a 500 delay and LOAD_THIRD with 0; both are dispatched after
        // setContent has been called.
        levelViewModel.delayDispatch(LevelEvent.LOAD_FIRST,
            500L)
        levelViewModel.delayDispatch(LevelEvent.LOAD_THIRD,
            0L)
    }

}
