package format;

import util.WalletFormatsKt;

/** Formatting helpers the wallet's result page calls. */
public final class NavUtils {
    private NavUtils() {
    }

    /** A card number in groups of four digits; none as an empty text. */
    public static String formatCardNo(String cardNo) {
        // Null becomes an empty text instead of being formatted.
        return cardNo == null ? "" : WalletFormatsKt.formatCardNumber(cardNo);
    }
}
