/*
 * Base for full-screen routed scenes. G runs k0 and l0 after the superclass setup and then follows
 * a saved deep link. handle registers the scene under "class" in a router result.
 */
package com.bradetor.lantaren.library.base;

import android.os.Bundle;

import com.bytedance.scene.ui.template.AppCompatScene;
import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;

import navutil.NavUtils;

import java.util.Map;

import app.ui.samples.Intrinsics;

public abstract class BaseScene extends AppCompatScene implements IRouterHandler {
    @Override
    public void G(Bundle bundle) {
        super.G(bundle);
        k0();
        l0();
        // Navigation happens only when the bundle holds a "link-path" string, and its optional
        // "link-param" bundle is passed along. A missing bundle or key means no navigation.
        String linkPath = bundle != null ? bundle.getString("link-path") : null;
        if (linkPath != null) {
            NavUtils.navigateToLink(this, linkPath, bundle.getBundle("link-param"), 0, null, 12);
        }
    }

    @Override
    public final void handle(Request request, Result result) {
        Intrinsics.checkNotNullParameter("request", request);
        Intrinsics.checkNotNullParameter("result", result);
        ((Map) result.getAddition()).put("class", this);
    }
}
