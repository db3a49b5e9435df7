/*
 * Holds one composable lambda, titleContent, built once at class load by wrapping
 * EarningsLambda.lambda25 with a fixed integer.
 */
package app.wallet.ui;

import app.earnings2.EarningsLambda;
import ga.ComposableLambdas;
import q0.ComposableLambda;

public final class TitleComposables {
    public static final ComposableLambda titleContent;

    static {
        ComposableLambda t = ComposableLambdas.composableLambda(712506136, EarningsLambda.lambda25, false);
        titleContent = t;
    }
}
