/*
 * Enum of payment channels, each with an icon colour, a text colour and a display label; BankCards
 * and IOS share the same colour pair.
 */
package app.wallet.ui;

public enum PaymentChannel {
    Alipay(4293522429L, 4284395263L, "支付宝充值"),
    Wechat(4292540667L, 4279946972L, "微信"),
    BankCards(4293852381L, 4286757182L, "银行卡"),
    IOS(4293852381L, 4286757182L, "App Store");

    public final String label;
    public final long iconColor;
    public final long textColor;

    PaymentChannel(long iconColor, long textColor,String label) {
        this.label = label;
        this.iconColor = iconColor;
        this.textColor = textColor;
    }
}
