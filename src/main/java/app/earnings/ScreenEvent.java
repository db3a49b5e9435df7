/*
 * Abstract base type that EarningDayViewModel casts each incoming event to.
 */
package app.earnings;

import app.core.UiEvent;

public abstract class ScreenEvent implements UiEvent {
    public ScreenEvent() {
    }
}
