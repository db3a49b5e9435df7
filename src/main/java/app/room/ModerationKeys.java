/*
 * Holds three composable lambdas built once at class load from ComposableSingletons entries,
 * exposed as the MODERATE, REVIEW and UNMODERATE keys.
 */
package app.room;

import app.composition.ComposableLambdas;

import app.lambda.ComposableLambda;

public abstract class ModerationKeys {

    public static final ComposableLambda MODERATE_KEY = ComposableLambdas.composableLambda(-1346683400, ComposableSingletons.progressContent, false);
    public static final ComposableLambda REVIEW_KEY = ComposableLambdas.composableLambda(352121278, ComposableSingletons.dividerContent, false);
    public static final ComposableLambda UNMODERATE_KEY = ComposableLambdas.composableLambda(1774274867, ComposableSingletons.surfaceTextContent, false);

}
