/*
 * Builds composable lambdas once, as static keys for the room screen's tab content, list items and
 * tooltips.
 */
package app.ui.rooms;

import app.room.ComposableSingletons;

import composables.ComposableLambdas;

import runtime.ComposableLambda;

public abstract class RoomKeys {
    /**
     * Each instance call pairs a fixed int key with a content lambda, always passing false.
     */
    public static final ComposableLambda listKey = ComposableLambdas.instance(-614232062, ComposableSingletons.tabContent, false);
    public static final ComposableLambda tabKey = ComposableLambdas.instance(724700797, ComposableSingletons.listItemContent, false);
    public static final ComposableLambda classifyKey = ComposableLambdas.instance(-878660024, ComposableSingletons.tooltipContent, false);

    static {
        // Created for its side effect only; the result is not kept
        ComposableLambdas.instance(2043124955, ComposableSingletons.bannerContent, false);
    }
}
