/*
 * Abstract base type that AnchorFansViewModel casts each incoming event to.
 */
package app.earnings;

import app.core.UiEvent;

public abstract class AnchorEvent implements UiEvent {
    public AnchorEvent() {
    }
}
