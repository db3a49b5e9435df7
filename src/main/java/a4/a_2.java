package a4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

/** LocalViewModelStoreOwner.current under the shrunk name the decompiled scenes call. */
public final class a_2 {
    private a_2() {
    }

    /** The ViewModelStoreOwner of the composition (null when none is provided). */
    public static ViewModelStoreOwner a(Composer composer) {
        // Call it during composition with the active composer; the 0 passed is the changed flags.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
