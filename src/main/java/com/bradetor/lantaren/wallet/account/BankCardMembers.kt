package com.bradetor.lantaren.wallet.account

import app.core.Navigator
import app.wallet.ui.AddCardEvent
import app.wallet.ui.BindCardViewModel
import app.wallet.ui.UpdateSuccessEvent
import com.bradetor.lantaren.library.entities.UserInfo
import e6.NavUtils
import kotlinx.coroutines.flow.Flow
import toast.Toast

// What AddBankCardScene reads from its view model and the user, under the names it uses.

/** 1 when the user is real-name certified (UserInfo.certification). */
val UserInfo.authStatus: Int? get() = certification

/** The add-card page's effects. */
@Suppress("UNCHECKED_CAST")
val BindCardViewModel.uiEvents: Flow<Any> get() = effectFlow as Flow<Any>

/**
 * 确认添加: every field must be filled in (the card number and phone are digits); then the card is
 * sent (AddCardEvent -> BindBankCardAction, my_account/add_bank_card_no).
 */
@Suppress("UNUSED_PARAMETER")
fun BindCardViewModel.addBankCard(mainState: Any?, navigator: Navigator, name: String, cardNo: String, bankName: String, phone: String) {
    // Checks run in field order, so only the first blank field gets a toast; a field of spaces
    // counts as blank. The name and bank are trimmed before sending, while the card number and
    // phone go as typed.
    when {
        name.isBlank() -> Toast.show("请输入账户姓名")
        cardNo.isBlank() -> Toast.show("请输入卡号")
        bankName.isBlank() -> Toast.show("请输入开户行")
        phone.isBlank() -> Toast.show("请输入预留手机号")
        else -> dispatch(AddCardEvent(name.trim(), cardNo, bankName.trim(), phone))
    }
}

/** A card bound: the page closes with its number, which the withdraw page takes as its card. */
fun AddBankCardScene.handleEvent(event: Any) {
    // Any other event is ignored. The toast is shown first, then the scene pops with the bound
    // card's number as its result.
    if (event is UpdateSuccessEvent) {
        Toast.show("添加成功")
        NavUtils.popScene(this, event.bankNo)
    }
}
