/*
 * A lifecycle observer type implementing f_2, whose single callback h receives the source v_2.
 */
package com.bradetor.lantaren.library.base;

import androidx.lifecycle.f_2;
import androidx.lifecycle.v_2;

public final class SceneBindingDelegate$getValue$1 implements f_2 {
    @Override // androidx.lifecycle.f_2
    public final void h(v_2 source) {
        throw null;
    }
}
