/*
 * Shows the exchange dialog's success body: a centered column holding 兑换成功 and a 确定 button.
 */
package app.exchange

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradetor.lantaren.wallet.account.ExchangeDialog

/** The exchange dialog's body (ExchangeDialogContent's kind 0): 兑换成功 and 确定. */
object ViewModelHelper {
    @Composable
    fun Content(viewModel: ExchangeDialog.ViewModel) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text("兑换成功")
            // The button takes viewModel.confirm as its onClick, so each tap runs that action
            // directly.
            Button(viewModel.confirm, Modifier.padding(top = 16.dp)) { Text("确定") }
        }
    }
}
