/*
 * Creates composable lambdas from the ContentBlocks bodies once, when the class loads; three are
 * kept in static fields for reuse, and a fourth is created in the static initializer.
 */
package app.notice;

import compose.ComposableLambdas;

import androidx.compose.runtime.internal.ComposableLambda;

import ui.ContentBlocks;

public abstract class ComposeLambdas {
   public static final ComposableLambda contentLambdaOne = ComposableLambdas.createLambda(1401864950, ContentBlocks.BLOCK_ONE, false);
   public static final ComposableLambda contentLambdaTwo = ComposableLambdas.createLambda(-217511653, ContentBlocks.BLOCK_TWO, false);
   public static final ComposableLambda contentLambdaThree = ComposableLambdas.createLambda(1670429680, ContentBlocks.BLOCK_THREE, false);

   static {
      ComposableLambdas.createLambda(1993596759, ContentBlocks.BLOCK_FOUR, false);
   }
}
