/*
 * Enum giving each change type a background colour, a text colour and a sign string: TYPE1 carries
 * "-" and the other three carry "+".
 */
package app.wallet.ui;

import androidx.compose.ui.graphics.a_2;

public enum ChangeType {
    TYPE1(a_2.c(4294963955L), a_2.c(4294335847L), "-"),
    TYPE2(a_2.c(4293522429L), a_2.c(4284395263L), "+"),
    TYPE3(a_2.c(4294701567L), a_2.c(4291714550L), "+"),
    TYPE4(a_2.c(4294965204L), a_2.c(4293963008L), "+");


    /**
     * Both colour fields hold the long values returned by a_2.c for the literals given per
     * constant.
     */
    public final long backgroundColor;
    public final long textColor;
    public final String sign;

    ChangeType(long backgroundColor, long textColor, String sign) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.sign = sign;
    }
}
