/*
 * Accessibility delegate for a TextInputLayout. It fills node info from the layout: text, hint,
 * placeholder, error or counter overflow, max length, and a traversal order placed after the
 * prefix or start icon. The default initialization runs first, then the spoken text is chosen from
 * the layout's fields. Finally the end-icon delegate may adjust both the node info and the
 * populated events.
 */
package textinput;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputLayout;

import accessibility.NodeInfoWrapper;
import compat.AccessibilityDelegateBase;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateBase {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper accessibilityNodeInfoCompat) {
        CharSequence text;
        CharSequence errorText;
        String hintText;
        // The default initialization runs first, so the setters below override what it put in the
        // node.
        this.originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        TextInputLayout textInputLayout = this.layout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(text);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean showingText = !textInputLayout.hintExpanded;
        boolean showingError = !TextUtils.isEmpty(error);
        // Content is invalid when there is an error or a counter overflow description; the error
        // is reported when both exist.
        boolean contentInvalid = showingError || !TextUtils.isEmpty(counterOverflowDescription);
        if (hasHint) {
            hintText = hint.toString();
        } else {
            hintText = "";
        }
        StartIconContainer container = textInputLayout.startLayout;
        View traversalAfterView = container.prefixTextView;
        // A visible prefix becomes this node's labeled view and the view it follows in traversal.
        // Otherwise the node follows the start icon.
        if (traversalAfterView.getVisibility() == View.VISIBLE) {
            accessibilityNodeInfoCompat.info.setLabelFor(traversalAfterView);
        } else {
            traversalAfterView = container.startIconView;
        }
        accessibilityNodeInfoCompat.info.setTraversalAfter(traversalAfterView);
        // Text priority is the actual text, then the hint, then the placeholder alone. When
        // hintExpanded is false, the hint is joined with the placeholder, e.g. hint "Name" and
        // placeholder "John" give "Name, John".
        if (hasText) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            accessibilityNodeInfoCompat.setText(hintText);
            if (showingText && placeholderText != null) {
                placeholderText = hintText + ", " + placeholderText;
                accessibilityNodeInfoCompat.setText(placeholderText);
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // From API 26 the hint goes in its own field. Earlier versions fold it into the text,
            // e.g. text "abc" and hint "Name" give "abc, Name".
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = text + ", " + hintText;
                }
                accessibilityNodeInfoCompat.setText(hintText);
            }
            // The node reports that it shows hint text only when the field is empty. Below API 26
            // this goes through a boolean property with index 4.
            boolean showingHintText = !hasText;
            if (Build.VERSION.SDK_INT >= 26) {
                accessibilityNodeInfoCompat.info.setShowingHintText(showingHintText);
            } else {
                accessibilityNodeInfoCompat.setBooleanProperty(4, showingHintText);
            }
        }
        // A max length is reported only when the text length equals the counter maximum; otherwise
        // -1 is passed. For example, with a maximum of 10, ten characters report 10 and nine
        // report -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        accessibilityNodeInfoCompat.info.setMaxTextLength(counterMaxLength);
        if (contentInvalid) {
            if (showingError) {
                errorText = error;
            } else {
                errorText = counterOverflowDescription;
            }
            accessibilityNodeInfoCompat.info.setError(errorText);
        }
        // A helper text view, when present, becomes the labeled view instead of any prefix set
        // above.
        AppCompatTextView appCompatTextView = textInputLayout.indicatorViewController.helperTextView;
        if (appCompatTextView != null) {
            accessibilityNodeInfoCompat.info.setLabelFor(appCompatTextView);
        }
        // The end-icon delegate has the last say on the node info.
        textInputLayout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(accessibilityNodeInfoCompat);
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        // After the default population, the end-icon delegate can add to the event.
        this.layout.endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
    }

}
