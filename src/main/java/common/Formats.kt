package common

/** An amount with two decimals (util.formatAmount), under the package the guild withdrawal imports. */
fun formatAmount(value: Double?): String = util.formatAmount(value)

/**
 * The Long goes through Double, so values above 2^53 may round.
 */
fun formatAmount(value: Long): String = util.formatAmount(value.toDouble())
