/*
 * Renders the add-bank-card form and hands its input to TransferViewModel. onCreate routes the
 * view model's uiEvents to handleEvent, then sets composeBankCardForm as content. The form keeps
 * four text fields in remembered Compose state and reads the user's auth status from
 * YoungModeController's state. When that status is missing it asks for authentication through a
 * dialog. The confirm button passes the field values, the current controller state and the
 * navigator to addBankCard, while the back icon pops through the navigation scene.
 */
package com.bradetor.lantaren.wallet.account

import android.os.Bundle
import androidx.compose.foundation.background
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.scene.ktx.viewModels
import com.didi.drouter.annotation.Router
import com.bradetor.lantaren.library.base.ComposeScene
import com.bradetor.lantaren.library.base.sceneViewModel
import app.core.Navigator
import app.room.data.YoungModeController
import app.core.currentNavigator
import navigation.findNavigationScene
import navigation.observeNavigation
import app.wallet.ui.TransferViewModel
import widget.AppBar
import widget.InputField
import widget.PrimaryButton

@Router(path = "wallet/addBankCard")
class AddBankCardScene : ComposeScene() {

    /**
     * Scene-scoped TransferViewModel; the same instance is observed in onCreate and called from
     * the confirm button.
     */
    private val viewModel by viewModels<TransferViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Events that addBankCard emits reach handleEvent through this subscription, which is set
        // up once per creation.
        observeNavigation(viewModel.uiEvents) { event -> handleEvent(event) }
        setContent { composeBankCardForm() }
    }

    /**
     * Both parameters default to scene-provided instances, so the call in onCreate needs no
     * arguments; passing them in lets the form run against other controllers or navigators.
     */
    @Composable
    fun composeBankCardForm(
        youngModeController: YoungModeController = sceneViewModel(),
        navigator: Navigator = currentNavigator()
    ) {
        // Each field lives in remembered state, so typed text survives recomposition but starts
        // empty whenever the form enters composition again.
        val accountName = remember { mutableStateOf("") }
        val cardNumber = remember { mutableStateOf("") }
        val reservedPhone = remember { mutableStateOf("") }
        val bankName = remember { mutableStateOf("") }

        // collectAsState recomposes the form whenever the controller state changes, which
        // re-evaluates isAuth below.
        val mainState = youngModeController.state.collectAsState()
        // Only an authStatus of exactly 1 counts as authenticated; a null userInfo or any other
        // value, such as 0, gives false and triggers the dialog.
        val isAuth = mainState.value.userInfo?.authStatus == 1
        // 未实名认证时弹出认证对话框
        if (!isAuth) LaunchedEffect(Unit) {
            // Asked once when the form shows unauthenticated (not again on each redraw). The
            // dialog's callback pops the navigator.
            navigator.showDialog(AuthDialog { navigator.pop() })
        }

        Column {
            // The back icon pops via the navigation scene found for this scene, not via the
            // navigator used by the dialog; the safe call makes it a no-op when none is found.
            AppBar("添加银行卡", onNavigationIconClick = {
                findNavigationScene(this@AddBankCardScene)?.pop()
            }, actions = {})
            Spacer(Modifier.height(26.dp))

            Row(
                modifier = Modifier.padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label takes 30% of the available width and is right-aligned so labels of
                // different lengths line up against their inputs; the same pattern repeats in each
                // row.
                Text(
                    "账户姓名",
                    modifier = Modifier.fillMaxWidth(0.3f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                )
                // Modifier order matters: the first start padding leaves a 13dp gap outside the
                // pill, clip and background then draw the rounded light-blue pill, and the second
                // start padding insets the text 10dp inside it.
                InputField(
                    accountName,
                    "请输入",
                    Modifier
                        .height(32.dp)
                        .padding(start = 13.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFE9F3FD))
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
                    false, false, false, false,
                    placeholderStyle = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFFA8D3FF),
                        fontSize = 10.sp
                    ),
                    textStyle = TextStyle(color = Color(0xFFA8D3FF))
                )
            }
            Spacer(Modifier.height(14.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "卡号",
                    modifier = Modifier.fillMaxWidth(0.3f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                )
                // Same row layout as the name field; the first positional flag is true here and
                // for the phone field, false for name and bank.
                InputField(
                    cardNumber,
                    "请输入",
                    Modifier
                        .height(32.dp)
                        .padding(start = 13.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFE9F3FD))
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
                    true, false, false, false,
                    placeholderStyle = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFFA8D3FF),
                        fontSize = 10.sp
                    ),
                    textStyle = TextStyle(color = Color(0xFFA8D3FF))
                )
            }
            Spacer(Modifier.height(14.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "开户行",
                    modifier = Modifier.fillMaxWidth(0.3f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                )
                // Bank name sits third on screen and is also passed before the phone number to
                // addBankCard, so screen order and argument order match.
                InputField(
                    bankName,
                    "请输入",
                    Modifier
                        .height(32.dp)
                        .padding(start = 13.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFE9F3FD))
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
                    false, false, false, false,
                    placeholderStyle = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFFA8D3FF),
                        fontSize = 10.sp
                    ),
                    textStyle = TextStyle(color = Color(0xFFA8D3FF))
                )
            }
            // A wider gap separates the name, card and bank rows from the phone row.
            Spacer(Modifier.height(28.dp))

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "预留手机号",
                    modifier = Modifier.fillMaxWidth(0.3f),
                    textAlign = TextAlign.End,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp)
                )
                InputField(
                    reservedPhone,
                    "请输入",
                    Modifier
                        .height(32.dp)
                        .padding(start = 13.dp)
                        .clip(RoundedCornerShape(20.dp))
                        .background(Color(0xFFE9F3FD))
                        .padding(start = 10.dp)
                        .fillMaxWidth(),
                    true, false, false, false,
                    placeholderStyle = MaterialTheme.typography.bodyMedium.copy(
                        color = Color(0xFFA8D3FF),
                        fontSize = 10.sp
                    ),
                    textStyle = TextStyle(color = Color(0xFFA8D3FF))
                )
            }
            Spacer(Modifier.height(14.dp))

            Box(Modifier.fillMaxWidth()) {
                // Field values are read when the button is clicked, not when it was composed;
                // nothing is checked here, so empty strings pass through to addBankCard unchanged.
                PrimaryButton(
                    "确认添加",
                    Modifier.width(160.dp).align(Alignment.Center),
                    onClick = {
                        viewModel.addBankCard(
                            mainState.value,
                            navigator,
                            accountName.value,
                            cardNumber.value,
                            bankName.value,
                            reservedPhone.value
                        )
                    }
                )
            }

            // Static hint under the button; it is not tied to any field state.
            Text(
                "*请添加自己实名认证的身份信息的银行卡号，以免提现申请失败。",
                modifier = Modifier.padding(top = 22.dp).fillMaxWidth().padding(horizontal = 20.dp),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium.copy(color = Color(0xFF9793A1), fontSize = 10.sp)
            )
        }
    }
}
