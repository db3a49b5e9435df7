package helpers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineScope;

/** Coroutine helpers as the Java view models call them. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** The view model's own scope (cancelled when it is cleared). */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Wraps viewModelScope, so any job launched on it is cancelled when the view model is
        // cleared.
        return new CoroutineScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
