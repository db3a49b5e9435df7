/*
 * Comparator whose type picks both the cast for the two arguments and the static comparison used:
 * 0 base URLs, 1 cache spans, 2 local media items, and any other value media folders.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

import java.util.Comparator;

public final class DashTypedComparator implements Comparator {
  public final int type;

  public DashTypedComparator(int i) {
    this.type = i;
  }

  @Override // java.util.Comparator
  public final int compare(Object obj, Object obj2) {
    // Arguments are cast without a check, so objects that do not match the type throw
    // ClassCastException.
    switch (type) {
      case 0:
        return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
      case 1:
        return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
      case 2:
        return SortUtils.b((LocalMedia) obj, (LocalMedia) obj2);
      default:
        return SortUtils.a((LocalMediaFolder) obj, (LocalMediaFolder) obj2);
    }
  }
}
