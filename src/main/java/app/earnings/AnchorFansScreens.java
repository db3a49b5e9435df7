/*
 * Exposes one composable lambda, built from EarningsLambda.lambda8 under a fixed key, as a shared
 * static field.
 */
package app.earnings;

import app.earnings2.EarningsLambda;

import composables.ComposableLambdas;

import compose.ComposableLambda;

public abstract class AnchorFansScreens {
    public static final ComposableLambda anchorFansContent = ComposableLambdas.create(-635838207, EarningsLambda.lambda8, false);

    public AnchorFansScreens(){}
}
