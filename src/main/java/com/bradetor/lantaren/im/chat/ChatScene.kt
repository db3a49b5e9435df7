package com.bradetor.lantaren.im.chat

import android.os.Bundle
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ChatViewModel
import app.chat.ComposableSlot
import app.chat.LoadHistory
import app.chat.MarkConversationRead
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import kotlin.jvm.internal.Ref
import ui.SeatHolder
import util.NavUtils

/**
 * @Description: 聊天页
 */
@Router(path = "im/chat")
class ChatScene : ComposeScene() {

    private val vm by viewModels<ChatViewModel>()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // History is requested only when an id argument is present.
        j?.getString("id")?.let { vm.dispatch(LoadHistory(it), 500L) }
        val name = j?.getString("name").orEmpty()
        // A missing action defaults to 0. Only action 1 starts collecting state.
        if ((j?.getInt("action") ?: 0) == 1) {
            // The flag starts as true and is shared with the collector, so it can tell the first
            // emission apart.
            val first = Ref.BooleanRef()
            first.element = true
            NavUtils.collectWithLifecycle(this, vm.state, SeatHolder(first, 3, this))
        }
        setContent(composableLambdaInstance(525999383, true, ComposableSlot(name, 2)))
        NavUtils.collectWithLifecycle(this, vm.error, androidx.compose.material3.c_2(2, this))
    }

    override fun K() {
        super.K()
        vm.dispatch(MarkConversationRead, 500L)
    }
}
