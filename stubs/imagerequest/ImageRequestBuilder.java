// Stand-in for the image loader's request builder (Coil's ImageRequest.Builder; Coil is not served):
// what to load (a URL or file path), the ImageView to show it in, the transformations.
package imagerequest;

import android.content.Context;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

import transform.ImageTransformation;

public final class ImageRequestBuilder {
    public Object data;
    public ImageView target;
    public List<ImageTransformation> transformations = Collections.emptyList();

    public ImageRequestBuilder(Context context) {
    }

    public void target(ImageView imageView) {
        target = imageView;
    }

    /** The request: this builder's data, target and transformations. */
    public ImageRequestBuilder build() {
        // Returns the builder itself, not a separate ImageRequest as in Coil.
        return this;
    }

    public List<ImageTransformation> getTransformations() {
        return transformations;
    }

    public void setTransformations(List<ImageTransformation> transformations) {
        this.transformations = transformations;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
