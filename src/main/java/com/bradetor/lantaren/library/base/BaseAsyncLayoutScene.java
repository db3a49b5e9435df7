/*
 * Makes an async-layout group scene a router handler: on each request, it puts itself into the
 * result's addition map under the key "class".
 */
package com.bradetor.lantaren.library.base;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.group.bytedance.scene.group.AsyncLayoutGroupSceneBugFix;

import java.util.Map;

import app.ui.samples.Intrinsics;

public abstract class BaseAsyncLayoutScene extends AsyncLayoutGroupSceneBugFix implements IRouterHandler {
    @Override
    public final void handle(Request request, Result result) {
        Intrinsics.checkNotNullParameter("request", request);
        Intrinsics.checkNotNullParameter("result", result);
        ((Map) result.getAddition()).put("class", this);
    }
}
