// Stand-in for SVGAPlayer (not served): its cache set-up (SVGACache.onCreate(context, type)).
package svga;

import android.content.Context;

import java.io.File;

/** Where downloaded animations are kept; the first onCreate wins. */
public final class SvgaCache {
    /** DEFAULT keeps them in the HTTP cache, FILE as files in the cache dir. */
    public enum Type { DEFAULT, FILE }

    private static Type type = Type.DEFAULT;
    private static File cacheDir;

    private SvgaCache() {
    }

    public static void onCreate(Context context, Type cacheType) {
        if (cacheDir != null || context == null) return;
        cacheDir = new File(context.getCacheDir(), "svga");
        if (!cacheDir.exists()) cacheDir.mkdirs();
        type = cacheType;
    }

    public static boolean isInitialized() {
        return cacheDir != null;
    }

    public static Type getType() {
        return type;
    }

    public static File getCacheDir() {
        return cacheDir;
    }
}
