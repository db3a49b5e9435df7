/*
 * Base type for requests that StreamListViewModel turns into pager refreshes.
 */
package guild.ui;

import app.core.UiEvent;

public abstract class GuildRequest implements UiEvent {
}
