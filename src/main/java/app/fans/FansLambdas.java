/*
 * Builds three composable lambdas once at class load from ScreenContent variants 6 to 8; the
 * static block builds a fourth from variant 9 and keeps no reference to it.
 */
package app.fans;

import app.screens.ScreenContent;

import q0.ComposableLambda;

import ga.ComposableLambdas;

public abstract class FansLambdas {
    public static final ComposableLambda lambdaA = ComposableLambdas.create(1355557882, ScreenContent.variant6, false);
    public static final ComposableLambda lambdaB = ComposableLambdas.create(-202222219, ScreenContent.variant7, false);
    public static final ComposableLambda lambdaC = ComposableLambdas.create(1608448064, ScreenContent.variant8, false);

    static {
        ComposableLambdas.create(1106827564, ScreenContent.variant9, false);
    }
}
