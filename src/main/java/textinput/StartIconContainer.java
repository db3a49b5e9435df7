/*
 * Horizontal strip at the start of a TextInputLayout that holds a checkable start icon followed by
 * a prefix text view. The constructor reads styled attributes for tint, tint mode, drawable,
 * content description, checkable flag, minimum size, scale type, and the prefix's appearance,
 * colour and text. Showing or hiding the icon re-pads the prefix and recomputes visibility. The
 * strip is shown when the icon or an unhidden prefix is present, after which the layout updates
 * its dummy drawables. The prefix's padding follows the layout's edit text and is recomputed on
 * every measure.
 */
package textinput;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.draremex.R;

import compat.AccessibilitySupport;
import compat.MarginSupport;
import compat.PaddingSupport;
import compat.ViewSupport;
import app.account.ui.StringConverters;
import helpers.IconHelpers;

import java.util.WeakHashMap;

public final class StartIconContainer extends LinearLayout {
    public final CheckableImageButton startIconView;
    public final AppCompatTextView prefixTextView;
    public final TextInputLayout textInputLayout;
    /**
     * Last minimum size applied to the icon. It starts at 0, so only a nonzero attribute size
     * changes the icon's minimum width and height.
     */
    public int startIconSize;
    public ImageView.ScaleType scaleType;
    public View.OnLongClickListener longClickListener;
    public ColorStateList iconTint;
    public PorterDuff.Mode iconTintMode;
    /**
     * Null when the attribute text is empty, which updateVisibility treats as having no prefix.
     */
    public CharSequence prefixText;
    /**
     * When true, the prefix stays hidden even if prefixText is set.
     */
    public boolean hintHidden;

    public StartIconContainer(TextInputLayout textInputLayout, TintTypedArray attributes) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts hidden; updateVisibility later shows the strip if an icon or a prefix is present.
        setVisibility(8);
        setOrientation(0);
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        // Inflated without attaching to this container; it is added only at the end of the
        // constructor, ahead of the prefix.
        this.startIconView = (CheckableImageButton) LayoutInflater.from(getContext()).inflate(R.layout.design_text_input_start_icon, this, false);
        this.prefixTextView = new AppCompatTextView(getContext());
        if (IconHelpers.isLargeFontScale(getContext())) {
            MarginSupport.setMarginStart((ViewGroup.MarginLayoutParams) this.startIconView.getLayoutParams(), 0);
        }
        // Clears the icon's click and long-click listeners. longClickListener is still null at
        // this point, so both helper calls receive null.
        View.OnLongClickListener longClickListener = this.longClickListener;
        this.startIconView.setOnClickListener(null);
        IconHelpers.setLongClickListener(this.startIconView, longClickListener);
        this.longClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelpers.setLongClickListener(this.startIconView, null);
        // Tint and tint mode are read before the drawable so that setStartIconDrawable can apply
        // them to it.
        if (attributes.hasValue(67)) {
            this.iconTint = IconHelpers.getColorStateList(getContext(), attributes, 67);
        }
        if (attributes.hasValue(68)) {
            this.iconTintMode = StringConverters.toPorterDuffMode(attributes.getInt(68, -1), null);
        }
        if (attributes.hasValue(64)) {
            setStartIconDrawable(attributes.getDrawable(64));
            if (attributes.hasValue(63)) {
                CharSequence contentDescription = attributes.getText(63);
                // Compares by reference, so the description is set again unless the same object is
                // already present.
                if (this.startIconView.getContentDescription() != contentDescription) {
                    this.startIconView.setContentDescription(contentDescription);
                }
            }
            // The icon is checkable by default when the attribute is absent.
            this.startIconView.setCheckable(attributes.getBoolean(62, true));
        }
        // When the attribute is missing, the minimum size falls back to the material minimum
        // touch-target dimension.
        int minTargetSize = attributes.getDimensionPixelSize(65, getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        // A negative size skips all remaining setup and leads to the IllegalArgumentException at
        // the bottom.
        if (minTargetSize >= 0) {
            if (minTargetSize != this.startIconSize) {
                this.startIconSize = minTargetSize;
                this.startIconView.setMinimumWidth(minTargetSize);
                this.startIconView.setMinimumHeight(minTargetSize);
            }
            if (attributes.hasValue(66)) {
                ImageView.ScaleType scaleType = IconHelpers.toScaleType(attributes.getInt(66, -1));
                this.scaleType = scaleType;
                this.startIconView.setScaleType(scaleType);
            }
            this.prefixTextView.setVisibility(8);
            this.prefixTextView.setId(R.id.textinput_prefix_text);
            this.prefixTextView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            AccessibilitySupport.setLiveRegion(this.prefixTextView, 1);
            this.prefixTextView.setTextAppearance(attributes.getResourceId(58, 0));
            if (attributes.hasValue(59)) {
                this.prefixTextView.setTextColor(attributes.getColorStateList(59));
            }
            CharSequence prefixText = attributes.getText(57);
            // An empty prefix is stored as null so that it counts as absent, but the view still
            // receives the raw text.
            this.prefixText = TextUtils.isEmpty(prefixText) ? null : prefixText;
            this.prefixTextView.setText(prefixText);
            updateVisibility();
            // The icon is added first, so it sits before the prefix in the row.
            addView(this.startIconView);
            addView(this.prefixTextView);
            return;
        }
        throw new IllegalArgumentException("startIconSize cannot be less than 0");
    }

