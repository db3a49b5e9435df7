/*
 * Exposes one composable lambda wrapping EarningsLambda.lambda26, created once at class load and
 * readable through getTabContent or the public field.
 */
package app.wallet.ui;

import app.earnings2.EarningsLambda;
import ga.ComposableLambdas;
import q0.ComposableLambda;

public final class ChargeTabComposables {
    public static final ComposableLambda tabContent;

    static {
        tabContent = ComposableLambdas.composableLambda(-861892077, EarningsLambda.lambda26, false);
    }

    public static ComposableLambda getTabContent() {
        return tabContent;
    }
}
