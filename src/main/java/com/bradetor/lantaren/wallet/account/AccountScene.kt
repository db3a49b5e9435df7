/*
 * Shows the account's diamond and gold balances from ExchangeViewModel's AccountState, with links
 * to the wallet pages. The content is set through AccountSceneContent, which is given this scene.
 * RenderScreen collects the state and calls AccountSceneWrapper twice, with 0 and 1, passing the
 * state, a shared card modifier and the navigator. DiamondSection and GoldSection draw a card body
 * for a given state, modifier and navigator. The guild rows depend on associationResidueGold being
 * present.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.core.Navigator
import app.post.CommentActionLambda
import app.room.data.MainState
import app.room.data.YoungModeController
import app.core.rememberNavigator
import app.wallet.ui.AccountSceneContent
import app.wallet.ui.AccountSceneWrapper
import app.wallet.ui.AccountState
import app.wallet.ui.DiamondRefreshEvent
import app.wallet.ui.ExchangeViewModel
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.setContent
import com.didi.drouter.annotation.Router
import kotlinx.coroutines.flow.StateFlow
import oh.TitleBar
import sceneviewmodel.viewModels

/**
 * 我的账户 (DynamiteModuleLoader id 9, reached by NavigationAction 15): the diamond and gold
 * balances of my_account/account_simple (ExchangeViewModel, AccountLoader) and the links of
 * OpenDialogAction 21 to 25: diamond records, recharge, earnings records, exchange and, for a guild
 * member with guild income, the guild withdrawal and (CommentActionLambda kind 3) the guild income's
 * records. Loaded again each time the page shows.
 */
@Router(path = "mine/account")
class AccountScene : ComposeScene() {

    /**
     * Scoped to this scene by viewModels; the refresh dispatch and RenderScreen use this same
     * instance.
     */
    val viewModel by viewModels<ExchangeViewModel>()

    override fun G(savedInstanceState: Bundle?) {
        super.G(savedInstanceState)
        setContent { AccountSceneContent(this, 1) }
    }

    override fun O() {
        super.O()
        // Each call sends DiamondRefreshEvent through dispatchThrottled with 0L as its second
        // argument.
        viewModel.dispatchThrottled(DiamondRefreshEvent.INSTANCE, 0L)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun RenderScreen() {
        val navigator = rememberNavigator()
        // The cast reads the view model's state as AccountState, and each new value recomposes
        // both cards.
        val state by (viewModel.state as StateFlow<AccountState>).collectAsState()
        Column(Modifier.fillMaxSize()) {
            TitleBar("我的账户", { navigator.back() }, Color.White)
            // One modifier serves both cards. The outer padding comes before the rounded
            // background, so the background sits inside the margin, and the inner padding then
            // spaces the content.
            val card = Modifier.padding(16.dp).fillMaxWidth().background(Color(0xFFFFF1E8), RoundedCornerShape(12.dp)).padding(16.dp)
            AccountSceneWrapper(this@AccountScene, 0, state, card, navigator)
            AccountSceneWrapper(this@AccountScene, 1, state, card, navigator)
        }
    }

    @Composable
    fun DiamondSection(state: AccountState, modifier: Modifier, navigator: Navigator) {
        Column(modifier) {
            Text("钻石余额")
            // The diamond count goes through amount(), so a whole value prints without decimals.
            Text(amount(state.accountInfo?.diamondNum), style = MaterialTheme.typography.headlineMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Link("充值") { navigator.navigate("wallet/charge") }
                Link("钻石明细") { navigator.navigate("mine/diamondDetail") }
            }
        }
    }

    @Composable
    fun GoldSection(state: AccountState, modifier: Modifier, navigator: Navigator) {
        val info = state.accountInfo
        Column(modifier) {
            Text("金币余额")
            // Gold figures are shown as the server's text, with 0 for null.
            Text(info?.goldNum ?: "0", style = MaterialTheme.typography.headlineMedium)
            Text("今日收益 ${info?.goldDay ?: "0"}  本周收益 ${info?.goldWeek ?: "0"}")
            Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                Link("兑换") { navigator.navigate("wallet/exchange") }
                Link("收益明细") { navigator.navigate("mine/balanceDetail") }
            }
            // Guild income shows only for an account in a guild (the server sends it then).
            info?.associationResidueGold?.let { guild ->
                Text("公会收益 ${amount(guild)}")
                // guildId() reads the activity's main state during composition; a user with no
                // association passes null to CommentActionLambda.
                Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                    Link("公会提现") { navigator.navigate("wallet/guildExchange") }
                    // The guild income's records (mine/guildDetail) of the user's guild.
                    Link("公会明细", CommentActionLambda(guildId(), navigator))
                }
            }
        }
    }

    @Composable
    private fun Link(title: String, onClick: () -> Unit) {
        // clickable comes before padding, so the 8dp above and below is part of the touch area.
        Text(title, Modifier.clickable(onClick = onClick).padding(vertical = 8.dp), color = Color(0xFFEF7B2D))
    }

    /**
     * Reads the state's current value once; later changes to the user are not followed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun guildId(): String? =
        (ViewModelProvider(requireActivity())[YoungModeController::class.java].state as StateFlow<MainState>).value.user?.association?.id

    /**
     * Math.rint equality tests for a whole number: 12.0 prints 12, 12.5 prints 12.5, and null
     * prints 0.
     */
    private fun amount(value: Double?): String =
        if (value == null) "0" else if (value == Math.rint(value)) value.toLong().toString() else value.toString()
}
