/*
 * Passes WeChat SDK intents to the shared IWXAPI held in WxApiHolder, which then calls back onReq
 * or onResp on this activity. Intents can arrive three ways: at creation, as an activity result,
 * or as a new intent while the activity is running. A response is forwarded to the callback stored
 * in WxApiHolder, and then the activity finishes. If the api has been cleared, the intent is
 * dropped and the activity stays open.
 */
package com.draremex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.wechat.WxApiHolder;
import app.wechat.WxLaunchCallback;

import app.ui.samples.Intrinsics;

public final class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI unused = WxApiHolder.api;
        IWXAPI api = WxApiHolder.api;
        if (api != null) {
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IWXAPI unused = WxApiHolder.api;
        IWXAPI api = WxApiHolder.api;
        if (api != null) {
            // Reads the returned data intent here, not getIntent(), because the result carries the
            // response.
            api.handleIntent(data, this);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IWXAPI unused = WxApiHolder.api;
        IWXAPI api = WxApiHolder.api;
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public final void onReq(BaseReq req) {
        // Requests are only null-checked. The activity does not finish here.
        Intrinsics.checkParameter("req", req);
    }

    @Override
    public final void onResp(BaseResp resp) {
        Intrinsics.checkParameter("resp", resp);
        WxLaunchCallback wxLaunchCallback = WxApiHolder.callback;
        if (wxLaunchCallback != null) {
            wxLaunchCallback.invoke(resp);
        }
        // Runs even when no callback is set, so any response closes the activity.
        finish();
    }
}
