/*
 * Holds four composable lambdas built once at class load, three from PreviewComposable entries and
 * one from EarningsLambda.lambda20, exposed as the body, footer, subtitle and title keys.
 */
package app.room;

import app.cache.PreviewComposable;

import app.composition.ComposableLambdas;

import app.earnings2.EarningsLambda;

import app.lambda.ComposableLambda;

public abstract class ListKeys {

    public static final ComposableLambda BODY_KEY = ComposableLambdas.composableLambda(-533908296, PreviewComposable.PreviewFooter, false);
    public static final ComposableLambda FOOTER_KEY = ComposableLambdas.composableLambda(-1478373184, EarningsLambda.lambda20, false);
    public static final ComposableLambda SUBTITLE_KEY = ComposableLambdas.composableLambda(-365073811, PreviewComposable.PreviewCaption, false);
    public static final ComposableLambda TITLE_KEY = ComposableLambdas.composableLambda(991469938, PreviewComposable.PreviewTitleBlock, false);

}
