package com.bradetor.lantaren.mine.login.info

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import navigation.collectEvents
import sceneviewmodel.viewModels
import app.ui.samples.ChatCallback
import userinfo.InfoComposables

@Router(path = "/main/info")
class InfoScene : ComposeScene() {

    private val infoViewModel: ChatCallback by viewModels()
    /**
     * Content is set before events are collected; a collected UpdateDone (profile saved) opens home
     * (handleEffect).
     */
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent(
            InfoComposables.content
        )
        collectEvents(infoViewModel.events) {
            handleEffect(it)
        }
    }

}
