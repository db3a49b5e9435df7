package util;

import androidx.compose.runtime.Composer;
import app.core.Navigator;
import app.core.NavigatorKt;

/** The composable helpers the decompiled wallet scenes call with their composer. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The navigator of the scene being composed (remembered per scene). */
    public static Navigator rememberNavigator(Composer composer) {
        // The 0 is the changed-flags argument: nothing is known to be unchanged.
        return NavigatorKt.rememberNavigator(composer, 0);
    }

    /** An amount of gold: whole numbers without decimals, others with up to two; null as 0. */
    public static String formatAmount(Double value) {
        // Calls formatBalance(Double?), not the two-decimal formatAmount: 2.0 gives "2", 2.567
        // gives "2.56".
        return WalletFormatsKt.formatBalance(value);
    }
}
