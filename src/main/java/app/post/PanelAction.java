package app.post;

/** A send-post event: the topic panel's refresh/load-more (PanelToggle) or the draft sent (SendPost2). */
public abstract class PanelAction extends PostEvent {
}
