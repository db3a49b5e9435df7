package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Classify;
import com.bradetor.lantaren.library.entities.EnterRoomResult;
import com.bradetor.lantaren.library.entities.KickedListResult;
import com.bradetor.lantaren.library.entities.MusicListResult;
import com.bradetor.lantaren.library.entities.OnlineUser;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.RecommendRoom;
import com.bradetor.lantaren.library.entities.Room;
import com.bradetor.lantaren.library.entities.RoomDetail;
import com.bradetor.lantaren.library.entities.RoomUser;
import com.bradetor.lantaren.library.entities.SeatInfo;

import java.util.List;
import java.util.Map;

import ni.o_2;
import ni.p_2;
import ni.s_2;
import ni.t_2;

/**
 * Each method is a suspending call: the last parameter is the continuation, and the Object return
 * is either the result or a suspension marker.
 */
public interface RoomApi {

    /**
     * Takes no arguments; the channel list is fetched with a bare GET.
     */
    @ni.f_2("live/streaming/getLives/channel")
    Object getClassifyList(xg.d_2<? super BaseResult<List<Classify>>> continuation);

    /**
     * Map-based methods send the map as the request body, so keys must match what the server
     * expects.
     */
    @o_2("live/streaming/hot/page")
    Object getHotRooms(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<Room>>> continuation);

    /**
     * Unlike the hot list, this returns a plain List rather than a PageData page.
     */
    @o_2("live/streaming/voluntarily/page")
    Object getVoluntarilyRooms(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<List<Room>>> continuation);

    @o_2("live_room_setting/recommend")
    Object getRecommendRooms(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<RecommendRoom>>> continuation);

    @o_2("live_room/user_online")
    Object getOnlineUsers(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<OnlineUser>>> continuation);

    @o_2("live_room/get_admin_list")
    Object getAdminList(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<OnlineUser>>> continuation);

    /**
     * State-changing room actions here use the p_2 verb instead of o_2; switching the annotation
     * changes the HTTP method sent.
     */
    @p_2("live_room/set_admin")
    Object setAdmin(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @p_2("live_room/prohibition")
    Object setProhibition(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room/get_prohibition_list")
    Object getProhibitionList(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<List<OnlineUser>>> continuation);

    /**
     * Kicked users come back wrapped in KickedListResult, not in PageData.
     */
    @o_2("live_room/get_kick_out_list")
    Object getKickOutList(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<KickedListResult>> continuation);

    @o_2("live_room/into_room")
    Object enterRoom(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<EnterRoomResult>> continuation);

    @p_2("live_room_setting/quit_room")
    Object quitRoom(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @p_2("live_room/lock_room")
    Object lockRoom(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @p_2("live_room/kick_out_room")
    Object kickOutRoom(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room/delete_apply")
    Object deleteApply(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room/get_apply_for_list")
    Object getApplyList(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<OnlineUser>>> continuation);

    @o_2("live_room/view_user")
    Object getViewUser(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<OnlineUser>> continuation);

    @o_2("homepage/wealth_leaderboard_livestream")
    Object getWealthLeaderboard(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<RoomUser>>> continuation);

    /**
     * liveRoomId goes into the query string here, but into the path for getRoomDetail below.
     */
    @ni.f_2("live_room_seat/get_seat_info")
    Object getSeatInfo(@t_2("liveRoomId") long liveRoomId, xg.d_2<? super BaseResult<List<SeatInfo>>> continuation);

    /**
     * The braces in the path are filled from the s_2 parameter of the same name; renaming one
     * without the other breaks the call.
     */
    @ni.f_2("live_room/room_detail/{liveRoomId}")
    Object getRoomDetail(@s_2("liveRoomId") long liveRoomId, xg.d_2<? super BaseResult<RoomDetail>> continuation);

    /**
     * User and admin seat operations share the p_2 verb, while mic and switch operations use o_2.
     */
    @p_2("live_room_seat/user_operate")
    Object operateUser(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @p_2("live_room_seat/admin_operate")
    Object operateAdmin(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room_seat/mic_operate")
    Object operateMic(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room_seat/switch_seat")
    Object switchSeat(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room/clear_value")
    Object clearValue(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("live_room/music")
    Object getMusicList(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<MusicListResult>> continuation);
}
