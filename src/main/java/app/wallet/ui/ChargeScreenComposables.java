/*
 * Holds one composable lambda, built once in the static initializer by wrapping
 * EarningsLambda.lambda22 with a fixed integer.
 */
package app.wallet.ui;

import app.earnings2.EarningsLambda;
import ga.ComposableLambdas;
import q0.ComposableLambda;

public final class ChargeScreenComposables {
    public static final ComposableLambda contentLambda;

    static {
        ComposableLambda c = ComposableLambdas.composableLambda(461585864, EarningsLambda.lambda22, false);
        contentLambda = c;
    }
}
