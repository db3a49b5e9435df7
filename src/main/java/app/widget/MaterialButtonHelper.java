/*
 * Builds and updates a MaterialButton's background from settings kept in its fields.
 * updateInternalBackground creates a RippleDrawable whose content is an InsetDrawable around a
 * two-layer list: a transparent surface layer carrying only a stroke, under the tinted and stroked
 * background layer. The ripple's mask is a white shape drawable. The two getters find those layers
 * again by index, so shape and stroke changes reach the existing drawables in place; both return
 * null until the ripple has been built. updatePadding keeps the content padding in step with the
 * vertical insets.
 */
package app.widget;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.draremex.R;

import drawable.DrawableTint;

import java.util.WeakHashMap;

import ripple.RippleColorHelper;

import shape.MaterialShapeDrawable;
import shape.MaterialShapeDrawableWrapper;
import shape.ShapeAppearanceModel;

import view.ViewPadding;
import view.ViewTags;

public final class MaterialButtonHelper {
   public final MaterialButton button;
   public ShapeAppearanceModel shapeAppearance;
   public int insetBottom;
   public int insetTop;
   public int insetLeft;
   public int insetRight;
   public ColorStateList backgroundTint;
   public PorterDuff.Mode tintMode;
   public ColorStateList rippleColor;
   public ColorStateList strokeColor;
   public int strokeWidth;
   public MaterialShapeDrawable shapeDrawable;
   public RippleDrawable rippleDrawable;
   public int cornerRadiusOverride;
   /**
    * When true, the surface layer's stroke uses the theme's colorSurface; otherwise it is 0, a
    * fully transparent colour.
    */
   public boolean useSurfaceColor = false;
   /**
    * While false, updatePadding rebuilds the whole drawable tree so that the new insets reach the
    * InsetDrawable.
    */
   public boolean initialized = false;
   public boolean pressed = false;
   public int elevation;
   public boolean enabled = true;
   public boolean checkable;

   public MaterialButtonHelper(MaterialButton button, ShapeAppearanceModel shapeAppearance) {
      this.button = button;
      this.shapeAppearance = shapeAppearance;
   }

   public final MaterialShapeDrawableWrapper getMaterialShapeDrawable() {
      LayerDrawable layers = this.rippleDrawable;
      // Reads layer 2 when the ripple has more than two layers and layer 1 otherwise; with fewer
      // than two layers, or no ripple yet, it returns null.
      return layers != null && layers.getNumberOfLayers() > 1 ? (MaterialShapeDrawableWrapper)(this.rippleDrawable.getNumberOfLayers() > 2 ? this.rippleDrawable.getDrawable(2) : this.rippleDrawable.getDrawable(1)) : null;
   }

