/*
 * Holds seven ComposableLambda constants, each made by lambdaInstance from a fixed key, a body and
 * false. Six bodies come from ScreenContent and one comes from EarningsLambda.
 */
package app.json2;

import composables.ComposableLambdas;
import lambdas.ComposableLambda;
import app.earnings2.EarningsLambda;
import ui.screens.ScreenContent;

public abstract class ComposeKeys {

    public static final ComposableLambda primaryKey = ComposableLambdas.lambdaInstance(1341715650, ScreenContent.IdleScreen, false);

    public static final ComposableLambda secondaryKey = ComposableLambdas.lambdaInstance(308503447, ScreenContent.LoadingScreen, false);

    public static final ComposableLambda tertiaryKey = ComposableLambdas.lambdaInstance(1251095082, ScreenContent.RetryScreen, false);

    public static final ComposableLambda quaternaryKey = ComposableLambdas.lambdaInstance(-216269186, ScreenContent.ErrorStateScreen, false);

    /**
     * Unlike the others, this body comes from EarningsLambda rather than ScreenContent.
     */
    public static final ComposableLambda quinaryKey = ComposableLambdas.lambdaInstance(-1242424148, EarningsLambda.lambda6, false);

    public static final ComposableLambda senaryKey = ComposableLambdas.lambdaInstance(1600367595, ScreenContent.SkeletonScreen, false);

    public static final ComposableLambda septenaryKey = ComposableLambdas.lambdaInstance(1671423738, ScreenContent.ShimmerScreen, false);
}
