/*
 * Routed scene at "room/list" that renders the room list and reloads it on request. refresh,
 * required by Refreshable, dispatches the RoomReload singleton to the RoomViewModel held in
 * roomListViewModel.
 */
package com.bradetor.lantaren.room.list

import android.os.Bundle
import base.Refreshable
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeChildScene
import owner.e_2
import app.ui.rooms.RoomReload
import app.ui.rooms.RoomViewModel
import treegame.h_2
import wa.f_2

@Router(path = "room/list")
class RoomListScene : ComposeChildScene(), Refreshable {
    @JvmField
    val roomListViewModel: Lazy<RoomViewModel> = f_2.I(this, RoomViewModel::class, h_2(e_2(this, 25), 1))

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent(roomlist.a_2.c)
    }

    override fun refresh() {
        roomListViewModel.value.dispatch(RoomReload.INSTANCE, 500L)
    }
}
