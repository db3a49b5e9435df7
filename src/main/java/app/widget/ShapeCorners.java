/*
 * Holds a shape's four corner sizes plus a shared zero-size corner. The constructor takes
 * top-left, bottom-left, top-right and bottom-right, an order that differs from the field order,
 * so arguments must follow the parameter list.
 */
package app.widget;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;

public final class ShapeCorners {
   public static final AbsoluteCornerSize ZERO_CORNER = new AbsoluteCornerSize(0.0F);
   public final CornerSize topLeftCorner;
   public final CornerSize topRightCorner;
   public final CornerSize bottomRightCorner;
   public final CornerSize bottomLeftCorner;

   public ShapeCorners(CornerSize topLeftCorner, CornerSize bottomLeftCorner, CornerSize topRightCorner, CornerSize bottomRightCorner) {
      this.topLeftCorner = topLeftCorner;
      this.topRightCorner = topRightCorner;
      this.bottomRightCorner = bottomRightCorner;
      this.bottomLeftCorner = bottomLeftCorner;
   }
}
