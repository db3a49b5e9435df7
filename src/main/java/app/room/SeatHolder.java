package app.room;

import app.core.UiEvent;

/**
 * Base of the events of the seat-application list (LiveRoomViewModel casts every event to it):
 * InitStateEvent, ResetEvent (refresh, load more), AcceptEvent and CloseEvent.
 */
public abstract class SeatHolder implements UiEvent {
}
