/*
 * Three composable lambdas, each built once when the class loads from a ScreenContent variant,
 * with a fixed integer key and false as its last argument, and shared by every use.
 */
package friends;

import compose.ComposableLambdas;
import composable.ComposableLambda;
import app.screens.ScreenContent;

public abstract class FriendsActions {

    public static final ComposableLambda listKey = ComposableLambdas.composableLambdaInstance(-1715040971, ScreenContent.variant14, false);
    public static final ComposableLambda pageKey = ComposableLambdas.composableLambdaInstance(1137171994, ScreenContent.variant15, false);
    public static final ComposableLambda searchKey = ComposableLambdas.composableLambdaInstance(-1322373201, ScreenContent.variant16, false);

    static {
        ComposableLambdas.composableLambdaInstance(1117007944, ScreenContent.variant17, false);
    }

}
