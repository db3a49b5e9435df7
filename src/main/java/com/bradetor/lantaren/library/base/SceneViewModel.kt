package com.bradetor.lantaren.library.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.core.LocalScene

/**
 * The view model of class VM that the scene being composed shares with its activity's other scenes
 * (the main view model, say), as the scenes' content asks for it.
 */
@Composable
inline fun <reified VM : ViewModel> sceneViewModel(): VM {
    // Outside a scene's composition this throws rather than returning null.
    val scene = LocalScene.current ?: throw IllegalStateException("no scene")
    // The lookup is keyed on the scene, so it reruns only when the scene changes. The store is the
    // activity's.
    return remember(scene) { ViewModelProvider(scene.requireActivity())[VM::class.java] }
}
