package util

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/** collectFlow with the owner first, as the wallet scenes call it. */
fun <T> collectFlow(owner: LifecycleOwner, flow: Flow<T>, action: suspend (T) -> Unit) = owner.collectFlow(flow, action)

/** Same as collectFlow(owner, flow, action), under the name WithdrawScene calls. */
fun <T> LifecycleOwner.observeFlow(flow: Flow<T>, action: suspend (T) -> Unit) = collectFlow(flow, action)

/** A balance: whole numbers without decimals, others with up to two; null as 0. */
fun formatBalance(value: Double?): String = when {
    // null shows as "0", not "0.00". Whole values drop the point: 3.0 gives "3".
    value == null -> "0"
    // Other values are cut, not rounded, to two places, then trailing zeros go: 1.239 gives
    // "1.23", 1.50 gives "1.5".
    value == Math.rint(value) -> value.toLong().toString()
    else -> java.math.BigDecimal.valueOf(value).setScale(2, java.math.RoundingMode.DOWN).stripTrailingZeros().toPlainString()
}

/** A balance in whole units. */
fun formatBalance(value: Long): String = value.toString()

/** An amount of money with two decimals; null as 0.00. */
fun formatAmount(value: Double?): String = String.format(java.util.Locale.ROOT, "%.2f", value ?: 0.0)

/** A card number in groups of four digits. */
fun formatCardNumber(cardNo: String): String = cardNo.chunked(4).joinToString(" ")
