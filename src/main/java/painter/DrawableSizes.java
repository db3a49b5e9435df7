/*
 * Helpers for Drawable sizes. getIntrinsicSize packs width and height only when both are
 * non-negative, and otherwise returns PackedSize.UNSPECIFIED, as for a drawable that reports a
 * width of -1.
 */
package painter;

import android.graphics.drawable.Drawable;

import common.MarkableStream;

import geometry.PackedSize;

import lazy.LazyFactory;

import suppliers.Suppliers;

import util.UiHelpers;

public abstract class DrawableSizes {
    public static final MarkableStream sizeLazy = LazyFactory.create(Suppliers.SUPPLIER);

    public static final long getIntrinsicSize(Drawable drawable) {
        return drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? UiHelpers.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : PackedSize.UNSPECIFIED;
    }
}
