/*
 * Abstract base for wallet UI events; BindCardViewModel casts every incoming event to it.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class WalletEvent implements UiEvent {}
