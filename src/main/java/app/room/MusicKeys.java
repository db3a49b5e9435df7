package app.room;

import app.cache.PreviewComposable;

import app.composition.ComposableLambdas;

import app.lambda.ComposableLambda;

/**
 * Holds three composable lambdas built once at class load from PreviewComposable entries, exposed
 * as the ACTION, ROW and TITLE keys.
 */
public abstract class MusicKeys {

    public static final ComposableLambda ACTION_KEY = ComposableLambdas.composableLambda(-1935124872, PreviewComposable.PreviewRadioGroup, false);
    public static final ComposableLambda ROW_KEY = ComposableLambdas.composableLambda(402726194, PreviewComposable.PreviewLoadingBar, false);
    public static final ComposableLambda TITLE_KEY = ComposableLambdas.composableLambda(11538733, PreviewComposable.PreviewCheckboxGroup, false);

}
