/*
 * Declares the live room endpoints as Retrofit suspend functions. Each method takes the Kotlin
 * Continuation as its last parameter and returns Object, which holds either the decoded BaseResult
 * or the coroutine suspension marker. Most calls send a caller-built String-to-Object map as the
 * body, so the field names the server expects are set by callers and are not checked here. Paths
 * are relative and resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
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

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RoomApi {

    /**
     * Takes nothing but the continuation, and the channels arrive as a plain List without paging.
     */
    @GET("live/streaming/getLives/channel")
    Object getClassifyList(Continuation<? super BaseResult<List<Classify>>> continuation);

    /**
     * Hot rooms come back wrapped in PageData, while the voluntarily endpoint below returns a bare
     * List. The two results therefore need different handling even though both take the same kind
     * of map body.
     */
    @POST("live/streaming/hot/page")
    Object getHotRooms(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<Room>>> continuation);

    @POST("live/streaming/voluntarily/page")
    Object getVoluntarilyRooms(@Body Map<String, Object> map, Continuation<? super BaseResult<List<Room>>> continuation);

    /**
     * Recommendations use the live_room_setting prefix and decode into RecommendRoom rather than
     * Room.
     */
    @POST("live_room_setting/recommend")
    Object getRecommendRooms(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<RecommendRoom>>> continuation);

    /**
     * The online list and the admin list below both decode into PageData of OnlineUser, so one
     * OnlineUser model has to fit both responses.
     */
    @POST("live_room/user_online")
    Object getOnlineUsers(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<OnlineUser>>> continuation);

    @POST("live_room/get_admin_list")
    Object getAdminList(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<OnlineUser>>> continuation);

    /**
     * State-changing room actions here use the PUT verb instead of POST; switching the annotation
     * changes the HTTP method sent.
     */
    @PUT("live_room/set_admin")
    Object setAdmin(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * A BaseResult of Object leaves the payload without a specific model, as with every action
     * method typed this way here.
     */
    @PUT("live_room/prohibition")
    Object setProhibition(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Unlike the online and admin lists, the prohibition list is decoded as an unpaged List.
     */
    @POST("live_room/get_prohibition_list")
    Object getProhibitionList(@Body Map<String, Object> map, Continuation<? super BaseResult<List<OnlineUser>>> continuation);

    /**
     * The kicked list has its own result type instead of PageData.
     */
    @POST("live_room/get_kick_out_list")
    Object getKickOutList(@Body Map<String, Object> map, Continuation<? super BaseResult<KickedListResult>> continuation);

    /**
     * Entering uses POST under live_room and returns an EnterRoomResult, while quitting below uses
     * PUT under live_room_setting and returns no typed payload.
     */
    @POST("live_room/into_room")
    Object enterRoom(@Body Map<String, Object> map, Continuation<? super BaseResult<EnterRoomResult>> continuation);

    @PUT("live_room_setting/quit_room")
    Object quitRoom(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @PUT("live_room/lock_room")
    Object lockRoom(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @PUT("live_room/kick_out_room")
    Object kickOutRoom(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Deleting an application is sent as POST, as are clear_value and the mic and switch seat
     * calls.
     */
    @POST("live_room/delete_apply")
    Object deleteApply(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Applications come back in the same paged OnlineUser shape as the online and admin lists.
     */
    @POST("live_room/get_apply_for_list")
    Object getApplyList(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<OnlineUser>>> continuation);

    @POST("live_room/view_user")
    Object getViewUser(@Body Map<String, Object> map, Continuation<? super BaseResult<OnlineUser>> continuation);

    /**
     * The leaderboard lives under the homepage prefix and pages RoomUser entries rather than
     * OnlineUser.
     */
    @POST("homepage/wealth_leaderboard_livestream")
    Object getWealthLeaderboard(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<RoomUser>>> continuation);

    /**
     * The room id goes into the query string, so liveRoomId 42 requests
     * live_room_seat/get_seat_info?liveRoomId=42, whereas getRoomDetail puts the same id into the
     * path.
     */
    @GET("live_room_seat/get_seat_info")
    Object getSeatInfo(@Query("liveRoomId") long liveRoomId, Continuation<? super BaseResult<List<SeatInfo>>> continuation);

    /**
     * The braces in the path are filled from the Path parameter of the same name; renaming one
     * without the other breaks the call.
     */
    @GET("live_room/room_detail/{liveRoomId}")
    Object getRoomDetail(@Path("liveRoomId") long liveRoomId, Continuation<? super BaseResult<RoomDetail>> continuation);

    /**
     * User and admin seat operations share the PUT verb, while mic and switch operations use POST.
     */
    @PUT("live_room_seat/user_operate")
    Object operateUser(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @PUT("live_room_seat/admin_operate")
    Object operateAdmin(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @POST("live_room_seat/mic_operate")
    Object operateMic(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @POST("live_room_seat/switch_seat")
    Object switchSeat(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @POST("live_room/clear_value")
    Object clearValue(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The music list is fetched with POST and decoded into its own MusicListResult type.
     */
    @POST("live_room/music")
    Object getMusicList(@Body Map<String, Object> map, Continuation<? super BaseResult<MusicListResult>> continuation);
}
