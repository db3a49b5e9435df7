package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.wechat.WxApiHolder;

/** Registers the app with WeChat again when WeChat asks for it (ConstantsAPI.ACTION_REFRESH_WXAPP). */
public final class WechatReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The API is static and set by WxApiHolder.setup. A broadcast that arrives before setup is
        // ignored.
        IWXAPI api = WxApiHolder.api;
        if (api != null) {
            api.registerApp(WxApiHolder.APP_ID);
        }
    }
}
