package common;

import androidx.compose.runtime.Composer;

import app.core.Navigator;
import app.core.NavigatorKt;

/** What the decompiled Java scenes share: the scene's navigator and the amounts' text. */
public final class ComposeCommon {
    private ComposeCommon() {
    }

    /** The navigator of the scene being composed (rememberNavigator). */
    public static Navigator currentNavigator(Composer composer) {
        // changed 0 marks nothing as unchanged, so the navigator is remembered as usual.
        return NavigatorKt.rememberNavigator(composer, 0);
    }

    /** An amount as shown in the records: whole numbers without decimals (1000.0 is "1000"), null as "0". */
    public static String formatAmount(Double value) {
        if (value == null) {
            return "0";
        }
        double v = value.doubleValue();
        // rint equal to the value means it is whole, and the long cast drops ".0": 1000.0 gives
        // "1000", 12.5 stays "12.5".
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }
}
