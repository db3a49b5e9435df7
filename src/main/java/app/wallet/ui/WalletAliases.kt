package app.wallet.ui

// The wallet's classes under the other names its files use.

/** The exchange page's view model (金币兑换: the gold balance, exchange into diamonds). */
typealias WalletViewModel = ExchangeViewModel2

/** The exchange request (the gold to exchange). */
typealias AccountSource = ExchangeEvent

val ExchangeEvent.account: String get() = number
