/*
 * Holds three ComposableLambda constants, each obtained at class load by passing a numbered
 * ScreenContent variant to the same helper. A fourth call runs in the static block.
 */
package app.lantaren.ui;

import app.screens.ScreenContent;

public abstract class EventKeys {

    public static final androidx.compose.runtime.internal.ComposableLambda firstContent = ga.e_2.H(198651310, ScreenContent.variant20, false);

    public static final androidx.compose.runtime.internal.ComposableLambda secondContent = ga.e_2.H(986175827, ScreenContent.variant21, false);

    public static final androidx.compose.runtime.internal.ComposableLambda thirdContent = ga.e_2.H(-404743768, ScreenContent.variant22, false);

    static {
        // The fourth lambda instance is created but not kept.
        ga.e_2.H(1705453333, ScreenContent.variant23, false);
    }
}
