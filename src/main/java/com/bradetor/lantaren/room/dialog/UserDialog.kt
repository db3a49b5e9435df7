/*
 * Full-height bottom sheet for the profile of the user whose id comes in through the constructor.
 * It sends LoadDataEvent with the room id, group id and that id to a view model owned by the host
 * activity. It publishes that view model under "userVM" in the nav saved state before setting the
 * screen, and removes the key again in onDestroy.
 */
package com.bradetor.lantaren.room.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog
import app.room.action.RoomPresenter
import app.room.AdminViewModel
import app.room.LoadDataEvent
import room.UserScreen
import util.NavUtils
import viewmodel.ViewModelHelper

/**
 * 用户个人弹框。
 */
class UserDialog(val id: String) : ComposeBottomSheetDialog(0) {
    private val userVm by ViewModelHelper.viewModels<AdminViewModel>({ requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMatchParent = true
        val presenter = NavUtils.findNavController(this).savedStateHandle.get<RoomPresenter>("liveVM")
        // Returning here also skips publishing "userVM", yet onDestroy still calls remove for that
        // key.
        if (presenter == null) {
            // 取不到直播间的 ViewModel 时直接返回
            NavUtils.popBackStack(this, null)
            return
        }
        val state = presenter.state.value
        val roomDetail = state.roomDetail
        if (roomDetail != null) {
            userVm.dispatchThrottled(
                LoadDataEvent(roomDetail.liveRoomId, roomDetail.liveRoomGroupId, id),
                500L
            )
        }
        // 共享给弹框内的子页面使用
        NavUtils.findNavController(this).savedStateHandle["userVM"] = userVm
        setContent { UserScreen(presenter) }
    }

    override fun onDestroy() {
        super.onDestroy()
        NavUtils.findNavController(this).savedStateHandle.remove<AdminViewModel>("userVM")
    }
}
