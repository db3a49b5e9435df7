/*
 * Base type of the events that GuildListViewModel.handleEvent casts and dispatches on.
 */
package app.guild;

import app.core.UiEvent;

public abstract class GuildEvent implements UiEvent {
}
