/*
 * Notice message screen on the "im/message" route. It shows MessageComposables.content, and when
 * cancelled it dispatches UiEvent.OnCancel to its NoticeStore.
 */
package com.bradetor.lantaren.im.message

import android.os.Bundle
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeChildScene
import app.core.Cancelable
import notice.MessageComposables
import app.notice.NoticeStore
import notice.UiEvent

/**
 * @Description: 通知消息界面
 */
@Router(path = "im/message")
class MessageScene : ComposeChildScene(), Cancelable {

    /**
     * Lazily obtained; cancel() is the only place in this scene that reads it.
     */
    private val viewModel by viewModels<NoticeStore>()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent(MessageComposables.content)
    }

    override fun cancel() {
        viewModel.dispatch(UiEvent.OnCancel, 500L)
    }
}
