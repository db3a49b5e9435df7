package com.google.android.gms.internal.cast;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The pickers' compress engine: each picked image is scaled down (by powers of two) until its
 * longer side is at most 1280 px and written as a JPEG (quality 80) into the cache directory; the
 * callback gets (source, compressed path), or (source, null) when the image cannot be read or
 * written, which makes PictureSelector keep the original file.
 */
public final class u0_2 implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // A file URI gives its path; a URI without a path falls back to its whole string.
            String path = uri.getPath() != null ? uri.getPath() : uri.toString();
            // One callback per source, in order, keyed by the URI string; a null result keeps the
            // original.
            call.onCallback(uri.toString(), compress(context, path));
        }
    }

    private static String compress(Context context, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Bounds only: no pixels are allocated. If the file cannot be read, the sizes stay -1, the
        // loop does not run, and the decode below returns null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        // Doubling keeps the sample a power of two, which the decoder expects: 4000x3000 gives
        // 4000, 2000, then 1000, so sample 4 and about 1000x750.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // The cache directory may be cleared by the system, so the path only needs to last until
        // PictureSelector reads it.
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Alignment.CenterVertically under the shrunk name the profile editor's rows use. */
    public static final androidx.compose.ui.Alignment.Vertical C = androidx.compose.ui.Alignment.Companion.getCenterVertically();

    /** Alignment.Bottom. */
    public static final androidx.compose.ui.Alignment.Vertical D = androidx.compose.ui.Alignment.Companion.getBottom();
    /** Alignment.Top (a row's default). */
    public static final androidx.compose.ui.Alignment.Vertical B = androidx.compose.ui.Alignment.Companion.getTop();
    /** Alignment.Start (a column's default). */
    public static final androidx.compose.ui.Alignment.Horizontal E = androidx.compose.ui.Alignment.Companion.getStart();
    /** Alignment.CenterHorizontally. */
    public static final androidx.compose.ui.Alignment.Horizontal F = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
    /** Composer.Empty, the value of a slot not yet written. */
    public static final Object i = androidx.compose.runtime.Composer.Companion.getEmpty();
    /** Alignment.TopStart (a box's default). */
    public static final androidx.compose.ui.Alignment s = androidx.compose.ui.Alignment.Companion.getTopStart();

    /** Alignment.TopEnd. */
    public static final androidx.compose.ui.Alignment u = androidx.compose.ui.Alignment.Companion.getTopEnd();

    /** Alignment.Center (the title tabs' place in the title bar). */
    public static final androidx.compose.ui.Alignment w = androidx.compose.ui.Alignment.Companion.getCenter();

    /** Alignment.CenterEnd. */
    public static final androidx.compose.ui.Alignment x = androidx.compose.ui.Alignment.Companion.getCenterEnd();
}
