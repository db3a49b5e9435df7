/*
 * Base event type for the results of a name update, such as NameUpdateSuccess.
 */
package guild.ui;

import app.core.Event;

public abstract class NameUpdateState implements Event {
    public NameUpdateState() {
    }
}
