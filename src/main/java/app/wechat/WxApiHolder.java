package app.wechat;

import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.draremex.wxapi.WechatService$setup$1;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import app.room.data.PayService;
import broadcast.WechatReceiver;
import login.WechatLoginCallback;
import service.WechatProvider;

/**
 * The WeChat service (WechatService): registers the app with WeChat, keeps the callbacks of
 * WXEntryActivity's responses, and pays by launching the payment mini program. The API and the
 * response callback are static because WXEntryActivity reads them.
 */
public final class WxApiHolder implements WechatProvider, PayService {
    /** The app's WeChat app id and payment mini program (not in the first commit: placeholders). */
    public static final String APP_ID = "wx0000000000000000";
    public static final String MINI_PROGRAM = "gh_000000000000";
    public static final String PAY_PATH = "pages/pay/index?";

    /**
     * Static so WechatReceiver and WXEntryActivity can reach them. Both are null until setup runs;
     * startPay and WechatReceiver skip the call while the API is null.
     */
    public static IWXAPI api;
    public static WxLaunchCallback callback;

    public final List<WechatLoginCallback> entries = new ArrayList<>();
    /** A LAN (development) environment opens the preview version of the mini program. */
    public boolean global;

    @Override
    public void setup(Context context, boolean global) {
        this.global = global;
        // The third argument asks the SDK to check the app's signature. registerApp must follow
        // before WeChat accepts the app's requests.
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        // Replaced on each setup. It holds this instance, so the latest setup receives the
        // responses.
        callback = new WxLaunchCallback(this);
        WechatReceiver receiver = new WechatReceiver();
        // Exported, because the refresh broadcast comes from the WeChat app; newer Android
        // versions require the flag to be given.
        ContextCompat.registerReceiver(context, receiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP),
                ContextCompat.RECEIVER_EXPORTED);
        // Undone when the host (MainActivity) is destroyed.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(new WechatService$setup$1(context, receiver, this));
        }
    }

    @Override
    public void addListener(WechatLoginCallback listener) {
        entries.add(listener);
    }

    /**
     * Returns the live list, not a copy, so callers see and change the registered callbacks.
     */
    public List<WechatLoginCallback> getCallbacks() {
        return entries;
    }

    @Override
    public void startPay(String params) {
        IWXAPI wxApi = api;
        if (wxApi == null) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM;
        // params is appended as it is after the '?', so it must already be a query string.
        req.path = PAY_PATH + params;
        // Preview when global is set by setup, release otherwise.
        req.miniprogramType = global ? WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }
}
