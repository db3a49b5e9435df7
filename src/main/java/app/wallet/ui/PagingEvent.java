/*
 * Base of PullRefreshEvent and LoadMoreEvent, each of which carries a tab index and id.
 */
package app.wallet.ui;

import app.core.UiEvent;

public abstract class PagingEvent implements UiEvent {
}
