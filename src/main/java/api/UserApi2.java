/*
 * Declares the user profile, social, level, backpack, red envelope and visitor endpoints as
 * Retrofit suspend functions, each ending with a Continuation and returning Object. Identifiers
 * travel in three ways: the request body map, a Query parameter or a Path segment. The annotations
 * on each method decide which one is used. Responses are decoded into the model named inside
 * BaseResult, so two methods that share a path can still yield different types.
 */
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

import kotlin.coroutines.Continuation;
import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi2 {

    /**
     * The Multipart marker combined with a Part sends the profile as a multipart body rather than as
     * a map.
     */
    @Multipart
    @POST("user/update/profile")
    Object updateProfile(@Part MultipartBody.Part body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Takes no parameters and returns the muted states as an unpaged List.
     */
    @GET("user/get_muted")
    Object getMutedUsers(Continuation<? super BaseResult<List<UserMuteState>>> continuation);

    /**
     * Has the same path and query as getUserInfoSimplified and differs only in the model the
     * response is decoded into. Choosing either one costs the same request.
     */
    @GET("user/info")
    Object getUserInfo(@Query("account") String account, Continuation<? super BaseResult<UserInfo>> continuation);

    @POST("user/update")
    Object updateUser(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    @GET("user/info")
    Object getUserInfoSimplified(@Query("account") String account, Continuation<? super BaseResult<UserInfoSimplify>> continuation);

    /**
     * The friend, fans and follow lists, like the visitors list, all share a map body and decode
     * into PageData of BasicUserInfo.
     */
    @POST("friend/get_info")
    Object getFriendInfo(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    @POST("follow/get_fans_info")
    Object getFansInfo(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    @POST("follow/get_follow_info")
    Object getFollowInfo(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    /**
     * Follows the account, or unfollows it when it is followed already. The account is placed in
     * the path, so it must not contain path separators.
     */
    @PUT("follow/{account}")
    Object toggleFollow(@Path("account") String account, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The int type becomes a path segment, so type 2 requests my_account/get_level/2.
     */
    @GET("my_account/get_level/{type}")
    Object getLevelInfo(@Path("type") int type, Continuation<? super BaseResult<LevelInfo>> continuation);

    /**
     * The backpack query takes no parameters and returns one MyBagResult.
     */
    @GET("user_backpack/query_all")
    Object getBag(Continuation<? super BaseResult<MyBagResult>> continuation);

    /**
     * This is the only endpoint here whose payload is typed as String.
     */
    @POST("red_envelope/send")
    Object sendRedEnvelope(@Body Map<String, Object> map, Continuation<? super BaseResult<String>> continuation);

    @POST("common/reward")
    Object reward(@Body Map<String, Object> map, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The query and collect calls both put the envelope id into the path and differ only in the
     * path prefix and the result type.
     */
    @GET("red_envelope/query/{id}")
    Object queryRedEnvelope(@Path("id") String id, Continuation<? super BaseResult<RedPacketInfo>> continuation);

    @GET("red_envelope/collect/{id}")
    Object collectRedEnvelope(@Path("id") String id, Continuation<? super BaseResult<Object>> continuation);

    @POST("visitors/get_list")
    Object getVisitors(@Body Map<String, Object> map, Continuation<? super BaseResult<PageData<BasicUserInfo>>> continuation);

    /**
     * account is a query parameter although the verb is PUT.
     */
    @PUT("visitors/add")
    Object addVisitor(@Query("account") String account, Continuation<? super BaseResult<Object>> continuation);
}
