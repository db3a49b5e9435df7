/*
 * Holds six ComposableLambda constants, each built once during class initialization from a fixed
 * integer key, a content lambda held elsewhere, and a false flag. Callers reference these fields
 * rather than creating new lambdas, so the same instances are reused.
 */
package app.rank;

import app.earnings2.EarningsLambda;

import app.room.ComposableSingletons;

import compose.ComposableLambdas;

import composables.ComposableLambda;

public abstract class RankComposables {
    public static final ComposableLambda HEADER_KEY = ComposableLambdas.create(-185573415, ComposableSingletons.emptyStateContent, false);
    public static final ComposableLambda LIST_KEY = ComposableLambdas.create(1840398612, RankLambdas.listContent, false);
    public static final ComposableLambda EMPTY_KEY = ComposableLambdas.create(-592552033, RankLambdas.emptyContent, false);
    public static final ComposableLambda LOADING_KEY = ComposableLambdas.create(1040399268, RankLambdas.loadingContent, false);
    public static final ComposableLambda FOOTER_KEY = ComposableLambdas.create(1494625021, EarningsLambda.lambda21, false);
    public static final ComposableLambda RETRY_KEY = ComposableLambdas.create(723763102, RankLambdas.retryContent, false);
}
