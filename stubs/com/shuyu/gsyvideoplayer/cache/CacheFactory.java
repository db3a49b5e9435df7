// Stand-in for GSYVideoPlayer (not served): the global choice of stream-cache manager.
package com.shuyu.gsyvideoplayer.cache;

/** Holds the cache-manager class the video views use when caching is asked for. */
public final class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }

    /** A new manager of the chosen class, or null while none is set. */
    public static ICacheManager getCacheManager() {
        // Null if unset; the library uses proxy caching.
        if (cacheManager == null) return null;
        try {
            return cacheManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + cacheManager, e);
        }
    }
}
