/*
 * Marker base type for guild screen actions passed as UI events.
 */
package guild.ui;

import app.core.UiEvent;

public abstract class GuildAction implements UiEvent {
}
