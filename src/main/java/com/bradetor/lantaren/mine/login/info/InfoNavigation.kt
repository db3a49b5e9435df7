package com.bradetor.lantaren.mine.login.info

import app.core.Navigator
import app.ui.samples.UpdateDone
import navigation.findNavigationScene

/** Carries out the info view model's effects: once the profile is saved, home opens in its place. */
internal fun InfoScene.handleEffect(effect: Any?) {
    if (effect == UpdateDone) {
        // Looked up before the push. The info scene is then removed, so back from home skips it.
        val navigationScene = findNavigationScene(this)
        Navigator(this).navigate("/main/home")
        navigationScene?.remove(this)
    }
}
