/*
 * Validates and submits one of three forms when invoked: kind 0 is registration, kind 1 is
 * password reset, and any other kind is a recharge. Each constructor slot holds a different object
 * per kind, such as a MutableState<String> for the password forms or a Navigator and
 * MutableIntState for recharge, and the casts succeed only when the caller filled the slots to
 * match. The two password forms stop at the first failed check with a toast, call the validator
 * lambda last, and dispatch their event to the LoginViewModel only when it returns true.
 */
package app.login

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.core.BaseViewModel
import app.core.Navigator
import app.dialog2.NavigationAction
import app.room.data.ChargeController
import app.room.data.ChargeState
import app.room.data.MainState
import app.room.data.ClickSubmitEvent
import app.room.data.YoungModeController
import app.util.CollectionUtils
import com.bradetor.lantaren.library.dialog.SimpleDialog
import toast.Toast

internal class FormAction(
    private val phoneOrOwner: Any?,
    private val codeOrNavigator: Any?,
    private val passwordOrController: Any?,
    confirmOrCharge: State<*>,
    private val validatorOrGoodsIndex: Any?,
    private val loginOrChannelIndex: Any?,
    private val kind: Int,
) : () -> Unit {

    private val confirmOrCharge: State<*> = confirmOrCharge

    fun handleResult() {
        when (kind) {
            0 -> {
                // 注册提交
                val phone = (phoneOrOwner as MutableState<String>).value
                val code = (codeOrNavigator as MutableState<String>).value
                val pwd = (passwordOrController as MutableState<String>).value
                val confirm = (confirmOrCharge as MutableState<String>).value

                // Checks run in this order and return on the first failure, so with every field
                // filled but confirm "abc" against password "abd", only the mismatch toast shows
                // and the validator is never called.
                if (phone.isEmpty()) {
                    Toast.show("请输入手机号码")
                    return
                }
                if (code.isEmpty()) {
                    Toast.show("请输入验证码")
                    return
                }
                if (pwd.isEmpty()) {
                    Toast.show("请输入密码")
                    return
                }
                if (confirm != pwd) {
                    Toast.show("两次输入密码不一致")
                    return
                }
                (validatorOrGoodsIndex as () -> Boolean)().let { valid ->
                    if (valid) {
                        BaseViewModel.dispatchEvent(loginOrChannelIndex as LoginViewModel, RegisterEvent(phone, pwd, code))
                    }
                }
            }
            1 -> {
                // 忘记密码提交
                val phone = (phoneOrOwner as MutableState<String>).value
                val code = (codeOrNavigator as MutableState<String>).value
                val newPwd = (passwordOrController as MutableState<String>).value
                val confirm = (confirmOrCharge as MutableState<String>).value

                if (phone.isEmpty()) {
                    Toast.show("请输入手机号码")
                    return
                }
                if (code.isEmpty()) {
                    Toast.show("请输入验证码")
                    return
                }
                if (newPwd.isEmpty()) {
                    Toast.show("请输入新密码")
                    return
                }
                if (confirm != newPwd) {
                    Toast.show("两次输入密码不一致")
                    return
                }
                (validatorOrGoodsIndex as () -> Boolean)().let { valid ->
                    if (valid) {
                        BaseViewModel.dispatchEvent(loginOrChannelIndex as LoginViewModel, ResetPasswordEvent(phone, newPwd, code))
                    }
                }
            }
            else -> {
                // 充值提交，未实名认证时提示去认证
                val userInfo = ((phoneOrOwner as YoungModeController).state.value as MainState).user
                // A null user also fails this check, so a recharge without loaded user info leads
                // to the certification dialog, whose action is NavigationAction(9, nav).
                if (userInfo?.certification != 1) {
                    val nav = codeOrNavigator as Navigator
                    nav.showDialog(SimpleDialog(
                        "您还没有实名认证，不能充值",
                        "",
                        "去认证",
                        NavigationAction(9, nav),
                        10,
                    ))
                } else {
                    val chargeCommodityList = (confirmOrCharge.value as ChargeState).options
                    val selectedCommodityId = (validatorOrGoodsIndex as MutableIntState).intValue
                    // Both selections are list indexes held in MutableIntState and resolved
                    // through CollectionUtils.getOrNull against the current ChargeState;
                    // ClickSubmitEvent is dispatched only when both the commodity and the channel
                    // resolve to non-null, and otherwise the tap does nothing.
                    val selectedCommodity = CollectionUtils.getOrNull(selectedCommodityId, chargeCommodityList)
                    if (selectedCommodity != null) {
                        val channelList = (confirmOrCharge.value as ChargeState).channels
                        val selectedPaymentChannelId = (loginOrChannelIndex as MutableIntState).intValue
                        val selectedPaymentChannel = CollectionUtils.getOrNull(selectedPaymentChannelId, channelList)
                        if (selectedPaymentChannel != null) {
                            BaseViewModel.dispatchEvent(passwordOrController as ChargeController, ClickSubmitEvent(selectedCommodity, selectedPaymentChannel))
                        }
                    }
                }
            }
        }
    }

    override fun invoke() {
        handleResult()
    }
}
