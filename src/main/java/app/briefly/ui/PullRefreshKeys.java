/*
 * Registers composable lambdas in a static initializer and keeps the one built from
 * EarningsLambda.lambda13 as BODY_CONTENT.
 */
package app.briefly.ui;

import app.composition.ComposableLambdas;

import app.earnings2.EarningsLambda;

import app.lambda.ComposableLambda;

import app.screens.ScreenContent;

public abstract class PullRefreshKeys {

    public static final ComposableLambda BODY_CONTENT;

    static {
        ComposableLambdas.composableLambda(-353109640, ScreenContent.contentLambda, false);
        BODY_CONTENT = ComposableLambdas.composableLambda(336494991, EarningsLambda.lambda13, false);
    }

}
