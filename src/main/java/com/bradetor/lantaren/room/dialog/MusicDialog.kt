/*
 * Full-height bottom sheet for music. It reads the room presenter saved under "liveVM", sends
 * MusicInitEvent with only the room id to a view model owned by the host activity, and hands the
 * presenter itself to MusicScreen. Without a presenter it pops itself and sets no content.
 */
package com.bradetor.lantaren.room.dialog

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog
import app.room.action.RoomPresenter
import room.MusicInitEvent
import room.MusicScreen
import app.room.MusicViewModel
import util.NavUtils
import viewmodel.ViewModelHelper

/**
 * 音乐弹框。
 */
class MusicDialog : ComposeBottomSheetDialog(0) {
    private val musicVm by ViewModelHelper.viewModels<MusicViewModel>({ requireActivity() })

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
        if (roomDetail != null) {
            musicVm.dispatchThrottled(
                MusicInitEvent(roomDetail.liveRoomId),
                500L
            )
        }
        // MusicScreen still gets the presenter, and is still set, when a null roomDetail has
        // skipped the init event.
        setContent { MusicScreen(presenter) }
    }
}
