package app.lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine helpers under the names the wallet's pagers and coroutines call. */
public final class CoroutineSupport {
    private CoroutineSupport() {
    }

    /** androidx's viewModelScope of the view model. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Throws the failure a coroutine was resumed with (kotlin's ResultKt.throwOnFailure). */
    public static void rethrowFailure(Object result) {
        // Returns normally when result is not a failure; otherwise the failure's exception is
        // thrown unchanged to the Java caller.
        ResultKt.throwOnFailure(result);
    }
}
