/*
 * A lambda that calls a composable body again with its captured arguments. Kind 0 calls
 * SharedComponents.callbackContent, and any other kind calls i_2.m. The changed value passed to
 * render is not used. Instead, changedFlags with bit 1 set goes through ChangedFlags.update, and
 * defaultFlags is passed as it is.
 */
package app.ui

import com.didi.drouter.router.i_2

import composition.ComposerHandle

import core.DialogState

import flags.ChangedFlags

import kotlin.jvm.internal.Lambda

import shared.SharedComponents

class ComposableInvoker(
    @JvmField val onResult: ((Any?) -> Unit)?,
    @JvmField val controller: DialogState,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

    fun render(composer: ComposerHandle, changed: Int) {
        when (kind) {
            0 -> SharedComponents.callbackContent(
                onResult, controller, composer, ChangedFlags.update(changedFlags or 1), defaultFlags
            )
            else -> i_2.m(onResult, controller, composer, ChangedFlags.update(changedFlags or 1), defaultFlags)
        }
    }

    override fun invoke(p1: ComposerHandle, p2: Int) {
        render(p1, p2)
    }
}
