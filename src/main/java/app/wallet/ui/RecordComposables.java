/*
 * Holds two composable lambdas built once at class load: rowContent wraps EarningsLambda.lambda23
 * and emptyContent wraps lambda24, each with its own fixed integer.
 */
package app.wallet.ui;

import app.earnings2.EarningsLambda;
import ga.ComposableLambdas;
import q0.ComposableLambda;

public final class RecordComposables {
    public static final ComposableLambda rowContent;
    public static final ComposableLambda emptyContent;

    static {
        ComposableLambda row = ComposableLambdas.composableLambda(1273469250, EarningsLambda.lambda23, false);
        rowContent = row;
        ComposableLambda empty = ComposableLambdas.composableLambda(-451620469, EarningsLambda.lambda24, false);
        emptyContent = empty;
    }
}
