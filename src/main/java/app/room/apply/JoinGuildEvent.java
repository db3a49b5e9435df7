/*
 * Common base of the join-guild events, so the reducer can cast any incoming UiEvent to one type.
 */
package app.room.apply;

import app.core.UiEvent;

public abstract class JoinGuildEvent implements UiEvent {

}
