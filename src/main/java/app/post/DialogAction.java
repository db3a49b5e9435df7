/*
 * Base type for dialog events; it adds nothing to Event.
 */
package app.post;

import app.core.Event;

public abstract class DialogAction implements Event {
}
