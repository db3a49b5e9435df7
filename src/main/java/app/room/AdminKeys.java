/*
 * Holds three composable lambdas, each built once at class load from a PreviewComposable entry,
 * exposed as the EMPTY, FOOTER and HEADER keys.
 */
package app.room;

import app.cache.PreviewComposable;

import app.composition.ComposableLambdas;

import app.lambda.ComposableLambda;

public abstract class AdminKeys {

    public static final ComposableLambda EMPTY_KEY = ComposableLambdas.composableLambda(-1099415122, PreviewComposable.PreviewBanner, false);
    public static final ComposableLambda FOOTER_KEY = ComposableLambdas.composableLambda(-2058232285, PreviewComposable.PreviewSurface, false);
    public static final ComposableLambda HEADER_KEY = ComposableLambdas.composableLambda(205219816, PreviewComposable.PreviewDivider, false);

}
