/*
 * Shows a Compose dialog backed by a TreeGameViewModel that is published under "treeVM" while the
 * dialog lives, from G until K removes it. It also starts a game for the room found in the shared
 * "liveVM" state.
 */
package com.bradetor.lantaren.room.game.tree

import android.os.Bundle
import com.bradetor.lantaren.library.base.ComposeDialog
import e6.c_2
import liveroom.LiveRoomState
import liveroom.LiveViewModel
import owner.e_2
import treegame.InitTreeGame
import treegame.TreeGameViewModel
import treegame.h_2
import wa.f_2

//摇摇树
class TreeGameDialog : ComposeDialog() {
    @JvmField
    val viewModel: Lazy<TreeGameViewModel> = f_2.I(this, TreeGameViewModel::class, h_2(e_2(this, 24), 0))

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        content(treegame.c_2.c)
        c_2.N1(this, viewModel.value.events, androidx.compose.material3.c_2(26, this))
        //注册ViewModel
        c_2.O1(this).E().b("treeVM", viewModel.value)
        // Start the game in the room that the live scene currently shows
        val liveVm = c_2.O1(this).E().a("liveVM") as LiveViewModel?
        (liveVm?.state?.value as LiveRoomState?)?.roomDetail?.let {
            // Nothing is dispatched when there is no "liveVM" entry, its state is not a
            // LiveRoomState, or roomDetail is null; the room id is sent as a string.
            viewModel.value.dispatch(InitTreeGame(it.id.toString(), it.name), 500L)
        }
    }

    override fun K() {
        super.K()
        c_2.O1(this).E().c("treeVM")
    }
}
