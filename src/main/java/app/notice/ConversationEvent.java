/*
 * Base type for notice screen events; NoticeStore.handleEvent casts every incoming event to it.
 */
package app.notice;

import app.core.UiEvent;

public abstract class ConversationEvent implements UiEvent {
}
