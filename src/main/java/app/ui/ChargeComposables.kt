/*
 * Draws the recharge sheet that ChargeDialog shows: a grid of diamond amounts and a list of pay
 * channels, each with one selected index kept in remembered int state, plus a submit button. The
 * amounts and channels come from the ChargeController's state flow, and the signed-in user comes
 * from the activity's YoungModeController. On tap, FormAction (kind 2) gets the controller, the
 * navigator and both index states, and carries out the charge.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.LocalScene
import app.core.rememberNavigator
import app.login.FormAction
import app.room.data.ChargeController
import app.room.data.ChargeOption
import app.room.data.ChargeState
import app.room.data.YoungModeController
import kotlinx.coroutines.flow.StateFlow

/** ChargeDialog's content: the recharge sheet with the dialog's ChargeController. */
object ChargeComposables {
    private val body: @Composable () -> Unit = { RechargeScreen("充值钻石") }

    /**
     * The fixed key with tracking on wraps body as a ComposableLambda, so the dialog can host the
     * sheet without calling the composable directly.
     */
    @JvmField
    val chargeContent: ComposableLambda = composableLambdaInstance(-1_735_904_226, true, body)
}

/**
 * The recharge sheet: the amounts of the controller's ChargeState (three a row) and its pay
 * channels, one of each selected (the first at start); 立即充值 submits them through FormAction's
 * charge case (kind 2), which asks an uncertified user (main view model's user) to verify first.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RechargeScreen(title: String, controller: ChargeController = viewModel()) {
    val scene = LocalScene.current
    val navigator = rememberNavigator()
    // The main view model is taken from the activity's store, so it is the instance the rest of
    // the app shares; with no scene, the sheet draws nothing and returns.
    val user = remember(scene) { scene?.let { ViewModelProvider(it.requireActivity())[YoungModeController::class.java] } }
        ?: return
    val chargeState = (controller.state as StateFlow<ChargeState>).collectAsState()
    // Both selections start at index 0, which marks the first amount and the first channel as
    // chosen.
    val goodsIndex = remember { mutableIntStateOf(0) }
    val channelIndex = remember { mutableIntStateOf(0) }
    Surface(modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.background) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // chunked(3) splits the amounts into rows of at most three; the flat index row * 3 +
            // column maps each cell back to its place in options (row 1, column 2 gives option 5).
            chargeState.value.options.chunked(3).forEachIndexed { row, options ->
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    options.forEachIndexed { column, option -> OptionCell(option, row * 3 + column, goodsIndex, Modifier.weight(1f)) }
                }
            }
            chargeState.value.channels.forEachIndexed { index, channel ->
                Row(
                    modifier = Modifier.fillMaxWidth().clickable { channelIndex.intValue = index },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painterResource(channel.iconResId), null, Modifier.size(24.dp))
                    Text(channel.displayName, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
                    RadioButton(selected = index == channelIndex.intValue, onClick = { channelIndex.intValue = index })
                }
            }
            // FormAction receives the state holders rather than their values, so it reads the
            // amount and channel chosen at the moment of the click.
            Button(onClick = FormAction(user, navigator, controller, chargeState, goodsIndex, channelIndex, 2), modifier = Modifier.fillMaxWidth()) {
                Text("立即充值")
            }
        }
    }
}

@Composable
private fun OptionCell(option: ChargeOption, index: Int, selected: MutableIntState, modifier: Modifier) {
    // A cell is framed in the theme's primary colour only while the shared selection equals its
    // index, so exactly one amount is highlighted.
    val color = if (index == selected.intValue) MaterialTheme.colorScheme.primary else Color.LightGray
    Column(
        modifier = modifier.border(BorderStroke(1.dp, color), MaterialTheme.shapes.small)
            .clickable { selected.intValue = index }.padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("${option.count}钻石")
        Text("¥${option.price}", style = MaterialTheme.typography.bodySmall)
    }
}
