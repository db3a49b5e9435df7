/*
 * Shows the second level page (EventKeys.secondContent) and requests its data by sending
 * LOAD_SECOND to LevelStateStore.
 */
package com.bradetor.lantaren.mine.level

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import app.lantaren.ui.EventKeys
import app.lantaren.ui.LevelEvent
import app.lantaren.ui.LevelStateStore
import sceneviewmodel.viewModels

@Router(path = "mine/userLevel")
class UserLevelScene : ComposeScene() {

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)


        setContent(
            EventKeys.secondContent
        )

        val levelViewModel by viewModels<LevelStateStore>()
        // This is dispatched with a 500 delay, after the content has already been set.
        levelViewModel.delayDispatch(LevelEvent.LOAD_SECOND,
            500L)
    }

}
