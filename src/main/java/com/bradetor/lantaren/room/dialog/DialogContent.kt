package com.bradetor.lantaren.room.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.bradetor.lantaren.library.base.ComposeBottomSheetDialog

/** setContent { ... } as the room's Kotlin bottom sheets write it (ComposeBottomSheetDialog holds a ComposableLambda). */
fun ComposeBottomSheetDialog.setContent(content: @Composable () -> Unit) =
    setContent(composableLambdaInstance(0x5ce7f, true, content))
