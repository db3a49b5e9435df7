package g;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Shrunk helper bag; only the members its callers use.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * CoroutineScope.launch with its default arguments (a null context: none; start 0: DEFAULT);
     * defaults is the compiled call's default-argument mask.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job n0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // start indexes CoroutineStart.values() in declaration order, so 0 is DEFAULT; an index
        // outside it throws. defaults is not read; a null context alone picks the empty one.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                CoroutineStart.values()[start], block);
    }

    /** The view model's coroutine scope (viewModelScope), cancelled when the view model is cleared. */
    public static CoroutineScope i0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** A coroutine body's first step: throws the failure its result holds (Kotlin's throwOnFailure). */
    public static void D0(Object result) {
        // Returns normally only when result is not a failure.
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** value.sp, packed (TextUnit's value). */
    public static long h0(int value) {
        // For example, h0(14) returns 14.sp as the TextUnit's packed long.
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
