/*
 * Holds one ComposableLambda built from ScreenContent.PlaceholderStateScreen under a fixed key.
 */
package app.json2;

import composables.ComposableLambdas;
import lambdas.ComposableLambda;
import ui.screens.ScreenContent;

public abstract class ItemKeyHolder {

    public static final ComposableLambda key = ComposableLambdas.lambdaInstance(-1408485122, ScreenContent.PlaceholderStateScreen, false);
}
