/*
 * Holds eight untyped slots that the two constructors fill in different ways. The no-arg
 * constructor sets up Paint, Path and Matrix objects for drawing. The Context constructor reads
 * calendar style attributes from the theme, turns their resource ids into values through
 * DrawableResolver, and makes a Paint from a colour attribute. Callers must cast each field to
 * what the chosen constructor stored.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import app.attrs.Styleables;

import com.didi.drouter.router.i_2;
import com.google.android.material.datepicker.l_2;
import com.draremex.R;

import drawing.DrawableResolver;
import nav.NavUtils;

public final class d_2 {
    /**
     * These fields are typed Object, so what each one holds depends on which constructor ran. a is
     * a Paint after the no-arg constructor but a resolved resource after the Context one.
     */
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object f;
    public Object g;
    public Object e;
    public Object h;

    /**
     * Leaves e and h null. Only a, b, c, d, f and g get values here.
     */
    public d_2() {
        this.a = new Paint();
        this.b = new Path();
        this.c = new Path();
        this.d = new Matrix();
        this.f = new Matrix();
        this.g = new Paint();
    }

    // Reads the styles from the theme's materialCalendarStyle.
    public d_2(Context context) {
        ColorStateList colorStateList;
        // Looks up the materialCalendarStyle theme attribute through i_2.b1, passing the calendar
        // class name, and uses the resulting style data to read Styleables.calendarAttrs.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i_2.b1(context, R.attr.materialCalendarStyle, l_2.class.getCanonicalName()).data, Styleables.calendarAttrs);
        // getResourceId returns 0 for an attribute the style does not set, and that 0 is passed to
        // resolve unchanged.
        this.a = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(3, 0), context);
        this.g = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(1, 0), context);
        this.b = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(2, 0), context);
        this.c = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(4, 0), context);
        // The colour at index 6 is kept only so that its default colour can seed the Paint stored
        // in h.
        colorStateList = NavUtils.getColorStateList(context, obtainStyledAttributes, 6);
        this.d = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(8, 0), context);
        this.e = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(7, 0), context);
        this.f = DrawableResolver.resolve(obtainStyledAttributes.getResourceId(9, 0), context);
        Paint paint = new Paint();
        this.h = paint;
        paint.setColor(colorStateList.getDefaultColor());
        // Runs after every read from the TypedArray. The array must not be touched once recycled.
        obtainStyledAttributes.recycle();
    }
}
