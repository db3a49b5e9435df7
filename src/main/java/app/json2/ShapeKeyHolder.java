/*
 * Holds one ComposableLambda built from ScreenContent.ProgressScreen; TabRow uses it as the
 * default divider.
 */
package app.json2;

import composables.ComposableLambdas;
import lambdas.ComposableLambda;
import ui.screens.ScreenContent;

public abstract class ShapeKeyHolder {

    public static final ComposableLambda key = ComposableLambdas.lambdaInstance(1859484456, ScreenContent.ProgressScreen, false);
}
