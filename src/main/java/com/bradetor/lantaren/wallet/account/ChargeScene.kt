/*
 * Shows the diamond top-up screen, reached through the router path, where the user picks an amount
 * and a payment channel and then presses the charge button. G sets the Compose content and then
 * sends the controller's effects to a SceneEffectHandler. ChargeContent collects the controller's
 * UI state and keeps two remembered selection indexes, both starting at 0. The amount grid, the
 * channel rows and the charge button all share these indexes.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import app.core.currentNavigator
import common.observeNonNull
import app.wallet.ui.SceneEffectHandler
import app.core.Navigator
import theme.AppColors
import viewmodel.sceneViewModels
import viewmodel.sharedViewModel
import app.room.data.ChargeController
import wallet.WalletViewModel
import walletui.AmountOptions
import walletui.ChargeBottomBar
import walletui.ChargeButton
import walletui.PayChannelItem
import widget.GridLayout
import widget.TitleBar

/**
 * 充值场景
 */
@Router(path = "wallet/charge")
class ChargeScene : ComposeScene() {

    /**
     * This controller is the one whose effectFlow is observed in G.
     */
    private val viewModel: ChargeController by sceneViewModels()

    /**
     * Calls super first, then sets the content, then registers the effect observer with this scene
     * as owner.
     */
    override fun G(bundle: Bundle?) {
        super.G(bundle)
        setContent {
            ChargeContent()
        }

        viewModel.effectFlow.observeNonNull(this, SceneEffectHandler(this))
    }

    /**
     * The parameters have defaults taken from the composition, so callers can pass other instances
     * instead.
     */
    @Composable
    fun ChargeContent(
        walletViewModel: WalletViewModel = sharedViewModel(),
        chargeController: ChargeController = viewModel(),
        navigator: Navigator = currentNavigator(),
    ) {
        // collectAsState recomposes this content each time uiState emits a new value.
        val chargeState by chargeController.uiState.collectAsState()
        // 选中的金额下标
        val amountIndex = remember { mutableIntStateOf(0) }
        // 选中的支付渠道下标
        val channelIndex = remember { mutableIntStateOf(0) }

        Column(modifier = Modifier.fillMaxSize()) {
            TitleBar("充值钻石", { navigator.pop() })
            Text(
                "请选择金额",
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, bottom = 18.dp),
                style = MaterialTheme.typography.labelLarge.copy(color = AppColors.textPrimary),
            )
            // AmountOptions gets the mutable amountIndex itself, not its value, so it can change
            // the selection.
            GridLayout(Modifier.padding(horizontal = 16.dp), 3, 12.dp, 10) {
                AmountOptions(chargeState, amountIndex)
            }
            Spacer(Modifier.height(26.dp))
            // A row is marked selected when its index equals channelIndex, and tapping it stores
            // that index. An empty list draws no rows and leaves the index at 0.
            chargeState.payChannels.forEachIndexed { index, channel ->
                PayChannelItem(channel, index == channelIndex.intValue, { channelIndex.intValue = index })
            }
            // The weight takes up the leftover height, which pushes the bottom bar to the foot of
            // the Column.
            Spacer(Modifier.weight(1f))
            ChargeBottomBar {
                // The button gets the same two index holders, so it sees the amount and channel
                // selected above.
                ChargeButton(
                    walletViewModel,
                    navigator,
                    this@ChargeScene,
                    chargeController,
                    chargeState,
                    amountIndex,
                    channelIndex,
                )
            }
            Spacer(Modifier.height(60.dp))
        }
    }
}
