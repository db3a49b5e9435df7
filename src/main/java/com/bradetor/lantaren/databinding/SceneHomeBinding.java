/*
 * Binds the scene_home layout to typed fields. inflate builds the view tree and hands it to bind.
 * bind looks up the child container, the overlay container and the tab layout by ID, and builds
 * the binding only when all three are found. The root must be a LinearLayout, because bind casts
 * the view it is given.
 */
package com.bradetor.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.angcyo.tablayout.DslTabLayout;
import com.draremex.R;

import androidx.viewbinding.ViewBinding;

import viewhelper.ViewModelHelper;

/**
 * Auto generated binding for view scene_home.
 * @noinspection all
 */
public final class SceneHomeBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final FrameLayout childContainer;

    @NonNull public final FrameLayout overlayContainer;

    @NonNull public final DslTabLayout tabLayout;

    @NonNull
    public static SceneHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attachToParent false and added by hand afterwards, so bind
     * always receives the inflated root rather than the parent. Passing attachToParent as true
     * requires a non-null parent.
     */
    @NonNull
    public static SceneHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final var view = inflater.inflate(R.layout.scene_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    private SceneHomeBinding(@NonNull final LinearLayout rootView,
            @NonNull final FrameLayout childContainer, @NonNull final FrameLayout overlayContainer,
            @NonNull final DslTabLayout tabLayout) {
        this.rootView = rootView;
        this.childContainer = childContainer;
        this.overlayContainer = overlayContainer;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static SceneHomeBinding bind(@NonNull final View view) {
        // Before each lookup, id is set to the ID being searched for, so after a break it names
        // the view that was not found.
        int id;
        // Each failed lookup breaks out of this block to the throw below, and only a complete set
        // of views reaches the return.
        missingId: {
            id = R.id.child_container;
            FrameLayout childContainer = ViewModelHelper.findChildViewById(R.id.child_container, view);
            if (childContainer == null) {
                break missingId;
            }

            id = R.id.overlay_container;
            FrameLayout overlayContainer = ViewModelHelper.findChildViewById(R.id.overlay_container, view);
            if (overlayContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            DslTabLayout tabLayout = ViewModelHelper.findChildViewById(R.id.tabLayout, view);
            if (tabLayout == null) {
                break missingId;
            }

            return new SceneHomeBinding((LinearLayout) view, childContainer, overlayContainer,
                    tabLayout);
        }
        // For example, if overlay_container is absent, id still holds R.id.overlay_container, and
        // its resource name ends the exception message.
        final var missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
