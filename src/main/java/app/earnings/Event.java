/*
 * Abstract base type that AutoRefreshViewModel casts each incoming event to.
 */
package app.earnings;

import app.core.UiEvent;

public abstract class Event implements UiEvent {
    public Event() {
    }
}
