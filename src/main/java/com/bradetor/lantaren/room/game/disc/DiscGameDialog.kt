/*
 * Disc game dialog that sets its screen first, then observes the view model's effects and
 * publishes the view model under "discVM". Only after that does it look for the room presenter to
 * send Init. Each effect dismisses the dialog and shows GameAwardToast with that value; onDestroy
 * removes "discVM".
 */
package com.bradetor.lantaren.room.game.disc

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeDialog
import discgame.DiscGameScreen
import app.disc.DiscGameViewModel
import discgame.Init
import app.room.action.RoomPresenter
import util.NavUtils
import viewmodel.ViewModelHelper

/**
 * 转盘游戏弹框。
 */
class DiscGameDialog : ComposeDialog() {
    private val discVm by ViewModelHelper.viewModels<DiscGameViewModel>({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = @androidx.compose.runtime.Composable { DiscGameScreen() }
        setContent(content)
        NavUtils.observe(this, discVm.effect) { dismiss(); discgame.GameAwardToast.show(it) }
        NavUtils.findNavController(this).savedStateHandle["discVM"] = discVm
        val presenter = NavUtils.findNavController(this).savedStateHandle.get<RoomPresenter>("liveVM")
        // A missing presenter, state or roomDetail only skips Init. The dialog is not popped, and
        // the screen and effect observer stay active.
        if (presenter != null) {
            val state = presenter.state?.value
            if (state != null) {
                val user = state.roomDetail
                if (user != null) {
                    // The room id is turned into a string for Init, while the group id is passed
                    // as it is.
                    discVm.dispatchThrottled(
                        Init(user.liveRoomId.toString(), user.liveRoomGroupId),
                        500L
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        NavUtils.findNavController(this).savedStateHandle.remove<DiscGameViewModel>("discVM")
    }
}
