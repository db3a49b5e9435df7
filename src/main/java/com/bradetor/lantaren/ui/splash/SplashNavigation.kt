package com.bradetor.lantaren.ui.splash

import app.core.Navigator
import com.bytedance.scene.ktx.viewModels
import com.bradetor.lantaren.dialog.PrivacyDialog
import navigation.findNavigationScene
import splash.SplashEvent
import splash.SplashViewModel
import ui.screens.ActionHandler

/**
 * Carries out what the splash's view model says: the privacy dialog (agree = ActionHandler kind 1,
 * disagree = kind 0, both back to the view model), the login scene or home (the splash then leaves
 * the stack, so back there does not return to it), or closing the app.
 */
internal fun SplashScene.handleEvent(event: Any?) {
    // These are the splash's own view model, so the dialog's answers reach the same instance that
    // sent the event.
    val viewModel = viewModels<SplashViewModel>().value
    when (event) {
        SplashEvent.ShowPrivacy -> Navigator(this).showDialog(PrivacyDialog(ActionHandler(viewModel, 1), ActionHandler(viewModel, 0)))
        SplashEvent.ToLogin -> leaveFor("/mine/login")
        SplashEvent.ToHome -> leaveFor("/main/home")
        SplashEvent.Exit -> requireActivity().finish()
    }
}

private fun SplashScene.leaveFor(path: String) {
    // Looked up while the splash is still attached, before the navigation below.
    val navigationScene = findNavigationScene(this)
    Navigator(this).navigate(path)
    // The next page is pushed first and only then is the splash removed, so back from that page
    // does not return here.
    navigationScene?.remove(this)
}
