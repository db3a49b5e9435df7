/*
 * Holds one composable lambda, built once from a screen content variant and shared as a static
 * key.
 */
package app.ui.pager;

import app.screens.ScreenContent;

import composables.ComposableLambdas;

import runtime.ComposableLambda;

public abstract class GuildKeys {
    public static final ComposableLambda guildKey = ComposableLambdas.instance(-1560214681, ScreenContent.variant19, false);
}
