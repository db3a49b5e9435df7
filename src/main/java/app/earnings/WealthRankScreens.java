/*
 * Exposes one composable lambda, built from EarningsLambda.lambda9 under a fixed key, as a shared
 * static field.
 */
package app.earnings;

import app.earnings2.EarningsLambda;

import composables.ComposableLambdas;

import compose.ComposableLambda;

public abstract class WealthRankScreens {
    public static final ComposableLambda wealthRankContent = ComposableLambdas.create(874689570, EarningsLambda.lambda9, false);

    public WealthRankScreens(){}
}
