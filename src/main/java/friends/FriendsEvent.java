/*
 * Base type for friends-screen events; it adds nothing to UiEvent.
 */
package friends;

import app.core.UiEvent;

public abstract class FriendsEvent implements UiEvent {
}
