package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

/** The empty view-model creation extras. */
public final class EmptyExtras {
    private EmptyExtras() {
    }

    /**
     * The shared instance holds no entries; every lookup in it finds nothing.
     */
    public static final CreationExtras instance = CreationExtras.Empty.INSTANCE;
}
