/*
 * Holds three composable lambdas built once at class load from ComposableSingletons entries and
 * exposed as the BAN, KICK and MUTE keys.
 */
package app.room;

import app.composition.ComposableLambdas;

import app.lambda.ComposableLambda;

public abstract class ClickKeys {

    public static final ComposableLambda BAN_KEY = ComposableLambdas.composableLambda(-1974105576, ComposableSingletons.checkboxContent, false);
    public static final ComposableLambda KICK_KEY = ComposableLambdas.composableLambda(-1805271091, ComposableSingletons.filledTextContent, false);
    public static final ComposableLambda MUTE_KEY = ComposableLambdas.composableLambda(-448727342, ComposableSingletons.indicatorContent, false);

}
