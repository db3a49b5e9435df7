/*
 * Marker base type for the events that BrieflyViewModel casts incoming events to and dispatches
 * on.
 */
package app.briefly.ui;

import app.core.UiEvent;

public abstract class BaseEvent implements UiEvent {
}
