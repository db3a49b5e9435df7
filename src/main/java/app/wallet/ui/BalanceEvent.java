/*
 * Base type for balance events such as BalanceRefreshEvent; it carries no state.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class BalanceEvent implements UiEvent {
}
