/*
 * Base of bank card events such as UpdateSuccessEvent; it implements Event, not UiEvent.
 */
package app.wallet.ui;

import app.core.Event;

public abstract class BankCardEventBase implements Event {
}
