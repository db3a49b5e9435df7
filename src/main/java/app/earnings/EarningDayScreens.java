/*
 * Exposes one composable lambda, built from EarningsLambda.lambda7 under a fixed key, as a shared
 * static field.
 */
package app.earnings;

import app.earnings2.EarningsLambda;

import composables.ComposableLambdas;

import compose.ComposableLambda;

public abstract class EarningDayScreens {
    public static final ComposableLambda earningDayContent = ComposableLambdas.create(1636496340, EarningsLambda.lambda7, false);

    public EarningDayScreens(){}
}
