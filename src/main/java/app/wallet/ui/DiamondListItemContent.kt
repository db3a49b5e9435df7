/*
 * Diamond record rows. Each one maps a numeric field of the record to an enum, then lets
 * DiamondDetailScene draw the row with that enum and the record.
 */
package app.wallet.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.bradetor.lantaren.library.entities.DiamondRecord
import com.bradetor.lantaren.wallet.account.DiamondDetailScene

@Composable
internal fun LazyItemScope.DiamondListItemContent(
    record: DiamondRecord,
    scene: DiamondDetailScene,
) {
    // Types 7, 12 and any other unlisted code fall back to TYPE1, the same as types 1 to 5 and 10.
    val changeType = when (record.type) {
        1,2,3,4,5,10 -> ChangeType.TYPE1
        6 -> ChangeType.TYPE4
        8 -> ChangeType.TYPE2
        9,11-> ChangeType.TYPE3
        else -> ChangeType.TYPE1
    }
    scene.DiamondRecordItem(record, changeType)

}

@Composable
internal fun LazyItemScope.DiamondIncomeListItemContent(
    record: DiamondRecord,
    scene: DiamondDetailScene,
) {
    // Any amountType other than 2, 3 or 4, for example 0 or 1, is shown as BankCards.
    val channel = when (record.amountType) {
        2 -> PaymentChannel.Wechat
        3 -> PaymentChannel.Alipay
        4 -> PaymentChannel.IOS
        else -> PaymentChannel.BankCards
    }
    scene.ChannelRecordItem(channel, record)
}
