/*
 * Base type; ExchangeViewModel casts every incoming event to it.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class DiamondEvent implements UiEvent {
}
