/*
 * Event with no data, used as a singleton; the reducer matches it by equality to start the
 * apply-status load.
 */
package app.room.apply;

public final class GuildLoadEvent extends JoinGuildEvent {
    public final static GuildLoadEvent INSTANCE = new GuildLoadEvent();

}
