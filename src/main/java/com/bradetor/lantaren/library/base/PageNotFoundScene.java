/*
 * A Scene that shows a fixed not-found message in 20sp text, centred inside a FrameLayout built
 * from the context V() returns; the inflater and container are not used to build it.
 */
package com.bradetor.lantaren.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.scene.Scene;

import app.ui.samples.Intrinsics;

public final class PageNotFoundScene extends Scene {
    @Override // com.bytedance.scene.Scene
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        Intrinsics.W("inflater", inflater);
        Intrinsics.W("container", container);
        FrameLayout fl = new FrameLayout(this.V());
        final TextView textView = new TextView(fl.getContext());
        textView.setText("页面未找到");
        // -2 is WRAP_CONTENT on both sides, so the text keeps its own size, and gravity 17, which
        // is CENTER, places it in the middle of the frame.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        Context context = fl.getContext();
        Intrinsics.V("context", context);
        // setTextSize reads sp and applies the density itself, so the 20 is passed unscaled.
        textView.setTextSize(20); // sp
        fl.addView(textView, params);
        return fl;
    }
}
