package app.lantaren.ui2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine helpers for Java callers. */
public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** The view model's own scope (cancelled when it is cleared). */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
