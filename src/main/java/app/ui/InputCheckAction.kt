/*
 * Confirm handler for a dialog that holds one input value; kind decides how valueState is read and
 * passed to onResult. Kinds 0 to 2 dismiss the controller first. Any other kind dismisses only
 * after the text parses as an integer, and otherwise shows a toast and leaves the dialog open.
 */
package app.ui

import composition.MutableValue

import core.DialogState

import feedback.Toaster

import java.util.Calendar

import kotlin.jvm.internal.Lambda

import text.Numbers

class InputCheckAction(
    @JvmField val valueState: MutableValue<*>,
    @JvmField val controller: DialogState,
    @JvmField val onResult: ((Any?) -> Unit)?,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Reorders the arguments onto the primary constructor; kind is still given explicitly.
     */
    constructor(
        controller: DialogState,
        onResult: ((Any?) -> Unit)?,
        valueState: MutableValue<*>,
        kind: Int
    ) : this(valueState, controller, onResult, kind)

    /**
     * Fixes kind to 2, the quantity path with a lower bound.
     */
    constructor(
        controller: DialogState,
        valueState: MutableValue<*>,
        onResult: ((Any?) -> Unit)?
    ) : this(valueState, controller, onResult, 2)

    fun perform() {
        val callback = onResult

        when (kind) {
            0 -> {
                DialogState.dismiss(controller)
                if (callback != null) {
                    callback.invoke(valueState.value)
                }
            }
            1 -> {
                DialogState.dismiss(controller)
                if (callback != null) {
                    // Kind 1 requires a Calendar value; any other type throws ClassCastException.
                    val date = valueState.value as Calendar
                    callback.invoke(date)
                }
            }
            2 -> {
                DialogState.dismiss(controller)
                // The dialog is already closed, so input such as "0" or "abc" dismisses it without
                // calling back.
                val quantity = Numbers.parseIntOrNull(valueState.value as String)
                // Only positive quantities are passed on
                if (quantity != null && quantity >= 1 && callback != null) {
                    callback.invoke(quantity)
                }
            }
            else -> {
                // Unlike kind 2, this path forwards any non-null parse result with no lower bound.
                val quantity = Numbers.parseIntOrNull(valueState.value as String)
                if (quantity == null) {
                    Toaster.show("请输入购买数量 ")
                } else {
                    DialogState.dismiss(controller)
                    callback?.invoke(quantity)
                }
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
