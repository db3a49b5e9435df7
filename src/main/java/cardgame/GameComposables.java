/*
 * Builds three composable lambdas once, in the static initializer. Each one is made from its own
 * fixed integer key and a different ComposableSingletons content object, and tracking is off for
 * all three.
 */
package cardgame;

import app.compose.runtime.ComposableLambdas;

import app.room.ComposableSingletons;

public abstract class GameComposables {
    public static final q0.c_2 bodyComposable;
    public static final q0.c_2 footerComposable;
    public static final q0.c_2 headerComposable;

    static {
        // Each lambda gets its own constant key, so the three stay distinct.
        int headerKey = -1629671888;
        ComposableSingletons composableSingletons = ComposableSingletons.iconContent;
        // The same false flag is passed to all three composable calls below.
        boolean tracked = false;
        headerComposable = ComposableLambdas.composable(headerKey, composableSingletons, tracked);
        int bodyKey = 1217757013;
        ComposableSingletons composableSingletons2 = ComposableSingletons.badgeContent;
        bodyComposable = ComposableLambdas.composable(bodyKey, composableSingletons2, tracked);
        int footerKey = 876317994;
        ComposableSingletons composableSingletons3 = ComposableSingletons.chipContent;
        footerComposable = ComposableLambdas.composable(footerKey, composableSingletons3, tracked);
    }
}
