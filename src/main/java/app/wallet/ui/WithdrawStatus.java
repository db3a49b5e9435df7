/*
 * Enum of withdraw outcomes, each with a label, text colour, icon flag, background colour and
 * border colour; only Success has no icon.
 */
package app.wallet.ui;

import androidx.compose.ui.graphics.a_2;

public enum WithdrawStatus {
    /**
     * Success and Fail share the same border literal, and Success's background literal equals that
     * border as well.
     */
    Success("成功", a_2.c(4294967295L), false, a_2.c(4294335847L),a_2.c(4294335847L) ),
    Fail("提现失败", a_2.c(4294961385L), true, a_2.c(4294956503L),a_2.c(4294335847L) ),
    Dealing("提现中...", a_2.c(4292406271L), true, a_2.c(4290567679L),a_2.c(4280061439L) );

    public final String label;
    public final long textColor;
    public final boolean hasIcon;
    public final long backgroundColor;
    public final long borderColor;

    WithdrawStatus(String label, long textColor, boolean hasIcon, long backgroundColor, long borderColor) {
        this.label = label;
        this.textColor = textColor;
        this.hasIcon = hasIcon;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
    }
}
