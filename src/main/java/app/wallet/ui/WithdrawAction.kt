package app.wallet.ui

import app.core.UiEvent

/** The withdraw page's events (WithdrawViewModel): load the figures, pick a card, confirm. */
abstract class WithdrawAction : UiEvent

/** Same as WithdrawAction, under the name its events extend. */
abstract class WithdrawScreenEvent : WithdrawAction()
