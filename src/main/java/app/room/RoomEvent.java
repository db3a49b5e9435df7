package app.room;

import app.core.UiEvent;

/**
 * Base type for the events that MusicViewModel casts to and dispatches on.
 */
public abstract class RoomEvent implements UiEvent {
}
