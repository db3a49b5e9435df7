// Stand-in for the image loader (Coil's ImageLoader; Coil is not served): loads a request's URL or
// file on a background thread, applies its transformations and shows the bitmap in its ImageView.
// A request without data shows nothing.
package imageloading;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

import imagerequest.ImageRequestBuilder;
import transform.ImageTransformation;

public final class ImageLoaders {
    private static final ImageLoaders INSTANCE = new ImageLoaders();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ImageLoaders() {
    }

    /** The application's image loader. */
    public static ImageLoaders get(Context context) {
        return INSTANCE;
    }

    public void enqueue(ImageRequestBuilder request) {
        Object data = request.data;
        if (data == null || data.toString().isEmpty() || request.target == null) {
            return;
        }
        // Each call decodes anew on its own thread; Coil, unlike this stub, caches loaded images.
        new Thread(() -> {
            Bitmap bitmap;
            String source = data.toString();
            try (InputStream in = source.contains("://") ? new URL(source).openStream() : new java.io.FileInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                return;
            }
            if (bitmap == null) {
                return;
            }
            for (ImageTransformation t : request.transformations) {
                bitmap = t.transform(bitmap);
            }
            Bitmap shown = bitmap;
            main.post(() -> request.target.setImageBitmap(shown));
        }, "image-loader").start();
    }
}
