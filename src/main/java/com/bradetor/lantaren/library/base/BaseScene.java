package com.bradetor.lantaren.library.base;

import android.os.Bundle;

import com.bytedance.scene.ui.template.AppCompatScene;
import com.didi.drouter.router.d_2;
import com.didi.drouter.router.j_2;
import com.didi.drouter.router.k_2;

import navutil.NavUtils;

import java.util.Map;

import app.ui.samples.Intrinsics;

/**
 * Base for full scenes; registers with the router and can forward to a deep link.
 */
public abstract class BaseScene extends AppCompatScene implements d_2 {
    @Override
    public void G(Bundle bundle) {
        super.G(bundle);
        k0();
        l0();
        // If the saved bundle carries "link-path", navigation goes on to that link, with
        // "link-param" as its arguments, after the base setup.
        String linkPath = bundle != null ? bundle.getString("link-path") : null;
        if (linkPath != null) {
            NavUtils.navigateToLink(this, linkPath, bundle.getBundle("link-param"), 0, null, 12);
        }
    }

    @Override
    public final void a(j_2 request, k_2 result) {
        Intrinsics.checkNotNullParameter("request", request);
        Intrinsics.checkNotNullParameter("result", result);
        ((Map) result.c).put("class", this);
    }
}
