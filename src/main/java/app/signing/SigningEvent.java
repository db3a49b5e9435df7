/*
 * Base type for the events that SigningMachine accepts; its handler casts every incoming UiEvent
 * to it.
 */
package app.signing;

import app.core.UiEvent;

public abstract class SigningEvent implements UiEvent {
}
