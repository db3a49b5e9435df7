/*
 * Composables of the charge screen: amount cells and pay-channel rows record the user's picks, and
 * the charge button submits them. The picks live in caller-owned MutableIntState holders, so all
 * of these share them without keeping state of their own.
 */
package walletui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.login.FormAction
import app.room.data.ChargeController
import app.room.data.ChargeState
import app.room.data.PayChannel
import com.bradetor.lantaren.wallet.account.ChargeScene
import wallet.WalletViewModel

/** ChargeScene's amount cells (one a ChargeOption: diamonds and price); a tap selects one. */
@Composable
fun AmountOptions(state: ChargeState, selected: MutableIntState) {
    // The stored pick is the option's position in state.options; an index outside the list, such
    // as -1, highlights no cell.
    state.options.forEachIndexed { index, option ->
        val color = if (index == selected.intValue) MaterialTheme.colorScheme.primary else Color.LightGray
        // The border colour is the only selection cue; clickable precedes padding, so the 8dp
        // inset around the texts is tappable too.
        Column(
            Modifier.border(BorderStroke(1.dp, color), MaterialTheme.shapes.small)
                .clickable { selected.intValue = index }.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Example: an option with count 60 and price 6 reads 60钻石 over ¥6.
            Text("${option.count}钻石")
            Text("¥${option.price}", style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** One pay channel: its icon and name, marked when selected. */
@Composable
fun PayChannelItem(channel: PayChannel, selected: Boolean, onClick: () -> Unit) {
    // The row and its radio button share onClick, so tapping either reports the same channel.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(channel.iconResId), null, Modifier.size(24.dp))
        Text(channel.displayName, Modifier.weight(1f).padding(horizontal = 8.dp))
        RadioButton(selected = selected, onClick = onClick)
    }
}

@Composable
fun ChargeBottomBar(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { content() }
}

/**
 * 立即充值: submits the selected amount and channel as the charge dialog does (FormAction's charge
 * case: an uncertified user is asked to verify first, else ChargeController creates the order).
 */
@Composable
fun ChargeButton(
    walletViewModel: WalletViewModel,
    navigator: Navigator,
    scene: ChargeScene,
    chargeController: ChargeController,
    chargeState: ChargeState,
    amountIndex: MutableIntState,
    channelIndex: MutableIntState,
) {
    // The State object stays the same while its value follows each new chargeState, so the handler
    // built below reads current options, not those of the first composition.
    val state = rememberUpdatedState(chargeState)
    // FormAction gets the index holders themselves, not their values, so a tap submits whatever
    // amount and channel are selected at that moment.
    Button(FormAction(walletViewModel, navigator, chargeController, state, amountIndex, channelIndex, 2), Modifier.fillMaxWidth()) {
        Text("立即充值")
    }
}
