// Stand-in for GSYVideoPlayer's ExoPlayer cache manager (gsyVideoPlayer-exo2, not served): maps a URL to
// its cached copy under the app's cache dir when one exists.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;

/** Cached copies live in cacheDir/exo, named by the URL's hash. */
public class ExoPlayerCacheManager implements ICacheManager {
    @Override
    public String cachedSource(Context context, String url, boolean cache) {
        if (!cache || url == null || context == null) return url;
        File file = new File(new File(context.getCacheDir(), "exo"), Integer.toHexString(url.hashCode()));
        return file.isFile() ? file.getAbsolutePath() : url;
    }
}
