@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.popup

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties

/** A popup's properties, under the name DeferredAction (kind 0, Popup's update) casts to. */
typealias JoinUiState = PopupProperties

/** PopupLayout.updateParameters under the name Popup's update (DeferredAction kind 0) calls. */
internal fun PopupLayout.k(onDismissRequest: (() -> Unit)?, properties: PopupProperties, testTag: String, layoutDirection: LayoutDirection) =
    updateParameters(onDismissRequest, properties, testTag, layoutDirection)
