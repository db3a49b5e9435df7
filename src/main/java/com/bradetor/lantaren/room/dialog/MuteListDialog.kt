/*
 * Full-height bottom sheet for the mute list. With the room presenter saved under "liveVM", it
 * sends EnterRoomEvent carrying the room and group ids to a view model owned by the host activity,
 * and then shows the list. If the presenter is absent, the sheet pops itself and returns before
 * setContent.
 */
package com.bradetor.lantaren.room.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog
import app.room.action.RoomPresenter
import app.room.EnterRoomEvent
import room.MuteListScreen
import app.room.RoomInitViewModel
import util.NavUtils
import viewmodel.ViewModelHelper

/**
 * 禁言列表弹框。
 */
class MuteListDialog : ComposeBottomSheetDialog(0) {
    private val muteVm by ViewModelHelper.viewModels<RoomInitViewModel>({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMatchParent = true
        val presenter = NavUtils.findNavController(this).savedStateHandle.get<RoomPresenter>("liveVM")
        if (presenter == null) {
            // 取不到直播间的 ViewModel 时直接返回
            NavUtils.popBackStack(this, null)
            return
        }
        val state = presenter.state.value
        val roomDetail = state.roomDetail
        // Only the init event depends on roomDetail; a null value still leaves the list screen
        // shown.
        if (roomDetail != null) {
            muteVm.dispatchThrottled(
                EnterRoomEvent(roomDetail.liveRoomId, roomDetail.liveRoomGroupId),
                500L
            )
        }
        setContent { MuteListScreen() }
    }
}
