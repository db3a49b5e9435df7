/*
 * Base for the guild screen's actions, so that GuildViewModel can receive them as UiEvents.
 */
package app.guild2;

import app.core.UiEvent;

public abstract class GuildEvent implements UiEvent {
}
