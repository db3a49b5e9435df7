package globals;

import callback.ComposeCallback;

/**
 * App-wide globals. factory/instance are the image loader's global (as Coil's
 * Coil.setImageLoader keeps them): the factory that builds the shared image loader, and the loader
 * built from it (null until first built; MyApplication clears it when it swaps the factory).
 * Writers hold the lock of this class.
 */
public final class ComposeGlobals {
    public static ComposeCallback factory;
    public static Object instance;
}
