package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx's viewModelScope under the name Java callers use. */
object ViewModelScopes {
    /**
     * JvmStatic lets Java call this as a plain static method without going through INSTANCE.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
