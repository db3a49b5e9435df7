package com.google.android.gms.internal.cast;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

/**
 * The pickers' image engine (thumbnails and previews shown by the ImageView itself, from the path
 * or content URI) and sandbox-file engine (the picked path is used as it is).
 */
public final class t0_2 implements ImageEngine, UriToFileTransformEngine {

    /** The task page's picture scales (Compose's ContentScale under the names it reads): the background fills the width, the icon fits. */
    public static final androidx.compose.ui.layout.ContentScale s = androidx.compose.ui.layout.ContentScale.Companion.getFillWidth();
    public static final androidx.compose.ui.layout.ContentScale t = androidx.compose.ui.layout.ContentScale.Companion.getFit();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // setImageURI decodes on the calling thread at full size; a plain path parses to a URI
        // without scheme and is read as a file.
        imageView.setImageURI(Uri.parse(url));
    }

    /**
     * maxWidth and maxHeight are ignored; the full image loads.
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /**
     * No requests are queued, so pausing and resuming have nothing to do.
     */
    @Override
    public void pauseRequests(Context context) {
    }

    @Override
    public void resumeRequests(Context context) {
    }

    @Override
    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType,
                                          OnKeyValueResultCallbackListener call) {
        // The source path is handed back as both key and sandbox path; a null listener gets
        // nothing.
        if (call != null) call.onCallback(srcPath, srcPath);
    }

    /** The profile editor's crop scale (s, above, fills the width). */
    public static final androidx.compose.ui.layout.ContentScale p = androidx.compose.ui.layout.ContentScale.Companion.getCrop();
}
