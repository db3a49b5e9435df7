/*
 * Supplies a ViewModelStore from an owner lambda; kinds 3 and 19 only run the lambda.
 */
package app.ui.pager

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * kind 3 与 19 只调用 ownerProducer 并返回 Unit，其余返回 ownerProducer() 的 ViewModelStore。
 */
internal class ViewModelStoreProducer(
    private val ownerProducer: (() -> Any?)?,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any = when (kind) {
        3 -> {
            // A null producer is skipped here, while kind 19 and the default path throw on null.
            ownerProducer?.invoke()
            Unit
        }
        19 -> {
            ownerProducer!!.invoke()
            Unit
        }
        else -> produceViewModelStore()
    }

    /**
     * Throws ClassCastException when the producer returns something that is not a
     * ViewModelStoreOwner.
     */
    fun produceViewModelStore(): ViewModelStore = (ownerProducer!!.invoke() as ViewModelStoreOwner).viewModelStore
}
