/*
 * Two singleton stream events; StreamViewModel refreshes with true on show and false on hide.
 */
package app.room;

public final class StreamToggleEvent extends StreamEvent {
    public static final StreamToggleEvent hide = new StreamToggleEvent();
    public static final StreamToggleEvent show = new StreamToggleEvent();
}
