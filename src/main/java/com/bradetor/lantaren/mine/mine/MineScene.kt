/*
 * Hosts the mine page. When T is called with true, it queues a Refresh on the YoungModeController
 * obtained through activityViewModels.
 */
package com.bradetor.lantaren.mine.mine

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeChildScene
import minepage.MineComposables
import sceneviewmodel.activityViewModels
import app.room.data.RouteTargetAlt
import app.room.data.YoungModeController

@Router(path = "mine/mine")
class MineScene : ComposeChildScene() {
    private val userViewModel: YoungModeController by activityViewModels()
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent(
            MineComposables.content
        )
    }

    /**
     * A false result does nothing; true dispatches RouteTargetAlt.Refresh with a 500 delay.
     */
    override fun T(result: Boolean) {
        if (result) {
            userViewModel.delayDispatch(RouteTargetAlt.Refresh, 500L)
        }
    }
}
