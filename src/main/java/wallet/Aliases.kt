package wallet

/**
 * The activity's main view model (the signed-in user and their balances, user/info) under the name
 * the wallet scenes import: ChargeScene's charge button reads the user's certification from it.
 */
typealias WalletViewModel = app.room.data.YoungModeController

/** The exchange page's view model and state (app.wallet.ui) under the names ExchangeScene imports. */
typealias ExchangeViewModel = app.wallet.ui.ExchangeViewModel2

/**
 * Another name for the same type, so both names are interchangeable in ExchangeScene.
 */
typealias ExchangeUiState = app.wallet.ui.ExchangeState

/** WithdrawScene's 确认提现: the confirmation to the card (the amount shown is the loaded figures'). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun WithdrawAction(bankNo: String, amount: String, type: Int) = app.wallet.ui.WithdrawConfirmState(bankNo, type)
