/*
 * Abstract base through which this package's events are UiEvent instances.
 */
package app.lantaren.ui;

import app.core.UiEvent;

public abstract class BaseEvent implements UiEvent {
}
