/*
 * Hosts the splash route: during onCreate it hands itself and default NavigationOptions to the
 * navigation scene found for it, relays SplashViewModel's uiEvents to handleEvent, then sets
 * SplashTarget as content.
 */
package com.bradetor.lantaren.ui.splash

import android.os.Bundle
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import navigation.findNavigationScene
import navigation.observeNavigation
import splash.NavigationOptions
import splash.SplashTarget
import splash.SplashViewModel

/**
 * 启动页
 */
@Router(path = "/main/splash")
class SplashScene : ComposeScene() {

    private val viewModel by viewModels<SplashViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call skips this step entirely when no navigation scene is found for this scene.
        findNavigationScene(this)?.X(this, NavigationOptions())
        observeNavigation(viewModel.uiEvents) { event -> handleEvent(event) }
        setContent { SplashTarget() }
    }
}
