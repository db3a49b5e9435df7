/*
 * Base implementing Event for WithdrawRefreshEvent; separate from the UiEvent-based
 * WithdrawEventBase.
 */
package app.wallet.ui;

import app.core.Event;

public abstract class WithdrawEvent implements Event {
}
