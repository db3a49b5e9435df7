/*
 * Base type for search events; GuildSearchStore handles only PullRefresh and LoadMore.
 */
package search;

import app.core.UiEvent;

public abstract class SearchEvent implements UiEvent {
}
