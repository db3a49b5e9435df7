/*
 * Common supertype that FansViewModel.handleEvent casts every incoming UiEvent to.
 */
package app.fans;

import app.core.UiEvent;

public abstract class FansEvent implements UiEvent {
}
