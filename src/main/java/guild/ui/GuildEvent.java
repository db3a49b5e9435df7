/*
 * Base type for events handled by MemberDialogViewModel's event switch.
 */
package guild.ui;

import app.core.UiEvent;

public abstract class GuildEvent implements UiEvent {
}
