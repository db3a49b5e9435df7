package com.bradetor.lantaren.room.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bradetor.lantaren.library.base.ComposeDialog

/** setContent { ... } as the room settings dialog writes it (a ComposeDialog: its holder takes a ComposableLambda). */
fun ComposeDialog.setContent(content: @Composable () -> Unit) =
    composeDelegate.setContent(composableLambdaInstance(0x5ce80, true, content))
