/*
 * One lambda class supplies three nested composable bodies, chosen by kind. Kind 2, or any unknown
 * kind, wraps a kind-1 instance in AppTheme.themed. Kind 1 passes Palette.background,
 * ThemeValues.contentColor and a kind-0 instance to w0_2.a. Kind 0 renders the dialog's callback
 * through SharedComponents.callbackContent. Each level starts with the same skip check and returns
 * early when it skips.
 */
package app.ui

import androidx.compose.material3.w0_2

import com.bradetor.lantaren.library.dialog.AreaDialog

import composition.ComposerHandle
import composition.ComposerState

import kotlin.jvm.internal.Lambda

import palette.Palette

import shared.SharedComponents

import theme.AppTheme
import theme.ThemeValues

import util.Util

class AreaDialogContent(
    @JvmField val dialog: AreaDialog,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    fun render(composer: ComposerHandle, changed: Int) {
        when (kind) {
            0 -> {
                // Skips recomposition when nothing changed.
                if ((changed and 0xb) == 2) {
                    // Assumes the handle is a ComposerState; any other type throws
                    // ClassCastException.
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                SharedComponents.callbackContent(dialog.callback, null, composer, 0, 2)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // A new kind-0 instance for the same dialog is wrapped by composableLambda under a
                // fixed key.
                w0_2.a(
                    null, null, Palette.background, ThemeValues.contentColor, 0.0f, null,
                    Util.composableLambda(composer, -1981061256, AreaDialogContent(dialog, 0)), composer,
                    12586368, 115
                )
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val state = composer as ComposerState
                    if (state.isSkipping()) {
                        state.skipToGroupEnd()
                        return
                    }
                }
                // Builds the kind-1 level under its own fixed key, so this branch renders theme,
                // then the kind-1 content, then the kind-0 content.
                AppTheme.themed(
                    false, false, Util.composableLambda(composer, 694529437, AreaDialogContent(dialog, 1)),
                    composer, 384, 3
                )
            }
        }
    }

    override fun invoke(p1: ComposerHandle, p2: Int) {
        render(p1, p2)
    }
}
