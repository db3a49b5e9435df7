/*
 * Binds the tab_item_home layout, an icon and a label under a RelativeLayout root, to typed
 * fields. inflate creates the view and passes it to bind, which finds both children by ID or
 * throws.
 */
package com.bradetor.lantaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draremex.R;

import androidx.viewbinding.ViewBinding;

import viewhelper.ViewModelHelper;

/**
 * Auto generated binding for view tab_item_home.
 * @noinspection all
 */
public final class TabItemHomeBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView tabIv;

    @NonNull public final TextView tabTv;

    @NonNull
    public static TabItemHomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and then added by hand, so bind gets the layout's
     * own root. Passing attachToParent as true requires a non-null parent.
     */
    @NonNull
    public static TabItemHomeBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final var view = inflater.inflate(R.layout.tab_item_home, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull public RelativeLayout getRoot() {
        return rootView;
    }

    private TabItemHomeBinding(@NonNull final RelativeLayout rootView,
            @NonNull final ImageView tabIv, @NonNull final TextView tabTv) {
        this.rootView = rootView;
        this.tabIv = tabIv;
        this.tabTv = tabTv;
    }

    @NonNull
    public static TabItemHomeBinding bind(@NonNull final View view) {
        // Set before each lookup so that, on a break, it identifies the missing view. The icon is
        // checked before the label.
        int id;
        missingId: {
            id = R.id.tab_iv;
            ImageView tabIv = ViewModelHelper.findChildViewById(R.id.tab_iv, view);
            if (tabIv == null) {
                break missingId;
            }

            id = R.id.tab_tv;
            TextView tabTv = ViewModelHelper.findChildViewById(R.id.tab_tv, view);
            if (tabTv == null) {
                break missingId;
            }

            // This cast requires the view passed to bind to be a RelativeLayout.
            return new TabItemHomeBinding((RelativeLayout) view, tabIv, tabTv);
        }
        // Reached only through a break. The resource name of id goes into the NullPointerException
        // message, for example the name of tab_tv when only the label is missing.
        final var missingId =
                view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
