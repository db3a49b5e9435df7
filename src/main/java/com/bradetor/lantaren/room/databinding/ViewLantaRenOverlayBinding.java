/*
 * View binding for an overlay holding close, header and mute image views. inflate attaches the
 * layout to a required parent and then runs bind on that parent, so the parent, not the inflated
 * child, becomes the root that getRoot returns. bind fails as soon as any of the three views
 * cannot be found.
 */
package com.bradetor.lantaren.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.draremex.R;

import viewhelper.ViewModelHelper;

public final class ViewLantaRenOverlayBinding implements ViewBinding {
    public final ImageView closeIv;
    public final ImageView headerIv;
    public final ImageView muteIv;
    private final View rootView;

    private ViewLantaRenOverlayBinding(View view, ImageView imageView, ImageView imageView2, ImageView imageView3) {
        this.rootView = view;
        this.closeIv = imageView;
        this.headerIv = imageView2;
        this.muteIv = imageView3;
    }

    public static ViewLantaRenOverlayBinding bind(View view) {
        // id is set before each lookup so the exception names the first view that was missing; for
        // example, if close_iv is found but header_iv is not, the message names header_iv.
        int id = R.id.close_iv;
        ImageView closeIv = (ImageView) ViewModelHelper.findChildViewById(R.id.close_iv, view);
        if (closeIv != null) {
            id = R.id.header_iv;
            ImageView headerIv = (ImageView) ViewModelHelper.findChildViewById(R.id.header_iv, view);
            if (headerIv != null) {
                id = R.id.mute_iv;
                ImageView muteIv = (ImageView) ViewModelHelper.findChildViewById(R.id.mute_iv, view);
                if (muteIv != null) {
                    return new ViewLantaRenOverlayBinding(view, closeIv, headerIv, muteIv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ViewLantaRenOverlayBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A parent is required because the layout is attached to it and the binding is then built
        // from it.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        layoutInflater.inflate(R.layout.view_voice_room_overlay, viewGroup);
        return bind(viewGroup);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
