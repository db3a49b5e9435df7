package app.post;

import app.core.UiEvent;

/**
 * Base type of the events ActionHandlerViewModel handles (ClickLike, DeleteDynamic, AccountToggle,
 * AccountChanged); its handleEvent casts every incoming event to it.
 */
public abstract class PostAction implements UiEvent {
}
