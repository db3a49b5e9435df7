/*
 * Full-height bottom sheet for the admin list. It reads the room presenter saved under "liveVM",
 * sends RoomInitEvent with the room and group ids to a view model owned by the host activity, and
 * then sets the screen. With no presenter it pops itself and draws nothing.
 */
package com.bradetor.lantaren.room.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog
import app.room.action.RoomPresenter
import room.AdminListScreen
import app.room.RoomInitEvent
import app.room.RoomPanelViewModel
import util.NavUtils
import viewmodel.ViewModelHelper

/** 管理员列表弹框 */
class AdminListDialog : ComposeBottomSheetDialog(0) {
    private val adminVm by ViewModelHelper.viewModels<RoomPanelViewModel>({ requireActivity() })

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
        // When roomDetail is null, only the init event is skipped; the admin list screen is still
        // set.
        if (roomDetail != null) {
            adminVm.dispatchThrottled(
                RoomInitEvent(roomDetail.liveRoomId, roomDetail.liveRoomGroupId),
                500L
            )
        }
        setContent { AdminListScreen() }
    }
}
