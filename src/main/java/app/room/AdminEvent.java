/*
 * Abstract UiEvent base with no members; ClickAdminEvent2, ClickMuteUserEvent and LoadDataEvent
 * extend it.
 */
package app.room;

import app.core.UiEvent;

public abstract class AdminEvent implements UiEvent {
}
