/*
 * Base type for events handled by NameUpdateViewModel's event switch.
 */
package guild.ui;

import app.core.UiEvent;

public abstract class NameEvent implements UiEvent {
}
