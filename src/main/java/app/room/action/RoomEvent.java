/*
 * Base type for room screen events, handled as UiEvent values.
 */
package app.room.action;

import app.core.UiEvent;

public abstract class RoomEvent implements UiEvent {}
