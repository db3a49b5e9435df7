/*
 * Singleton that exposes four text style holders, each created at class load from a Weights
 * constant.
 */
package app.json2;

import core.ValueHolder;
import fonts.Weights;

public final class TextStyles {

    /**
     * Created before the static block runs; the constructor doesn't touch the holders, so the
     * order is harmless.
     */
    public static final TextStyles instance = new TextStyles();

    public static final ValueHolder bodyStyle;
    public static final ValueHolder titleStyle;
    public static final ValueHolder labelStyle;
    public static final ValueHolder captionStyle;

    static {
        bodyStyle = new ValueHolder(Weights.BODY);
        titleStyle = new ValueHolder(Weights.TITLE);
        labelStyle = new ValueHolder(Weights.LABEL);
        captionStyle = new ValueHolder(Weights.CAPTION);
    }
}
