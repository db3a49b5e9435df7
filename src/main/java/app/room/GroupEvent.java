/*
 * Abstract UiEvent base with no members for GroupViewModel's events.
 */
package app.room;

import app.core.UiEvent;

public abstract class GroupEvent implements UiEvent {
}
