package com.bradetor.lantaren.library.base;

import com.didi.drouter.router.d_2;
import com.didi.drouter.router.j_2;
import com.didi.drouter.router.k_2;
import com.group.bytedance.scene.group.AsyncLayoutGroupSceneBugFix;

import java.util.Map;

import app.ui.samples.Intrinsics;

/**
 * Base for async-layout scenes; as a router target it puts itself in the result under "class".
 */
public abstract class BaseAsyncLayoutScene extends AsyncLayoutGroupSceneBugFix implements d_2 {
    @Override
    public final void a(j_2 request, k_2 result) {
        Intrinsics.checkNotNullParameter("request", request);
        Intrinsics.checkNotNullParameter("result", result);
        ((Map) result.c).put("class", this);
    }
}
