package com.bradetor.lantaren.room.game.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.core.BaseViewModel
import com.bradetor.lantaren.library.base.ComposeDialog
import kotlinx.coroutines.flow.Flow

/** setContent { ... } as the game dialogs write it (ComposeDialog's compose holder takes a ComposableLambda). */
fun ComposeDialog.setContent(content: @Composable () -> Unit) =
    composeDelegate.setContent(composableLambdaInstance(0x6a3e1, true, content))

/** The view model's one-shot effects (sendEffect), under the name the game dialogs read. */
val BaseViewModel<*, *>.effect: Flow<Any>
    get() = effectFlow
