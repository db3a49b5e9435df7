/*
 * Hosts the login composables and forwards each event from LoginViewModel to handleEffect.
 */
package com.bradetor.lantaren.mine.login

import android.os.Bundle
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import login.LoginComposables
import app.login.LoginViewModel
import navigation.collectEvents
import navigation.findNavigationScene
import com.bytedance.scene.ktx.viewModels

@Router(path = "/mine/login")
class LoginScene : ComposeScene() {

    private val loginViewModel: LoginViewModel by viewModels()
    var timestamp: Long = 0
    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        // The lambda registered here with this scene always returns true.
        findNavigationScene()?.X(this) {
            true
        }
        // Effects are collected for the scene's lifetime: a login or registration leaves the scene.
        collectEvents(loginViewModel.events) {
            handleEffect(it)
        }
        // The content is set only after the event collector has been registered.
        setContent(
            LoginComposables.content
        )
    }
}
