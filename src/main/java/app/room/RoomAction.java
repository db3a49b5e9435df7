package app.room;

import app.core.UiEvent;

/**
 * Base type for room actions such as the init and admin-click events.
 */
public abstract class RoomAction implements UiEvent {
}
