/*
 * Abstract UiEvent base with no members for StreamViewModel's events.
 */
package app.room;

import app.core.UiEvent;

public abstract class StreamEvent implements UiEvent {
}
