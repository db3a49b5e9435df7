/*
 * Abstract base for submit UI events, extended by ClickSubmitEvent.
 */
package app.room.data;

import app.core.UiEvent;

public abstract class SubmitEvent implements UiEvent {
}
