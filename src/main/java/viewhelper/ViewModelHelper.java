package viewhelper;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Helpers of the generated view bindings (databinding.SceneHomeBinding, TabItemHomeBinding).
 */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    /** The descendant of view (the binding's root) with that id, or null: ViewBindings.findChildViewById. */
    public static <T extends View> T findChildViewById(int id, View view) {
        // The arguments are swapped: this helper takes the id first, ViewBindings takes the view
        // first.
        return ViewBindings.findChildViewById(view, id);
    }
}
