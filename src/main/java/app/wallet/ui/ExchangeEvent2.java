/*
 * Abstract base event type for the exchange screen; ReloadEvent extends it.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class  ExchangeEvent2 implements UiEvent {

}
