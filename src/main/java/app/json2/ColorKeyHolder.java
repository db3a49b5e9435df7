/*
 * Holds a single ComposableLambda built from ScreenContent.OfflineScreen under a fixed key.
 */
package app.json2;

import composables.ComposableLambdas;
import lambdas.ComposableLambda;
import ui.screens.ScreenContent;

public abstract class ColorKeyHolder {

    public static final ComposableLambda key = ComposableLambdas.lambdaInstance(1732255260, ScreenContent.OfflineScreen, false);
}
