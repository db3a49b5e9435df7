/*
 * The common UiEvent supertype that FeedHost casts each incoming event to.
 */
package app.post;

import app.core.UiEvent;

public abstract class PostEvent implements UiEvent {
}
