/*
 * Common base for the disc screen's actions, so that DiscGameViewModel.handleEvent can receive
 * them as UiEvents.
 */
package app.disc;

import app.core.UiEvent;

public abstract class DiscGameAction implements UiEvent {
}
