/*
 * Base type for room messages, implementing Event rather than UiEvent.
 */
package app.room.action;

import app.core.Event;

public abstract class RoomMessage implements Event  {}
