/*
 * A no-argument action whose kind decides when the stored action runs. Kind 0 runs it only when
 * enabled is false, and any other kind runs it only when enabled is true.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ConditionalAction(
    @JvmField val enabled: Boolean,
    @JvmField val action: (() -> Unit)?,
    @JvmField val kind: Int
) : Lambda<Unit>(0), () -> Unit {

    fun perform() {
        val action = this.action
        when (kind) {
            0 -> when {
                !enabled -> {
                    // The !! throws NullPointerException when the action is null in the disabled
                    // case; the other kind skips a null action.
                    action!!.invoke()
                }
            }
            else -> when {
                enabled -> {
                    action?.invoke()
                }
            }
        }
    }

    override fun invoke() {
        perform()
    }
}
