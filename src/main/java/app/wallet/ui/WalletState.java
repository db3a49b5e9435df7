/*
 * Abstract base, an event type despite its name, for LoadMoreState and PullRefreshState.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class WalletState implements UiEvent {}
