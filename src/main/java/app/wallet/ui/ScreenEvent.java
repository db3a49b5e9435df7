/*
 * Abstract base for screen events; LoadMoreEvent2 and PullRefreshEvent2 extend it.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class ScreenEvent implements UiEvent {}
