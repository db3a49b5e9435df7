package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.BasicUserInfo;
import com.bradetor.lantaren.library.entities.LevelInfo;
import com.bradetor.lantaren.library.entities.MyBagResult;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.RedPacketInfo;
import com.bradetor.lantaren.library.entities.UserInfo;
import com.bradetor.lantaren.library.entities.UserInfoSimplify;
import com.bradetor.lantaren.library.entities.UserMuteState;

import java.util.List;
import java.util.Map;

import ni.o_2;
import ni.p_2;
import ni.q_2;
import ni.s_2;
import ni.t_2;

import xh.d0_2;

/**
 * The body-map methods here post their map as the request body, just like RoomApi does.
 */
public interface UserApi2 {

    /**
     * The l_2 marker combined with a q_2 part sends the profile as a multipart body rather than as
     * a map.
     */
    @ni.l_2
    @o_2("user/update/profile")
    Object updateProfile(@q_2 d0_2 body, xg.d_2<? super BaseResult<Object>> continuation);

    @ni.f_2("user/get_muted")
    Object getMutedUsers(xg.d_2<? super BaseResult<List<UserMuteState>>> continuation);

    @ni.f_2("user/info")
    Object getUserInfo(@t_2("account") String account, xg.d_2<? super BaseResult<UserInfo>> continuation);

    @o_2("user/update")
    Object updateUser(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    /**
     * This hits the same path as getUserInfo and differs only in how the response is parsed.
     */
    @ni.f_2("user/info")
    Object getUserInfoSimplified(@t_2("account") String account, xg.d_2<? super BaseResult<UserInfoSimplify>> continuation);

    @o_2("friend/get_info")
    Object getFriendInfo(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    @o_2("follow/get_fans_info")
    Object getFansInfo(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    @o_2("follow/get_follow_info")
    Object getFollowInfo(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    /**
     * The account is placed in the path, so it must not contain path separators.
     */
    @p_2("follow/{account}")
    Object unfollow(@s_2("account") String account, xg.d_2<? super BaseResult<Object>> continuation);

    /**
     * type is an int path segment; LevelStateStore loads three such levels.
     */
    @ni.f_2("my_account/get_level/{type}")
    Object getLevelInfo(@s_2("type") int type, xg.d_2<? super BaseResult<LevelInfo>> continuation);

    @ni.f_2("user_backpack/query_all")
    Object getBag(xg.d_2<? super BaseResult<MyBagResult>> continuation);

    /**
     * Returns a String payload, unlike the other write calls, which return Object.
     */
    @o_2("red_envelope/send")
    Object sendRedEnvelope(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<String>> continuation);

    @o_2("common/reward")
    Object reward(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<Object>> continuation);

    @ni.f_2("red_envelope/query/{id}")
    Object queryRedEnvelope(@s_2("id") String id, xg.d_2<? super BaseResult<RedPacketInfo>> continuation);

    @ni.f_2("red_envelope/collect/{id}")
    Object collectRedEnvelope(@s_2("id") String id, xg.d_2<? super BaseResult<Object>> continuation);

    @o_2("visitors/get_list")
    Object getVisitors(@ni.a_2 Map<String, Object> map, xg.d_2<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    /**
     * account is a query parameter although the verb is p_2.
     */
    @p_2("visitors/add")
    Object addVisitor(@t_2("account") String account, xg.d_2<? super BaseResult<Object>> continuation);
}
