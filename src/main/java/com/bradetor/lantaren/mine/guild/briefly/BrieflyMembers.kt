package com.bradetor.lantaren.mine.guild.briefly

import androidx.compose.runtime.Composable
import app.core.BaseViewModel
import app.core.UiEvent
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent as setComposeContent

/** Sends event, dropping a repeat within millis (BaseViewModel.dispatchThrottled). */
fun BaseViewModel<*, *>.dispatch(event: UiEvent, millis: Long) = dispatchThrottled(event, millis)

/** setContent { ... } for the guild brief (the composable wrapped as ComposeScene holds it). */
fun ComposeScene.setContent(content: @Composable () -> Unit) = setComposeContent(content)
