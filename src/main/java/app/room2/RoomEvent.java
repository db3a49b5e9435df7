/*
 * Base of the room screen events that RoomViewModel.handleEvent dispatches by subtype.
 */
package app.room2;

import app.core.UiEvent;

public abstract class RoomEvent implements UiEvent {
}
