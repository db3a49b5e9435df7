/*
 * WeChat payment channel: passes its recharge icon, label and channel code "wx_lite" to
 * PayChannel; WECHAT is the shared instance.
 */
package app.room.data;

import com.draremex.R;

public final class WeChatChannel extends PayChannel {
    public static final WeChatChannel WECHAT = new WeChatChannel();

    public WeChatChannel() {
        super(R.drawable.mine_account_recharge_wechart, "微信支付", "wx_lite");
    }
}
