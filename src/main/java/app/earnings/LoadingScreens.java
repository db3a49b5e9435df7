/*
 * Exposes two static composable lambdas, each under a fixed key: loadingContent built from
 * EarningsLambda.lambda10, and loadingOverlay built from ScreenContent.EmptyContentScreen.
 */
package app.earnings;

import app.earnings2.EarningsLambda;
import ui.screens.ScreenContent;

import composables.ComposableLambdas;

import compose.ComposableLambda;

public abstract class LoadingScreens {
    public static final ComposableLambda loadingContent = ComposableLambdas.create(900756303, EarningsLambda.lambda10, false);

    public static final ComposableLambda loadingOverlay = ComposableLambdas.create(-1654874490, ScreenContent.EmptyContentScreen, false);

    public LoadingScreens(){}
}
