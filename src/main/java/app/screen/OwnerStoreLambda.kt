/*
 * Runs a stored delegate in a way chosen by kind: kinds 0–6 return its result, the listed action
 * kinds run it and return Unit, and every other kind treats its result as a ViewModelStoreOwner
 * and returns that owner's store.
 */
package app.screen

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerStoreLambda(
    val delegate: Function0<Any?>?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> delegate!!.invoke()
            7, 21, 22, 25, 26, 27, 28 -> {
                runAction()
                Unit
            }
            else -> viewModelStore()
        }
    }

    fun runAction() {
        when (kind) {
            // Kind 27 requires a delegate, while the other action kinds silently skip a null one.
            27 -> delegate!!.invoke()
            else -> { delegate?.invoke() }
        }
    }

    fun viewModelStore(): ViewModelStore {
        val owner = delegate!!.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
