/*
 * Builds composable content once, when the class is initialised. Each public field wraps one
 * ScreenContent lambda through ComposableLambdas.create, with its own numeric key and a false
 * flag. The static block registers a fourth lambda the same way.
 */
package app.actions;

import app.compose.ComposableLambdas;

import app.compose.lambda.ComposableContent;

import app.screens.ScreenContent;

public abstract class BagComposables {
   public static final ComposableContent emptyBagContent = ComposableLambdas.create(254420936, ScreenContent.emptyBagLambda, false);
   public static final ComposableContent bagItemContent = ComposableLambdas.create(-921049043, ScreenContent.bagItemLambda, false);
   public static final ComposableContent checkoutContent = ComposableLambdas.create(-1696190142, ScreenContent.checkoutLambda, false);

   static {
      // Created for its registration only; the instance is not kept.
      ComposableLambdas.create(-337224408, ScreenContent.extraLambda, false);
   }
}
