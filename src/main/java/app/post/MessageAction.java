/*
 * Base type for message events; it adds nothing to Event.
 */
package app.post;

import app.core.Event;

public abstract class MessageAction implements Event {
}
