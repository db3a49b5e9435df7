/*
 * Root type of the bag screen's events; BagViewModel casts every incoming event to it.
 */
package app.actions;

import app.core.UiEvent;

public abstract class BagEvent implements UiEvent {
}
