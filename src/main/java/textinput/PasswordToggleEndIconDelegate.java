/*
 * End-icon delegate for a password field: it supplies a checkable toggle icon and its content
 * description, and it sets masking on the attached edit text. Attaching, or setting the edit text,
 * calls refresh. Clicks on the icon go to an IndexedClickListener built with index 6 and this
 * delegate.
 */
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draremex.R;

import listeners.IndexedClickListener;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {
    public EditText editText;
    public final IndexedClickListener clickListener;
    public int iconRes;

    @Override
    public final void applyPasswordMasking() {
        EditText editText = this.editText;
        boolean isMaskedPassword = false;
        if (editText != null) {
            // Masking applies only when the input type equals one of the four listed values. With
            // no edit text attached, nothing changes.
            isMaskedPassword = editText.getInputType() == 16
                    || editText.getInputType() == 128
                    || editText.getInputType() == 144
                    || editText.getInputType() == 224;
        }
        if (isMaskedPassword) {
            this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public PasswordToggleEndIconDelegate(EndIconLayout endIconLayout, int customEndIcon) {
        super(endIconLayout);
        this.iconRes = R.drawable.design_password_eye;
        this.clickListener = new IndexedClickListener(6, this);
        // A zero customEndIcon keeps the default eye drawable; any other value replaces it.
        if (customEndIcon != 0) {
            this.iconRes = customEndIcon;
        }
    }

    @Override
    public final void onAttach() {
        refresh();
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.iconRes;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.clickListener;
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean shouldShowToggle() {
        TextView textView = this.editText;
        // Returns true unless a password transformation is currently set, so it also returns true
        // when no edit text is attached.
        return !(textView != null && textView.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void setEditText(EditText editText) {
        // The field is stored before refresh runs.
        this.editText = editText;
        refresh();
    }

    @Override
    public final void hidePassword() {
        TextView textView = this.editText;
        if (textView != null) {
            // Masking is restored only when an edit text is attached.
            textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

}
