/*
 * Abstract base for room UI events; ClickRoomEvent extends it.
 */
package app.room.data;

import app.core.UiEvent;

public abstract class RoomEvent implements UiEvent {
}
