/*
 * Base type that CardGameViewModel.handleEvent casts every incoming event to.
 */
package cardgame;

import app.core.UiEvent;

public abstract class GameEvent implements UiEvent {
}
