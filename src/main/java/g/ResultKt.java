package g;

import androidx.lifecycle.ViewModel;
import app.lifecycle.CoroutineSupport;
import kotlinx.coroutines.CoroutineScope;

/** The coroutine helpers RecordPageLoader calls under this shrunk name. */
public final class ResultKt {
    private ResultKt() {
    }

    /** The view model's viewModelScope. */
    public static CoroutineScope i0(ViewModel viewModel) {
        // It is cancelled when the view model is cleared.
        return CoroutineSupport.scopeOf(viewModel);
    }
}
