/*
 * Two singleton group events; GroupViewModel reloads with isInitialLoad true on on and false on
 * off.
 */
package app.room;

public final class GroupToggleEvent extends GroupEvent {
    public static final GroupToggleEvent off = new GroupToggleEvent();
    public static final GroupToggleEvent on = new GroupToggleEvent();
}
