/*
 * Shows the withdrawal page: it reads a card number and a type from the fragment arguments, asks
 * the view model to load withdrawal data, and then draws that data as the payout card, the amount
 * and a fee breakdown. onCreate routes the effects from the view model's effectFlow, while the
 * Compose content reads the view model's state flow and is drawn again each time it emits. Tapping
 * the card row or the add button opens bank card navigation. The confirm button sends a
 * WithdrawAction built from the loaded state and the type argument.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.Navigator
import com.didi.drouter.annotation.Router
import com.draremex.R
import com.bradetor.lantaren.library.base.ComposeScene
import util.formatAmount
import util.formatCardNumber
import util.observeFlow
import app.core.rememberNavigator
import app.wallet.ui.BankCardNavigation
import app.wallet.ui.CustomerServiceAction
import app.wallet.ui.InitDataState
import wallet.WithdrawAction
import app.wallet.ui.WithdrawViewModel
import app.wallet.ui.WalletEffect
import app.wallet.ui.SceneEffectHandler
import widget.CommonButton
import widget.TitleBar

@Router(path = "wallet/withdraw")
class WithdrawScene : ComposeScene() {

    /**
     * The view model is scoped to this fragment through ownerProducer, so the effect observer in
     * onCreate and the composable share one instance and one state.
     */
    val sceneModel: WithdrawViewModel by viewModels(ownerProducer = { this })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString returns null when the key is missing, but getInt falls back to 0. So type is
        // null only when the fragment has no arguments at all, and a missing type key still goes
        // ahead with type 0.
        val cardNo = this.arguments?.getString("number_key")
        val type = this.arguments?.getInt("WithdrawScene_type_Key")
        // Nothing is loaded unless the card number is present. The 500 passed here is the same
        // value the confirm button passes to dispatchThrottled.
        if (cardNo != null && type != null) {
            sceneModel.dispatchThrottled(InitDataState(cardNo, type), 500L)
        }
        // Effects are split by type: customer service actions are ignored here, wallet effects go
        // to SceneEffectHandler, and every other effect goes to the view model's default toast
        // handler.
        observeFlow(sceneModel.effectFlow) { effect ->
            when (effect) {
                is CustomerServiceAction -> {}
                // A done or failed withdrawal closes the page (SceneEffectHandler's withdraw case).
                is WalletEffect -> SceneEffectHandler(this@WithdrawScene, 2).emit(effect)
                else -> sceneModel.defaultToastAction.invoke(effect)
            }
        }
        // type is handed to the content as selectedCardId, and the confirm button sends nothing
        // unless it is non-null.
        setContent {
            WithdrawContent(type)
        }
    }

    @Composable
    fun WithdrawContent(
        selectedCardId: Int?,
        navigator: Navigator = rememberNavigator()
    ) {
        // The state is read through a delegate, so the layout below and the click lambdas always
        // see the latest value the view model has emitted.
        val state by sceneModel.state.collectAsState()
        // Box layers its children: the cropped background image at the back, the content column
        // over it, and the confirm button aligned to the bottom centre on top of both.
        Box {
            Image(
                painter = painterResource(R.drawable.bg_mine),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.Crop // 居中裁剪
            )
            Column {
                TitleBar("金币提现", { navigator.pop() }, Color.Transparent)
                // 没有绑定银行卡时提示添加，否则展示到账银行卡
                if (state.redeem?.bankCardNo.isNullOrEmpty()) {
                    Spacer(Modifier.height(48.dp))
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            "暂无添加银行卡",
                            style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF9793A1))
                        )
                        Spacer(Modifier.height(20.dp))
                        Box(
                            Modifier
                                .width(132.dp)
                                .height(36.dp)
                                .background(Color(0xFF5EAEFF), RoundedCornerShape(8.dp))
                        ) {
                            Text(
                                "立即添加",
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .clickable {
                                        // With no card yet, the builder opens in Edit mode. The
                                        // populated branch below opens the same builder in Select
                                        // mode instead.
                                        BankCardNavigation.Builder<WithdrawScene>()
                                            .bindType(BankScene.BankSceneType.Edit)
                                            .navigate(navigator, this@WithdrawScene)
                                    },
                                style = MaterialTheme.typography.bodySmall.copy(
                                    color = Color.White,
                                    fontSize = 16.sp
                                )
                            )
                        }
                    }
                } else {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp)
                            .clickable {
                                BankCardNavigation.Builder<WithdrawScene>()
                                    .bindType(BankScene.BankSceneType.Select)
                                    .navigate(navigator, this@WithdrawScene)
                            },
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "到账银行卡",
                            style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                        )
                        // This branch runs only when bankCardNo is non-null and non-empty, so
                        // toString gives the number itself and never the text null.
                        val cardNo = state.redeem?.bankCardNo.toString()
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                formatCardNumber(cardNo),
                                modifier = Modifier.padding(end = 35.dp),
                                style = MaterialTheme.typography.bodyLarge
                            )
                            Image(painter = painterResource(R.drawable.icon_arrow_black), contentDescription = null)
                        }
                    }
                }
                // The top padding of 56 dp sets this row apart from whichever card branch was
                // drawn above it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 56.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "提现金额",
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                    )
                    // transactionAmount is the gross amount. The breakdown below shows the fee and
                    // the amount that reaches the card as separate values from the same redeem
                    // object.
                    Text(
                        "￥" + formatAmount(state.redeem?.transactionAmount),
                        modifier = Modifier.padding(start = 34.dp),
                        style = MaterialTheme.typography.titleMedium.copy(fontSize = 20.sp)
                    )
                }
                Spacer(Modifier.height(35.dp))
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFF6F7F9), RoundedCornerShape(8.dp))
                        .padding(horizontal = 10.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The labels take 30% of the row width and the values fill the rest. Both
                    // columns use the same 14 dp spacers and 14 sp text so that each label lines
                    // up with its value, and changing the spacing on one side breaks that pairing.
                    Column(Modifier.fillMaxWidth(0.3f)) {
                        Text("手续费", style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp))
                        Spacer(Modifier.height(14.dp))
                        Text("费率", style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp))
                        Spacer(Modifier.height(14.dp))
                        Text("到账金额", style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp))
                    }
                    Column {
                        Text(
                            "￥" + formatAmount(state.redeem?.serviceFeeCountPrice),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                        )
                        Spacer(Modifier.height(14.dp))
                        // The rate is shown as the string it arrives in, or as an empty string
                        // when redeem or the field is null. The two amounts beside it go through
                        // formatAmount instead.
                        Text(
                            state.redeem?.serviceFeeCount ?: "",
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                        )
                        Spacer(Modifier.height(14.dp))
                        Text(
                            "￥" + formatAmount(state.redeem?.withdrawalAmount),
                            style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp)
                        )
                    }
                }
            }
            // The click handler reads the state when the button is tapped and sends a withdrawal
            // only if selectedCardId and redeem.bankCardNo are both non-null. For example, with no
            // fragment arguments selectedCardId is null, so tapping does nothing. Otherwise it
            // sends the card number, transactionAmount as a string and the id.
            CommonButton(
                "确认提现",
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 44.dp)
                    .padding(bottom = 8.dp),
                onClick = {
                    val redeem = state.redeem
                    selectedCardId?.let { id ->
                        redeem?.bankCardNo?.let { cardNo ->
                            sceneModel.dispatchThrottled(
                                WithdrawAction(cardNo, redeem.transactionAmount.toString(), id), 500
                            )
                        }
                    }
                }
            )
        }
    }
}
