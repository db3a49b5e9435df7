package tg;

import kotlin.Unit;

/** Kotlin's Unit under the shrunk name the decompiled Java reads (n_2.a). */
public final class n_2 {
    /**
     * The same instance as Kotlin's Unit, so it is identical to any Unit result.
     */
    public static final Unit a = Unit.INSTANCE;

    private n_2() {
    }
}
