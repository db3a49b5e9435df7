package com.bradetor.lantaren.library.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * setContent { ... } as the Kotlin scenes write it: the composable lambda is wrapped as the
 * ComposableLambda that ComposeScene.setContent holds.
 */
fun ComposeScene.setContent(content: @Composable () -> Unit) =
    setContent(composableLambdaInstance(CONTENT_KEY, true, content))

/** The same for the Kotlin child scenes (ComposeChildScene.setContent holds a ComposableLambda). */
fun ComposeChildScene.setContent(content: @Composable () -> Unit) =
    setContent(composableLambdaInstance(CONTENT_KEY, true, content))

/**
 * All three wrappers share this key and turn tracking on. Each setContent call still wraps its
 * lambda in a new ComposableLambda.
 */
private const val CONTENT_KEY = 0x5ce7e

/** The same for the Kotlin alert dialogs (ComposeAlertDialog.setContent holds a ComposableLambda). */
fun ComposeAlertDialog.setContent(content: @Composable () -> Unit) =
    setContent(composableLambdaInstance(CONTENT_KEY, true, content))
