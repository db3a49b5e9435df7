/*
 * Declares the wealth and charm leaderboard endpoints as a Retrofit service; both post a parameter
 * map, suspend through the trailing Continuation and decode the same RankObj inside BaseResult.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.RankObj;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankApi {
    @POST("homepage/wealth_leaderboard")
    Object getWealthLeaderboard(@Body Map<String, Object> params, Continuation<? super BaseResult<RankObj>> continuation);

    @POST("homepage/charm_leaderboard")
    Object getCharmLeaderboard(@Body Map<String, Object> params, Continuation<? super BaseResult<RankObj>> continuation);
}
