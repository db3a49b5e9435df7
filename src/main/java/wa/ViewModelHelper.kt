package wa

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/** The scenes' and dialogs' `by ViewModelHelper.createViewModel(this, X::class) { store }` delegate. */
object ViewModelHelper {
    /**
     * A lazy view model of viewModelClass kept in the store storeProducer gives (created on first
     * use), with owner's default factory when it has one.
     */
    fun <VM : ViewModel> createViewModel(owner: Any, viewModelClass: KClass<VM>, storeProducer: () -> ViewModelStore): Lazy<VM> =
        ViewModelLazy(viewModelClass, storeProducer, {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ViewModelProvider.NewInstanceFactory()
        })
}
