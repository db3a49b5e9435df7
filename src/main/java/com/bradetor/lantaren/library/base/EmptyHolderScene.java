/*
 * A Scene that fills its slot with one blank View created from what V() returns; the inflater and
 * container are handed to W but play no part in building the view.
 */
package com.bradetor.lantaren.library.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.scene.Scene;

import app.ui.samples.Intrinsics;

public final class EmptyHolderScene extends Scene {
    @Override // com.bytedance.scene.Scene
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        Intrinsics.W("inflater", inflater);
        Intrinsics.W("container", container);
        return new View(this.V());
    }
}
