/*
 * UiEvent base extended by ExchangeEvent and ExchangeRefreshEvent.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class WithdrawEventBase implements UiEvent {
}
