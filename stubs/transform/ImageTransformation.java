// Stand-in for the image loader's transformation (Coil's Transformation; Coil is not served): turns
// the loaded bitmap into the one shown.
package transform;

import android.graphics.Bitmap;

public interface ImageTransformation {
    Bitmap transform(Bitmap input);
}
