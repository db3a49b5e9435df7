// Stand-in for ByteDance Scene (not served): template of a full-page scene (a GroupScene) whose
// content view comes from j0 (or inflateContentView); the frame is the group's view, so child
// scenes can be added to it. k0() hides the template's toolbar (this stand-in draws none), l0()
// lets the content draw under a transparent status bar.
package com.bytedance.scene.ui.template;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bytedance.scene.group.GroupScene;

public abstract class AppCompatScene extends GroupScene {
    private boolean toolbarVisible = true;

    @Override
    public ViewGroup inflateRootGroup(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(V());
        View content = j0(inflater, frame);
        if (content != null) frame.addView(content, new FrameLayout.LayoutParams(-1, -1));
        return frame;
    }

    /** The content view; by default inflateContentView. */
    public View j0(LayoutInflater inflater, ViewGroup container) {
        return inflateContentView(inflater, container);
    }

    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Hides the toolbar. */
    public final void k0() {
        toolbarVisible = false;
    }

    public final boolean isToolbarVisible() {
        return toolbarVisible;
    }

    /** Makes the status bar transparent, the content drawing under it. */
    public final void l0() {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
