/*
 * Two shared event instances that switch the guild list refresh on or off.
 */
package app.guild;

public final class RefreshToggle extends GuildEvent {
    public static final RefreshToggle stopRefresh = new RefreshToggle();
    public static final RefreshToggle startRefresh = new RefreshToggle();
}
