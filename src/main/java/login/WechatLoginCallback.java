package login;

import android.content.Context;

import app.core.BaseViewModel;

/**
 * What MainActivity registers with the WeChat service: the context to bring MainActivity forward
 * from and the main view model that gets the route event once a mini-program payment is done
 * (WxLaunchCallback). SendAuth login codes are not used.
 */
public final class WechatLoginCallback {
    public final Context context;
    /**
     * The main view model that receives the route event once a payment is done.
     */
    public final BaseViewModel<?, ?> retval;

    /**
     * Both values are stored as given; nothing here checks them for null.
     */
    public WechatLoginCallback(Context context, BaseViewModel<?, ?> retval) {
        this.context = context;
        this.retval = retval;
    }
}
