package app.post;

import app.core.UiEvent;

/** The events FeedViewModel handles. */
public abstract class FeedEvent implements UiEvent {
}
