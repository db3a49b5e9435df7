package app.wallet.ui

// The wallet's classes under the other names its files use.

/** The exchange page's view model (金币兑换: the gold balance, exchange into diamonds). */
typealias WalletViewModel = ExchangeViewModel2

/** The exchange request (the gold to exchange). */
typealias AccountSource = ExchangeEvent

/**
 * The exchange request's number, read as account by the callers that use the AccountSource name.
 */
val ExchangeEvent.account: String get() = number

/** The card to withdraw to (added or chosen), posted to the withdraw page. */
typealias WithdrawMessage = SelectCardState

/** The withdraw page's view model. */
val com.bradetor.lantaren.wallet.account.WithdrawScene.viewModel: WithdrawViewModel get() = sceneModel

/** my_account/redeem/{number} and my_account/association_redeem/{number} under the names RedeemLoader calls. */
suspend fun api.AccountApi.getRedeem(number: String) = redeem(number)

/**
 * The guild (association) redeem call, reached as getRedeemPreview. It takes the same number path
 * segment as getRedeem.
 */
suspend fun api.AccountApi.getRedeemPreview(number: String) = redeemForAssociation(number)

/** The add-card page's view model and its request. */
typealias TransferViewModel = BindCardViewModel

/**
 * The add-card request, under the name the form builds it by.
 */
typealias BankCardInfo = AddCardEvent

/** The bank-card list's refresh (WithdrawStatusViewModel). */
val RefreshAction: BalanceRefreshEvent get() = BalanceRefreshEvent.INSTANCE

/** Hands a state change to the view model (setState), under the name the bank-card loader calls. */
fun WithdrawStatusViewModel.sendAction(reducer: (Any?) -> Any?) = setState(reducer)

/** The reply's data, or null when the server refused (its message is shown). */
fun <T> com.bradetor.lantaren.library.entities.BaseResult<T>.getOrNull(): T? =
    if (code == 200) data else { toast.Toast.show(msg ?: "请求失败"); null }

/** The gold left to exchange or withdraw, under the name 全部提现 (WithdrawAmountAction) reads. */
val ExchangeState.balance: Double? get() = residueGold

/** The guild withdrawal page's state (BalanceViewModel) under the name WithdrawAmountAction's guild mode reads. */
typealias GuildAccountState = RouteTarget

/**
 * This is the same field ExchangeState.balance reads, so WithdrawAmountAction's guild and personal
 * modes use one name.
 */
val RouteTarget.balance: Double? get() = residueGold
