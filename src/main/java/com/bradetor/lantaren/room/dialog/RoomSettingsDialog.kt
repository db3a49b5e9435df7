/*
 * Room settings shown in a ComposeDialog rather than a bottom sheet, so isMatchParent is never set
 * here. It reads the presenter saved under "liveVM" and sends InitWithAssociationEvent with the
 * room id and associationId, not the group id. It then passes the presenter to RoomSettingsScreen.
 */
package com.bradetor.lantaren.room.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeDialog
import app.room.action.RoomPresenter
import app.room.InitWithAssociationEvent
import room.RoomSettingsScreen
import app.room.StreamViewModel
import util.NavUtils
import viewmodel.ViewModelHelper

class RoomSettingsDialog : ComposeDialog() {

    private val settingsVm by ViewModelHelper.viewModels<StreamViewModel>({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val presenter = NavUtils.findNavController(this).savedStateHandle.get<RoomPresenter>("liveVM")
        // A missing presenter pops the dialog and returns before any content is set. A null
        // roomDetail only skips the event.
        if (presenter == null) {
            // 取不到直播间的 ViewModel 时直接返回
            NavUtils.popBackStack(this, null)
            return
        }
        val state = presenter.state.value
        val roomDetail = state.roomDetail
        if (roomDetail != null) {
            settingsVm.dispatchThrottled(
                InitWithAssociationEvent(roomDetail.liveRoomId, roomDetail.associationId),
                500L
            )
        }
        setContent { RoomSettingsScreen(presenter) }
    }
}
