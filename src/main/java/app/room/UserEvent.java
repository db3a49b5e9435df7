/*
 * Abstract UiEvent base with no members for ClickInviteEvent, InitRoomEvent and
 * InviteDismissEvent.
 */
package app.room;

import app.core.UiEvent;

public abstract class UserEvent implements UiEvent {
}
