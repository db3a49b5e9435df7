/*
 * Common base for every event the room list view model handles.
 */
package app.ui.rooms;

import app.core.UiEvent;

public abstract class RoomEvent implements UiEvent {
}
