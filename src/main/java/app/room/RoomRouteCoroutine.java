/*
 * Coroutine body that reads the current RoomDetail from a RoomPresenter's state flow. Depending on
 * roleSource.j() and two further states, it sends an init event carrying the room id and group id
 * to one of two view models. With no room detail, or when neither case fits, it sends nothing.
 */
package app.room;

import app.core.BaseViewModel;
import app.core.UiEvent;
import app.room.action.ChatControllerState;
import app.room.action.RoomPresenter;
import com.bradetor.lantaren.library.entities.RoomDetail;
import app.earnings2.l3_2;

public final class RoomRouteCoroutine extends zg.h_2 implements eh.e_2 {
    public final RoomPresenter roomFlow;
    public final a0.f0_2 roleSource;
    public final l3_2 jmap;
    public final l3_2 jmap2;
    public final RouteTarget jmap3;
    public final RouteTargetAlt jmap4;

    public RoomRouteCoroutine(RoomPresenter room, a0.f0_2 role, RouteTarget joinTarget, RouteTargetAlt adminTarget, l3_2 mute, l3_2 admin, xg.d_2 cont) {
        super(2, cont);
        roomFlow = room;
        roleSource = role;
        jmap3 = joinTarget;
        jmap4 = adminTarget;
        jmap = mute;
        jmap2 = admin;
    }

    @Override
    public final xg.d_2 a(Object o, xg.d_2 cont) {
        // Copies all six inputs into a new instance bound to the given continuation; invoke runs j
        // on that copy.
        return new RoomRouteCoroutine(roomFlow, roleSource, jmap3, jmap4, jmap, jmap2, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((RoomRouteCoroutine) a((oh.u_2) scope, (xg.d_2) cont)).j(tg.n_2.a);
    }

    @Override
    public final Object j(Object o) {
        g.a_2.D0(o);
        RoomDetail roomDetail = ((ChatControllerState) roomFlow.stateFlow.getValue()).roomDetail;
        tg.n_2 unit = tg.n_2.a;
        if(roomDetail == null) {
            return unit;
        } else {
            String groupId = roomDetail.liveRoomGroupId;
            long roomId = roomDetail.liveRoomId;
            a0.f0_2 roleSource = this.roleSource;
            BaseViewModel vm2;
            UiEvent event;
            // A value of 0 from roleSource.j(), together with an OnlineListUiState that is not
            // refreshing, sends InitRoomEvent to jmap3.
            if(roleSource.j() == 0 && !((OnlineListUiState) jmap.getValue()).isRefreshing) {
                event = new InitRoomEvent(roomId, groupId);
                vm2 = jmap3;
            } else {
                // Otherwise, only a j() of 1 with a disabled AdminState sends InitStateEvent to
                // jmap4; for example, j() of 0 while refreshing reaches this check and returns
                // without sending.
                if(roleSource.j() != 1 || ((AdminState) jmap2.getValue()).enabled) {
                    return unit;
                }
                event = new InitStateEvent(roomId, groupId);
                vm2 = jmap4;
            }
            BaseViewModel.dispatchEvent(vm2, event);
            return unit;
        }
    }
}
