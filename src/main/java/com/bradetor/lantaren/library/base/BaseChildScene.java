package com.bradetor.lantaren.library.base;

import com.bytedance.scene.group.UserVisibleHintGroupScene;
import com.didi.drouter.router.d_2;
import com.didi.drouter.router.j_2;
import com.didi.drouter.router.k_2;

import java.util.Map;

import app.ui.samples.Intrinsics;

/**
 * Base for child scenes; as a router target it puts itself in the result under "class".
 */
public abstract class BaseChildScene extends UserVisibleHintGroupScene implements d_2 {
    @Override
    public final void a(j_2 request, k_2 result) {
        Intrinsics.checkNotNullParameter("request", request);
        Intrinsics.checkNotNullParameter("result", result);
        ((Map) result.c).put("class", this);
    }
}
