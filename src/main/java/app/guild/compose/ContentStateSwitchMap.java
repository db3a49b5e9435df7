/*
 * Holds a lookup table indexed by ContentState ordinal, so ordinal 0 yields case 1 and ordinal 1
 * yields case 2.
 */
package app.guild.compose;

public abstract class ContentStateSwitchMap {
    public static final int[] $SwitchMap$app$guild$compose$ContentState;

    // Maps enum ordinals to switch case indexes.
    static {
        int[] ordinals = new int[ContentState.values().length];
        // Each write has its own guard, so a failed entry leaves the others set, and unset slots
        // stay 0.
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$guild$compose$ContentState = ordinals;
    }
}
