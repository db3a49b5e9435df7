/*
 * Base of this package's input events; handleEvent casts every event it receives to this type.
 */
package app.chat;

import app.core.Event;

public abstract class UiEvent implements app.core.UiEvent {
}
