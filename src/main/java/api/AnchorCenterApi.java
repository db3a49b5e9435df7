/*
 * Declares the anchor-centre endpoints as a Retrofit service whose calls suspend through the
 * trailing Continuation and return their payload inside BaseResult. The ranking, fans-club and
 * day-detail queries post a parameter map and get PageData pages back, while month detail and the
 * centre list send no body.
 */
package api;

import com.bradetor.lantaren.library.entities.AnchorCenter;
import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Club;
import com.bradetor.lantaren.library.entities.DayDetail;
import com.bradetor.lantaren.library.entities.MonthDetail;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.WealthRank;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AnchorCenterApi {

    @POST("anchor_centre/ranking/list")
    Object queryRankingList(@Body Map<String, Object> body, Continuation<? super BaseResult<PageData<WealthRank>>> continuation);

    /**
     * The monthTime argument fills the {id} path segment, so the month value travels in the URL
     * rather than in a body.
     */
    @GET("anchor_centre/month/detail/{id}")
    Object getMonthDetail(@Path("id") String monthTime, Continuation<? super BaseResult<MonthDetail>> continuation);

    @POST("anchor_centre/fans/club")
    Object queryFansClub(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<Club>>> continuation);

    @POST("anchor_centre/day/detail")
    Object queryDayDetail(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<DayDetail>>> continuation);

    /**
     * This is a POST with neither a body nor a path parameter, and it returns a plain List rather
     * than a page.
     */
    @POST("anchor_centre/get/list")
    Object getAnchorCenterList(Continuation<? super BaseResult<List<AnchorCenter>>> continuation);
}
