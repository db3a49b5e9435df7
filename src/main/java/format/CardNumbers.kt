package format

/** A card number in groups of four (util.formatCardNumber), under the package its list row imports. */
fun formatCardNumber(cardNo: String): String = util.formatCardNumber(cardNo)
