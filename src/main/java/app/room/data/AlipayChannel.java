/*
 * Alipay payment channel: passes its recharge icon, label and channel code "alipay_wap" to
 * PayChannel; ALIPAY is the shared instance.
 */
package app.room.data;

import com.draremex.R;

public final class AlipayChannel extends PayChannel {
    public static final AlipayChannel ALIPAY = new AlipayChannel();

    public AlipayChannel() {
        super(R.drawable.mine_account_recharge_alipay, "支付宝支付", "alipay_wap");
    }
}
