package app.room.data;

import app.core.Event;

/**
 * Base type for chat actions; it adds nothing to Event.
 */
public abstract class ChatAction implements Event {
}
