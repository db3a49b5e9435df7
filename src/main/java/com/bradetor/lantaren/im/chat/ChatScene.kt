/*
 * Chat screen on the "im/chat" route. On creation it reads id, name and action from its arguments,
 * starts loading history, renders a ComposableSlot, and collects the ChatViewModel's effects for
 * its lifecycle. K dispatches MarkConversationRead, throttled.
 */
package com.bradetor.lantaren.im.chat

import android.os.Bundle
import androidx.compose.runtime.internal.composableLambdaInstance
import app.chat.ChatViewModel
import app.chat.ComposableSlot
import app.chat.LoadHistory
import app.chat.MarkConversationRead.INSTANCE as MarkConversationRead
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import kotlin.jvm.internal.Ref
import app.lantaren.room.RoomEventHandler as SeatHolder
import util.NavUtils

/**
 * @Description: 聊天页
 */
@Router(path = "im/chat")
class ChatScene : ComposeScene() {

    private val vm by viewModels<ChatViewModel>()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // Without an id argument, no history load is dispatched.
        arguments?.getString("id")?.let { vm.dispatch(LoadHistory(it), 500L) }
        val name = arguments?.getString("name").orEmpty()
        // Only action == 1 collects vm.state, and a missing action counts as 0. The handler gets a
        // fresh BooleanRef that starts at true.
        if ((arguments?.getInt("action") ?: 0) == 1) {
            val first = Ref.BooleanRef()
            first.element = true
            NavUtils.collectWithLifecycle(this, vm.state, SeatHolder(first, 3, this))
        }
        setContent { ComposableSlot(name, 2).content() }
        NavUtils.collectWithLifecycle(this, vm.effectFlow, androidx.compose.material3.c_2(2, this))
    }

    override fun K() {
        super.K()
        vm.dispatchThrottled(MarkConversationRead, 500L)
    }
}
