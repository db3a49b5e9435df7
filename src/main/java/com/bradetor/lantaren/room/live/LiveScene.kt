/*
 * Routed scene at "room/live" that enters a room by its "id", renders the live room and publishes
 * its LiveViewModel under "liveVM" from G until K removes it. TreeGameDialog reads that key to
 * find the current room.
 */
package com.bradetor.lantaren.room.live

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import e6.c_2
import app.room.action.EnterRoom
import liveroom.LiveViewModel
import owner.e_2
import wa.f_2

@Router(path = "room/live")
class LiveScene : ComposeScene() {
    @JvmField
    val liveViewModel: Lazy<LiveViewModel> = f_2.I(this, LiveViewModel::class, e_2(this, 26))

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        c_2.d1(this)?.X(this, base.a_2(this, 4))
        // EnterRoom is dispatched before content is set and before the view model is published.
        j?.getLong("id")?.let {
            getLiveViewModel().dispatch(EnterRoom(it), 0L)
        }
        setContent(liveroom.a_2.c)
        c_2.N1(this, getLiveViewModel().events, androidx.compose.material3.c_2(27, this))
        //注册ViewModel
        c_2.O1(this).E().b("liveVM", getLiveViewModel())
    }

    /**
     * Every caller reads the same Lazy, so dispatch, events and registration all use one
     * LiveViewModel instance.
     */
    fun getLiveViewModel(): LiveViewModel = liveViewModel.value

    override fun K() {
        super.K()
        c_2.O1(this).E().c("liveVM")
    }
}
