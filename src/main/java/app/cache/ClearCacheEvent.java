/*
 * Shared event that makes CacheViewModel delete both cache directories and show a toast.
 */
package app.cache;

public final class ClearCacheEvent extends CacheEvent {
   public static final ClearCacheEvent INSTANCE = new ClearCacheEvent();
}
