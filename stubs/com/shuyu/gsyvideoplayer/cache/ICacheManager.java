// Stand-in for GSYVideoPlayer (not served): the interface of the stream-cache managers.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;

/** Decides where a played URL is cached. */
public interface ICacheManager {
    /** The source to play for url (a cached copy when there is one), given the cache switch. */
    String cachedSource(Context context, String url, boolean cache);
}
