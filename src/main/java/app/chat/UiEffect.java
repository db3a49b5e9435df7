/*
 * Base for effects such as ShowRedPacketDialog, kept apart from UiEvent inputs.
 */
package app.chat;

import app.core.Event;

public abstract class UiEffect implements Event {
}
