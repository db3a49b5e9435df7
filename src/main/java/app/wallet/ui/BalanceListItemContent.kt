/*
 * Row composables for the wallet lists. BalanceDetailScene draws the balance and withdrawal rows.
 * The withdrawal row first turns the record's numeric status into a WithdrawalStatus. The
 * bank-card row is drawn here: a background image with a fixed label and the formatted card number
 * laid over it.
 */
package app.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.draremex.R
import com.bradetor.lantaren.library.entities.IncomeWithdrawalRecord
import com.bradetor.lantaren.wallet.account.BalanceDetailScene
import com.bradetor.lantaren.wallet.account.BankCardListScene
import format.formatCardNumber

@Composable
internal fun LazyItemScope.BalanceListItemContent(
    record: IncomeWithdrawalRecord,
    scene: BalanceDetailScene,
) {
    scene.IncomeRecordItem(record)
}

@Composable
internal fun LazyItemScope.PaymentChannelListItemContent(
    record: IncomeWithdrawalRecord,
    scene: BalanceDetailScene,
) {
    // Status 0, and any code outside 0..2 such as 7, maps to Fail, so an unknown code shows as a
    // failed withdrawal rather than one in progress.
    val state = when (record.status) {
        0 -> WithdrawalStatus.Fail
        1 -> WithdrawalStatus.Success
        2 -> WithdrawalStatus.Dealing
        else -> WithdrawalStatus.Fail
    }
    scene.WithdrawalRecordItem(state, record)
}

@Composable
internal fun LazyItemScope.BankCardListItemContent(
    cardNo: String,
    scene: BankCardListScene,
) {
    // The whole padded card is one click target, and it passes the raw card number to onCardClick,
    // not the formatted text.
    Box(modifier = Modifier.padding(horizontal = 12.dp).clickable { scene.onCardClick(cardNo) }) {
        // FillWidth scales the image's height to the full width, so the image sets the card's
        // height and the texts overlay it.
        Image(
            painter = painterResource(R.drawable.mine_account_bank_list),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        Text(
            text = "银行卡",
            modifier = Modifier.padding(start = 16.dp, top = 16.dp).align(Alignment.TopStart),
            style = MaterialTheme.typography.bodyMedium.copy(color = Color.White, fontSize = 14.sp),
        )
        // The label sits at top-start and the number at vertical centre-start, both white at 14sp.
        Text(
            text = formatCardNumber(cardNo),
            modifier = Modifier.padding(start = 16.dp, top = 6.dp).align(Alignment.CenterStart),
            style = MaterialTheme.typography.titleLarge.copy(color = Color.White, fontSize = 14.sp),
        )
    }
}
