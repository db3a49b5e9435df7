/*
 * Shows a guild gold-withdrawal screen that reads the gold balance from BalanceViewModel, converts
 * a typed gold amount to RMB and passes both values to WithdrawSubmitAction. Balance data flows
 * from the view model's uiState into the big balance figure, the balance hint line and the
 * "withdraw all" shortcut. User input lives in one remembered MutableState, and every
 * recomposition re-derives the RMB amount from it, so the displayed yuan figure and the submitted
 * amount always come from the same text. Below the form sits a fixed block of withdrawal rules
 * inside the same scroll area.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import app.core.currentNavigator
import common.formatAmount
import app.core.Navigator
import util.Toast
import app.wallet.ui.BalanceViewModel
import app.wallet.ui.WithdrawSubmitAction
import widget.InputField
import widget.TitleBar

/**
 * Registers this scene under the router path wallet/guildExchange, so routing to that path opens
 * this screen.
 */
@Router(path = "wallet/guildExchange")
class GuildExchangeScene: ComposeScene() {

    /**
     * Hosts the whole UI in a single composable. Its default arguments obtain the view model and
     * navigator from the composition, so onCreate passes nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            renderWithdrawPage()
        }
    }

    /**
     * Builds the full page tree. With the default viewModel() argument the BalanceViewModel is
     * scoped to this activity's ViewModelStore, so it outlives recompositions rather than being
     * recreated on each one.
     */
    @Composable
    fun renderWithdrawPage(
        balanceVM: BalanceViewModel = viewModel(), nav: Navigator = currentNavigator()
    ) {
        // Subscribes to the view model's state flow. Each new emission recomposes this function,
        // refreshing every place that reads balance.gold.
        val balance by balanceVM.uiState.collectAsState()

        Column(Modifier) {
            // The five gradient stops are spread evenly from 0 to 1. With three blue stops
            // followed by two white ones, the top half is solid blue, the colour fades to white
            // between 50% and 75% of the height, and the rest stays white.
            Box(
                modifier = Modifier
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                Color(0xFF7DBEFF),
                                Color(0xFF7DBEFF),
                                Color(0xFF7DBEFF),
                                Color.White,
                                Color.White
                            )
                        )
                    )
            ) {
                Column(Modifier) {
                    // The back action calls the activity's onBackPressed; the trailing lambda is
                    // an empty handler.
                    TitleBar("公会收益提现", { onBackPressed() }, Color.Black, {})

                    // Scrolling lets the long rules text at the bottom be reached on short
                    // screens; everything below the title bar moves with it.
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        Text(
                            "总累计",
                            modifier = Modifier.padding(start = 16.dp, top = 19.dp),
                            style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
                        )

                        Spacer(Modifier.height(25.dp))

                        // The -16dp offset shifts the centred icon-and-amount row left after
                        // layout. It moves only where the row is drawn, not its measured width.
                        Row(
                            modifier = Modifier
                                .padding(bottom = 10.dp)
                                .fillMaxWidth()
                                .offset(x = (-16).dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A null contentDescription marks the gold icon as decorative, so
                            // accessibility services skip it.
                            Image(painter = painterResource(R.drawable.icon_gold), contentDescription = null)
                            Spacer(Modifier.width(6.dp))
                            Text(
                                formatAmount(balance.gold),
                                style = MaterialTheme.typography.titleLarge.copy(
                                    color = Color(0xFF0057AE),
                                    fontSize = 34.sp
                                )
                            )
                        }

                        Spacer(Modifier.height(36.dp))

                        Column(
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(Color.White)
                        ) {
                            val focusManager = LocalFocusManager.current
                            // Keyed on Unit, this effect runs once when the card first enters
                            // composition and clears any existing focus. Later recompositions do
                            // not re-run it.
                            LaunchedEffect(Unit) {
                                focusManager.clearFocus()
                            }

                            Spacer(Modifier.height(26.dp))

                            Box(modifier = Modifier.fillMaxWidth()) {
                                Text(
                                    "金币提现",
                                    modifier = Modifier.align(Alignment.Center),
                                    style = MaterialTheme.typography.titleMedium
                                )
                            }

                            Spacer(Modifier.height(25.dp))

                            Column(Modifier) {
                                // remember keeps the typed text across recompositions but not
                                // across configuration changes, since it is not saveable state.
                                val moneyAmount = remember { mutableStateOf("") }
                                // This is a plain local recomputed on every recomposition. Because
                                // moneyAmount.value is read just below, each edit to the text
                                // triggers a recomposition and a fresh conversion.
                                var actualMoney = 0L
                                // Gold converts to RMB at 10:1
                                if (moneyAmount.value.all { it in '0'..'9' }) {
                                    actualMoney = if (moneyAmount.value.isNotEmpty()) moneyAmount.value.toDouble().toLong() / 10 else 0
                                } else {
                                    // Any non-digit character, such as in "1.5" or "-3", leads
                                    // here. Clearing the state causes another recomposition, where
                                    // the empty string passes the check and the label shows ¥0.
                                    Toast.show("只能输入数字")
                                    moneyAmount.value = ""
                                }

                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 18.dp, end = 18.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        "输入数量",
                                        modifier = Modifier.padding(end = 12.dp),
                                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
                                    )
                                    val hintStyle = MaterialTheme.typography.bodyLarge.copy(
                                        color = Color(0xFFA8D3FF),
                                        fontSize = 10.sp
                                    )
                                    val inputStyle = TextStyle(color = Color.Black, fontWeight = FontWeight.Bold)
                                    // The field receives the same MutableState that the conversion
                                    // above reads. Its weight of 1f splits the leftover row width
                                    // equally with the result label's weight of 1f.
                                    InputField(
                                        moneyAmount,
                                        "",
                                        Modifier
                                            .weight(1f)
                                            .clip(RoundedCornerShape(20.dp))
                                            .border(1.dp, Color(0xFF690000), RoundedCornerShape(14.dp))
                                            .padding(start = 10.dp),
                                        true, false, false, false, false, 0, 2, null,
                                        inputStyle, hintStyle, 0, null
                                    )
                                    Text(
                                        "兑换",
                                        modifier = Modifier.padding(start = 12.dp),
                                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
                                    )
                                    // Shows the converted whole-yuan figure from this composition
                                    // pass, for example ¥12 for an input of 125.
                                    Text(
                                        "￥$actualMoney",
                                        modifier = Modifier.weight(1f),
                                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp)
                                    )
                                }

                                Spacer(Modifier.height(18.dp))

                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center
                                ) {
                                    Text(
                                        "当前金币余额" + formatAmount(balance.gold) + ",",
                                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 12.sp)
                                    )
                                    Text(
                                        "全部提现",
                                        modifier = Modifier.clickable { moneyAmount.value = "${balance.gold}" },
                                        style = MaterialTheme.typography.bodyLarge.copy(
                                            color = Color(0xFF5974FF),
                                            fontSize = 12.sp
                                        )
                                    )
                                }

                                Spacer(Modifier.height(32.dp))

                                // The submit button's click lambda is rebuilt on each
                                // recomposition. It therefore captures the actualMoney and text of
                                // the most recent pass, which match what is shown on screen.
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 80.dp)
                                        .fillMaxWidth()
                                        .background(Color(0xFF5EAEFF), RoundedCornerShape(8.dp))
                                        .clickable {
                                            // Hands over both the derived RMB amount and the raw
                                            // gold text, together with the navigator. No check of
                                            // the amount against the balance happens in this
                                            // composable before the call.
                                            WithdrawSubmitAction(amount = actualMoney, input = moneyAmount.value, nav = nav).submit()
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Text(
                                        "确认提现",
                                        modifier = Modifier.padding(vertical = 12.dp),
                                        color = Color.White
                                    )
                                }

                                Spacer(Modifier.height(59.dp))
                            }
                        }

                        Spacer(Modifier.height(30.dp))

                        // A styled header for the rules block. Its 18dp background corners and
                        // 20dp border corners differ, so the outline is drawn slightly rounder
                        // than the fill.
                        Box(
                            Modifier
                                .padding(horizontal = 96.dp)
                                .fillMaxWidth()
                                .background(Color(0xFF5EAEFF), RoundedCornerShape(18.dp))
                                .border(4.dp, Color(0xFF3F9EFF), RoundedCornerShape(20.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                "提现说明",
                                modifier = Modifier.padding(vertical = 12.dp),
                                color = Color.White,
                                style = MaterialTheme.typography.titleLarge.copy(fontSize = 18.sp)
                            )
                        }

                        Spacer(Modifier.height(25.dp))

                        // Static rules text. Its first item states the same 10:1 gold-to-RMB ratio
                        // that the conversion above applies by dividing by ten.
                        Text(
                            text = "1.金币可提现，可兑换平台货币——钻石，提现比例为金币：RMB（10:1）；兑换钻石比例为金币：钻石（1：1）； \n" +
                                    "2.提现需要绑定当前账号已实名认证的银行卡,提交审核后，系统会在24小时内审核完成，通过审核后，平台会在24小时内完成打款; \n" +
                                    "3.提现和兑换时，如遇到未问题，请联系平台客服 \n" +
                                    "4.活动期间，如发现用户存在违规行为 (包括但不限于作弊、套现、刷单/量、虚假交易、洗钱、网络攻击，或损害其他用户、星语平台及任何第三方合法权益的行为等)，星语平台将有权对违规用户的帐号进行冻结、封禁等操作;暂停且限制星语平台服务(包括不限于星语平台上其他形式的营销活动等)。 \n" +
                                    "5.如果出现不可抗方或情势变更的情况~7包括不限于重大灾害事件，活动受政府机关指令需要停止或调整的、活动遭受严重网络攻击或因系统故障需要暂停办理的) 导致功能暂停或取消的，则用户同意星语 App不对此承担任何责任。 \n" +
                                    "6.星语App有权根据功能实际使用情况随时对活动规则进行变更;如有变更，我们将通过在功能页面公示等方式通知用户 \n" +
                                    "7.如您对功能规则有任何疑问，可联系xx平台在线客服咨询。 \n" +
                                    "8.Apple未以任何形式参与和赞助本活动。",
                            modifier = Modifier.padding(horizontal = 28.dp),
                            style = MaterialTheme.typography.bodyMedium.copy(lineHeight = 20.sp)
                        )
                    }
                }
            }
        }
    }
}
