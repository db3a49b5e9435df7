/*
 * Holds one composable lambda, built at class load from ComposableSingletons.spacerContent, as
 * ITEM_KEY.
 */
package app.room;

import app.composition.ComposableLambdas;

import app.lambda.ComposableLambda;

public abstract class ListItemKeys {

    public static final ComposableLambda ITEM_KEY = ComposableLambdas.composableLambda(610874026, ComposableSingletons.spacerContent, false);

}
