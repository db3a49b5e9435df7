package app.lantaren.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.scope.TaskScope;

/** Coroutine helpers for Java callers. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** The view model's own scope (cancelled when it is cleared). */
    public static TaskScope getViewModelScope(ViewModel viewModel) {
        // Each call makes a new TaskScope, but androidx keeps one viewModelScope per view model,
        // so every wrapper shares its cancellation.
        return new TaskScope(ViewModelKt.getViewModelScope(viewModel));
    }
}
