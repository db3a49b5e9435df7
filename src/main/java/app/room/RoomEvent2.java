/*
 * Abstract UiEvent base, with no members, for the events RoomInitViewModel handles.
 */
package app.room;

import app.core.UiEvent;

public abstract class RoomEvent2 implements UiEvent {
}
