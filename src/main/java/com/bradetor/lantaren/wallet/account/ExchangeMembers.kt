package com.bradetor.lantaren.wallet.account

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.core.Navigator
import app.room.data.MainState
import app.wallet.ui.ExchangeEvent
import app.wallet.ui.ExchangeState
import app.wallet.ui.ExchangeViewModel2
import app.wallet.ui.SceneEffectHandler
import app.wallet.ui.WithdrawEvent
import app.wallet.ui.WithdrawAmountAction
import app.wallet.ui.WithdrawSubmitAction
import com.bradetor.lantaren.library.entities.UserInfo
import com.bytedance.scene.Scene
import com.bytedance.scene.navigation.NavigationScene
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref
import ui.InputField
import util.formatBalance
import com.bytedance.scene.ktx.requireNavigationScene as navigationSceneOf

// What ExchangeScene reads from its view models and states, under the names it uses.

/** The gold balance (my_account/redeem_get_residue_gold/1) in whole gold, as exchanged (全部兑换 fills it in). */
val ExchangeState.balance: Long get() = (residueGold ?: 0.0).toLong()

/**
 * What the exchange page tells the user as toasts; a done exchange (the WithdrawEvent FetchAccountAction sends)
 * goes to SceneEffectHandler's exchange case (kind 1), which opens the 兑换成功 dialog over [scene].
 */
fun ExchangeViewModel2.messages(scene: ExchangeScene): Flow<String> =
    effectFlow.onEach { if (it is WithdrawEvent) SceneEffectHandler(scene, 1).emit(it) }.mapNotNull { it as? String }

/** Exchanges [number] gold into diamonds (ExchangeEvent -> FetchAccountAction). */
fun ExchangeViewModel2.exchange(number: String) = dispatch(ExchangeEvent(number))

/** The signed-in user of the main view model's state. */
val Any?.userInfo: UserInfo? get() = (this as? MainState)?.user

/**
 * This delegates to the Scene ktx helper, which is imported under another name so the two
 * same-named functions don't clash.
 */
fun Scene.requireNavigationScene(): NavigationScene = navigationSceneOf()

/**
 * 金币提现 (the exchange page's tab for guild members): the gold to withdraw and what it comes to in
 * yuan (gold : RMB 10 : 1); 全部提现 fills in the balance in whole 1000s; 立即提现 checks the amount (WithdrawSubmitAction mode 0) and opens
 * the withdraw page (type 1).
 */
@Composable
fun WithdrawForm(viewModel: ExchangeViewModel2, navigator: Navigator) {
    // The state is not always an ExchangeState, so reads below cast it and allow null.
    val state = viewModel.state.collectAsState()
    val input = remember { mutableStateOf("") }
    // Any non-digit character, such as a pasted sign or a decimal point, clears the whole field
    // rather than being stripped. An empty field passes, because all() on an empty string is true.
    if (!input.value.all { it.isDigit() }) input.value = ""
    // Gold converts to yuan by integer division at 10 : 1, so 1005 gives 100 and 9 gives 0. Empty
    // input, or input too long for a Long, counts as 0. The value is wrapped in a LongRef because
    // WithdrawSubmitAction takes one.
    val yuan = Ref.LongRef().apply { element = (input.value.toLongOrNull() ?: 0L) / 10 }
    Column {
        Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("提现数量", Modifier.padding(end = 12.dp))
            InputField(input, "请输入提现金币", Modifier.weight(1f).border(1.dp, Color(0xFF690000), RoundedCornerShape(14.dp))
                .padding(start = 10.dp), true, false, false, 1, TextStyle(color = Color.Black), MaterialTheme.typography.bodySmall)
            // This shows the rounded-down amount, for example ￥100 for 1005 gold.
            Text("￥${yuan.element}", Modifier.padding(start = 12.dp))
        }
        Spacer(Modifier.height(18.dp))
        Row(Modifier.padding(horizontal = 18.dp)) {
            // residueGold is passed as null when the state is not an ExchangeState.
            Text("当前金币余额" + formatBalance((state.value as? ExchangeState)?.residueGold) + ",")
            // 全部提现: the first commit's WithdrawAmountAction (mode 0: the balance rounded down to whole 1000s).
            Text("全部提现", Modifier.clickable(onClick = WithdrawAmountAction(state, input, 0)), color = Color(0xFF5974FF))
        }
        Spacer(Modifier.height(32.dp))
        // The whole padded box is the click target, not just the text.
        Box(Modifier.padding(horizontal = 80.dp).fillMaxWidth().background(Color(0xFFFFA47D), RoundedCornerShape(8.dp))
            .clickable(onClick = WithdrawSubmitAction(yuan, input, navigator, 0)), contentAlignment = Alignment.Center) {
            Text("立即提现", Modifier.padding(vertical = 12.dp), color = Color.White)
        }
    }
}
