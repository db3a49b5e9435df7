/*
 * Base type of game effects such as ShowAward, kept apart from the GameEvent inputs.
 */
package cardgame;

import app.core.Event;

public abstract class GameEffect implements Event {
}
