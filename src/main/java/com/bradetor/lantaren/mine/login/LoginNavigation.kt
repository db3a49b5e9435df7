package com.bradetor.lantaren.mine.login

import app.core.Navigator
import app.login.LoginSuccessEvent
import navigation.findNavigationScene

/**
 * Carries out the login view model's effects: a login opens home, a registration the profile
 * completion (/main/info); the session is saved already, so the login scene then leaves the stack
 * (back there does not return to it).
 */
internal fun LoginScene.handleEffect(effect: Any?) {
    when (effect) {
        LoginSuccessEvent.LOGGED_IN -> leaveFor("/main/home")
        LoginSuccessEvent.REGISTERED -> leaveFor("/main/info")
    }
}

private fun LoginScene.leaveFor(path: String) {
    // Looked up while this scene is still on the stack. The new page is pushed first, and only
    // then is the login removed, so back does not return to it.
    val navigationScene = findNavigationScene(this)
    Navigator(this).navigate(path)
    // Without a navigation scene the login stays below the new page.
    navigationScene?.remove(this)
}
