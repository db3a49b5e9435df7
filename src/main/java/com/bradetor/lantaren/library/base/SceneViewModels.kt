package com.bradetor.lantaren.library.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.scene.Scene
import com.bytedance.scene.ktx.viewModels as sceneViewModels

/** A view model scoped to this scene. */
inline fun <reified VM : ViewModel> Scene.viewModels(): Lazy<VM> = sceneViewModels()

/** The activity's view model of VM (shared by its scenes), from a composable. */
@Composable
inline fun <reified VM : ViewModel> activityViewModel(): VM =
    ViewModelProvider(LocalContext.current as ViewModelStoreOwner)[VM::class.java]