    public final void setStartIconDrawable(Drawable drawable) {
        this.startIconView.setImageDrawable(drawable);
        // A non-null drawable gets the stored tint, shows the icon, then refreshes its drawable
        // state. A null drawable hides the icon and clears its listeners and content description.
        if (drawable != null) {
            ColorStateList colorStateList = this.iconTint;
            PorterDuff.Mode mode = this.iconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            IconHelpers.applyIconTint(textInputLayout, this.startIconView, colorStateList, mode);
            setStartIconVisible(true);
            IconHelpers.refreshIconDrawableState(textInputLayout, this.startIconView, this.iconTint);
            return;
        }
        setStartIconVisible(false);
        View.OnLongClickListener longClickListener = this.longClickListener;
        this.startIconView.setOnClickListener(null);
        IconHelpers.setLongClickListener(this.startIconView, longClickListener);
        this.longClickListener = null;
        this.startIconView.setOnLongClickListener(null);
        IconHelpers.setLongClickListener(this.startIconView, null);
        // Resets the description only when one is set.
        if (this.startIconView.getContentDescription() != null) {
            this.startIconView.setContentDescription(null);
        }
    }

    public final void setStartIconVisible(boolean visible) {
        // Acts only when the current visibility differs from the request, so repeated calls do not
        // re-pad or update the layout again.
        if ((this.startIconView.getVisibility() == 0) != visible) {
            this.startIconView.setVisibility(visible ? 0 : 8);
            updatePrefixPadding();
            updateVisibility();
        }
    }

    public final void updatePrefixPadding() {
        TextView editText = this.textInputLayout.editText;
        if (editText != null) {
            int paddingStart = 0;
            // The prefix's start padding is 0 while the icon shows. Otherwise it copies the edit
            // text's start padding, so the prefix starts where the text would.
            if (this.startIconView.getVisibility() != 0) {
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                paddingStart = PaddingSupport.getPaddingStart(editText);
            }
            int compoundPaddingTop = editText.getCompoundPaddingTop();
            Resources res = getContext().getResources();
            // The end padding is a fixed gap before the text. The top and bottom match the edit
            // text's compound padding, so the prefix lines up with the text vertically.
            int dimensionPixelSize = res.getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding);
            int compoundPaddingBottom = editText.getCompoundPaddingBottom();
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            PaddingSupport.setPaddingRelative(this.prefixTextView, paddingStart, compoundPaddingTop, dimensionPixelSize, compoundPaddingBottom);
        }
    }

    public final void updateVisibility() {
        boolean selectedStartIconVisible = this.startIconView.getVisibility() == 0;
        // A prefix counts only when it is set and the hint is not hidden. For example, with the
        // icon hidden, a prefix set and hintHidden true, the whole strip is hidden.
        boolean hasTextPrefix = this.prefixText != null && !this.hintHidden;
        setVisibility(selectedStartIconVisible || hasTextPrefix ? 0 : 8);
        this.prefixTextView.setVisibility(hasTextPrefix ? 0 : 8);
        // Lets the layout update its dummy drawables after this strip's visibility may have
        // changed.
        this.textInputLayout.updateDummyDrawables();
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Re-pads after each measure so the prefix padding tracks the edit text's current padding.
        updatePrefixPadding();
    }

}
