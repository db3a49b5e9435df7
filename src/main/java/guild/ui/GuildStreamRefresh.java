/*
 * Coroutine body that asks a room's view model for a pull refresh of one stream tab. a rebinds the
 * captured list, room data, tab index and type to a new continuation. invoke runs that copy's j
 * step with the unit value.
 */
package guild.ui;

import com.bradetor.lantaren.library.entities.LiveStreamList;
import com.bradetor.lantaren.mine.guild.GuildRoomData;

public final class GuildStreamRefresh extends zg.h_2 implements eh.e_2 {
    public final GuildRoomData $guildRoomData;
    public final LiveStreamList $liveStreamList;
    public final int $tabIndex;
    public final int $type;

    public GuildStreamRefresh(LiveStreamList liveStreamList, GuildRoomData guildRoomData, int i, int i2, xg.d_2 continuation) {
        super(2, continuation);
        this.$liveStreamList = liveStreamList;
        this.$guildRoomData = guildRoomData;
        this.$tabIndex = i;
        this.$type = i2;
    }

    @Override
    public final xg.d_2 a(Object object, xg.d_2 continuation) {
        GuildRoomData guildRoomData = this.$guildRoomData;
        return new GuildStreamRefresh(this.$liveStreamList, guildRoomData, this.$tabIndex, this.$type, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        GuildStreamRefresh guildStreamRefresh = (GuildStreamRefresh) a((oh.u_2) object, (xg.d_2) object2);
        tg.n_2 unit = tg.n_2.a;
        guildStreamRefresh.j(unit);
        return unit;
    }

    @Override
    public final Object j(Object object) {
        g.a_2.D0(object);
        LiveStreamList liveStreamList = this.$liveStreamList;
        // With no stream list nothing is sent. Otherwise the list's liveRoomId, turned into a
        // string, becomes the association id of the PullRefreshAction.
        if (liveStreamList != null) {
            this.$guildRoomData.getViewModel().dispatchThrottled(new PullRefreshAction(this.$tabIndex, this.$type, String.valueOf(liveStreamList.liveRoomId)), 0L);
        }
        return tg.n_2.a;
    }
}
