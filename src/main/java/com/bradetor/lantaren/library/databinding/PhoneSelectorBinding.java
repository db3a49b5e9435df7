/*
 * Gives typed access to the six child views of the phone_selector layout. inflate builds the
 * layout, attaches it to the parent when asked, and passes the root to bind. bind finds each
 * required view in a fixed order and returns a binding around them, or throws naming the first one
 * it cannot find. Instances come only from bind, since the constructor is private.
 */
package com.bradetor.lantaren.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.draremex.R;
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

import viewbinding.ViewBinding;

import viewhelpers.ViewModelHelper;

public final class PhoneSelectorBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot; bind casts it to LinearLayout.
     */
    private final LinearLayout rootView;

    public final BottomNavBar bottomNarBar;

    public final CompleteSelectView psCompleteSelect;

    public final RecyclerPreloadView recycler;

    public final TitleBar titleBar;

    public final MediumBoldTextView tvCurrentDataTime;

    public final MediumBoldTextView tvDataEmpty;

    public static PhoneSelectorBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, for callers that place the view themselves.
        return inflate(inflater, null, false);
    }

    public static PhoneSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent, which
        // is what bind needs. parent must be non-null whenever attachToParent is true, since
        // addView is then called on it.
        View root = inflater.inflate(R.layout.phone_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private PhoneSelectorBinding(LinearLayout rootView, BottomNavBar bottomNarBar,
                                 CompleteSelectView psCompleteSelect, RecyclerPreloadView recycler,
                                 TitleBar titleBar, MediumBoldTextView tvCurrentDataTime,
                                 MediumBoldTextView tvDataEmpty) {
        this.rootView = rootView;
        this.bottomNarBar = bottomNarBar;
        this.psCompleteSelect = psCompleteSelect;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvCurrentDataTime = tvCurrentDataTime;
        this.tvDataEmpty = tvDataEmpty;
    }

    public static PhoneSelectorBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup sets id first, so a null result breaks out with id naming that view; the
        // return inside the block runs only when all six views are found.
        missingId: {
            id = R.id.bottom_nar_bar;
            BottomNavBar bottomNarBar = ViewModelHelper.findChildViewById(R.id.bottom_nar_bar, rootView);
            if (bottomNarBar == null) {
                break missingId;
            }

            id = R.id.ps_complete_select;
            CompleteSelectView psCompleteSelect = ViewModelHelper.findChildViewById(R.id.ps_complete_select, rootView);
            if (psCompleteSelect == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerPreloadView recycler = ViewModelHelper.findChildViewById(R.id.recycler, rootView);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewModelHelper.findChildViewById(R.id.title_bar, rootView);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_data_time;
            MediumBoldTextView tvCurrentDataTime = ViewModelHelper.findChildViewById(R.id.tv_current_data_time, rootView);
            if (tvCurrentDataTime == null) {
                break missingId;
            }

            id = R.id.tv_data_empty;
            MediumBoldTextView tvDataEmpty = ViewModelHelper.findChildViewById(R.id.tv_data_empty, rootView);
            if (tvDataEmpty == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout.
            return new PhoneSelectorBinding((LinearLayout) rootView, bottomNarBar, psCompleteSelect,
                    recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
        }
        // getResourceName gives the full package:type/name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