   // Layer 0 of the inset layer list is the surface drawable, layer 1 the background drawable.
   public final MaterialShapeDrawable getButtonDrawable(boolean surface) {
      LayerDrawable layers = this.rippleDrawable;
      // The casts assume the tree built by updateInternalBackground: an InsetDrawable at ripple
      // layer 0 that wraps a LayerDrawable.
      return layers != null && layers.getNumberOfLayers() > 0 ? (MaterialShapeDrawable)((LayerDrawable)((InsetDrawable)this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!surface ? 1 : 0) : null;
   }

   public final void updateShapeAppearance(ShapeAppearanceModel shapeAppearance) {
      // The field is stored even when no drawables exist, so the next rebuild uses the new shape;
      // each existing layer is then updated separately.
      this.shapeAppearance = shapeAppearance;
      if (this.getButtonDrawable(false) != null) {
         this.getButtonDrawable(false).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getButtonDrawable(true) != null) {
         this.getButtonDrawable(true).setShapeAppearanceModel(shapeAppearance);
      }

      if (this.getMaterialShapeDrawable() != null) {
         this.getMaterialShapeDrawable().setShapeAppearanceModel(shapeAppearance);
      }

   }

   public final void updatePadding(int insetTop, int insetBottom) {
      WeakHashMap tags = ViewTags.tags;
      View button = this.button;
      int paddingStart = ViewPadding.getPaddingStart(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = ViewPadding.getPaddingEnd(button);
      int paddingBottom = button.getPaddingBottom();
      // The old insets are read before the fields are overwritten, and only the difference moves
      // the padding. For example, a top padding of 10 with the top inset going from 4 to 6 becomes
      // 12, so the content keeps its distance from the visible background.
      int oldInsetTop = this.insetTop;
      int oldInsetBottom = this.insetBottom;
      this.insetBottom = insetBottom;
      this.insetTop = insetTop;
      if (!this.initialized) {
         this.updateInternalBackground();
      }

      ViewPadding.setPaddingRelative(button, paddingStart, paddingTop + insetTop - oldInsetTop, paddingEnd, paddingBottom + insetBottom - oldInsetBottom);
   }

   public final void updateInternalBackground() {
      MaterialShapeDrawable backgroundDrawable = new MaterialShapeDrawable(this.shapeAppearance);
      backgroundDrawable.initializeElevationOverlay(this.button.getContext());
      DrawableTint.setTintList(backgroundDrawable, this.backgroundTint);
      // The tint mode is only set when one has been stored.
      PorterDuff.Mode tintMode = this.tintMode;
      if (tintMode != null) {
         DrawableTint.setTintMode(backgroundDrawable, tintMode);
      }

      float strokeWidth = (float)this.strokeWidth;
      ColorStateList strokeColor = this.strokeColor;
      backgroundDrawable.setStrokeWidth(strokeWidth);
      backgroundDrawable.setStrokeColor(strokeColor);
      MaterialShapeDrawable surfaceDrawable = new MaterialShapeDrawable(this.shapeAppearance);
      // Tint 0 makes the surface fill transparent, so only its stroke is drawn.
      surfaceDrawable.setTint(0);
      float surfaceStrokeWidth = (float)this.strokeWidth;
      int surfaceColor;
      if (this.useSurfaceColor) {
         surfaceColor = com.didi.drouter.router.i_2.u0(R.attr.colorSurface, this.button);
      } else {
         surfaceColor = 0;
      }

      surfaceDrawable.setStrokeWidth(surfaceStrokeWidth);
      surfaceDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
      this.shapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
      // Tint -1 is opaque white, so the mask covers the whole shape and the ripple stays within
      // the button outline.
      DrawableTint.setTint(this.shapeDrawable, -1);
      ColorStateList rippleColor = RippleColorHelper.convertToRippleColor(this.rippleColor);
      InsetDrawable insetDrawable = new InsetDrawable(new LayerDrawable(new Drawable[]{surfaceDrawable, backgroundDrawable}), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
      Drawable mask = this.shapeDrawable;
      RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, mask);
      this.rippleDrawable = rippleDrawable;
      this.button.setInternalBackground(rippleDrawable);
      // Elevation and drawable state are applied only after rippleDrawable is assigned, because
      // the getter finds the background layer through that field.
      backgroundDrawable = this.getButtonDrawable(false);
      if (backgroundDrawable != null) {
         backgroundDrawable.setElevation(this.elevation);
         backgroundDrawable.setState(this.button.getDrawableState());
      }

   }

   public final void updateStrokeColors() {
      MaterialShapeDrawable backgroundDrawable = this.getButtonDrawable(false);
      MaterialShapeDrawable surfaceDrawable = this.getButtonDrawable(true);
      if (backgroundDrawable != null) {
         float strokeWidth = (float)this.strokeWidth;
         int noColor = 0;
         ColorStateList strokeColor = this.strokeColor;
         backgroundDrawable.setStrokeWidth(strokeWidth);
         backgroundDrawable.setStrokeColor(strokeColor);
         // The surface stroke is only refreshed when the background layer exists too.
         if (surfaceDrawable != null) {
            float surfaceStrokeWidth = (float)this.strokeWidth;
            int surfaceColor = noColor;
            if (this.useSurfaceColor) {
               surfaceColor = com.didi.drouter.router.i_2.u0(R.attr.colorSurface, this.button);
            }

            surfaceDrawable.setStrokeWidth(surfaceStrokeWidth);
            surfaceDrawable.setStrokeColor(ColorStateList.valueOf(surfaceColor));
         }
      }

   }
}
