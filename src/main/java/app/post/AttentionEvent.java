package app.post;

import app.core.UiEvent;

/** The events of the likers list (DynamicViewModel): RefreshDynamic, LoadMoreDynamic, ClickAttentionList. */
public abstract class AttentionEvent implements UiEvent {
}
