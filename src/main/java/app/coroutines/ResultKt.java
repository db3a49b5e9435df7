package app.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine helpers the seat-application list's view model calls (LiveRoomViewModel). */
public final class ResultKt {
    /**
     * Static helpers only; never instantiated.
     */
    private ResultKt() {
    }

    /** The view model's scope (viewModelScope), cancelled when the view model is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Repeated calls for one view model return its one shared scope.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
