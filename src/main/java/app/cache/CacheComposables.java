/*
 * Builds composable content once, when the class is initialised. Each public field wraps one
 * SettingsComposable preview lambda through ComposableLambdas.create, with its own numeric key and
 * a false flag. The static block registers the snackbar preview the same way.
 */
package app.cache;

import app.compose.ComposableLambdas;

import app.compose.lambda.ComposableContent;

public abstract class CacheComposables {
   public static final ComposableContent clearCacheButtonContent = ComposableLambdas.create(1221928547, SettingsComposable.previewTopBar, false);
   public static final ComposableContent clearCacheDialogContent = ComposableLambdas.create(-134615202, SettingsComposable.previewTopBarTitled, false);
   public static final ComposableContent clearCacheResultContent = ComposableLambdas.create(-303449687, SettingsComposable.previewSwitchRow, false);

   static {
      // Created for its registration only; the instance is not kept.
      ComposableLambdas.create(-1227918670, SettingsComposable.previewSnackbar, false);
   }
}
