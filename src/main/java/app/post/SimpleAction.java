/*
 * Base type for simple events; it adds nothing to Event.
 */
package app.post;

import app.core.Event;

public abstract class SimpleAction implements Event {
}
