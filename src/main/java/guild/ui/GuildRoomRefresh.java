/*
 * Coroutine body that asks the guild view model for a pull refresh of one room tab. a builds a
 * fresh instance with the same captured values bound to a new continuation. invoke builds that
 * instance and runs its j step with the unit value. j dispatches the request only when an
 * association id is present.
 */
package guild.ui;

import com.bradetor.lantaren.mine.guild.GuildData;

public final class GuildRoomRefresh extends zg.h_2 implements eh.e_2 {
    public final String $associationId;
    public final GuildData $guildData;
    public final int $tabIndex;
    public final int $type;

    public GuildRoomRefresh(String str, GuildData guildData, int i, int i2, xg.d_2 continuation) {
        super(2, continuation);
        this.$associationId = str;
        this.$guildData = guildData;
        this.$tabIndex = i;
        this.$type = i2;
    }

    @Override
    public final xg.d_2 a(Object object, xg.d_2 continuation) {
        GuildData guildData = this.$guildData;
        return new GuildRoomRefresh(this.$associationId, guildData, this.$tabIndex, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        GuildRoomRefresh guildRoomRefresh = (GuildRoomRefresh) a((oh.u_2) object, (xg.d_2) object2);
        tg.n_2 unit = tg.n_2.a;
        guildRoomRefresh.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object object) {
        g.a_2.D0(object);
        String str = this.$associationId;
        if (str != null) {
            // Nothing is dispatched when the association id is null. PullRefreshRequest takes its
            // arguments as tabIndex, type, id.
            this.$guildData.getGuildViewModel().dispatchThrottled(new PullRefreshRequest(this.$tabIndex, this.$type, str), 0L);
        }
        return tg.n_2.a;
    }
}
