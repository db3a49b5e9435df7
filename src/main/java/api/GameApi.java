/*
 * Declares the game endpoints as a Retrofit service whose calls suspend through a trailing
 * Continuation and return their payload inside BaseResult. Info, rules and jackpot are GETs keyed
 * by a String type in the path, records page through PageData, and the lottery and winners calls
 * post a parameter map and get plain Lists back. Two routes are each declared twice under
 * different method names, and both copies of each send the same request.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.GameAward;
import com.bradetor.lantaren.library.entities.GameHistory;
import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameState;
import com.bradetor.lantaren.library.entities.GameWinner;
import com.bradetor.lantaren.library.entities.PageData;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GameApi {

    /**
     * The type string fills the path exactly as given, so getGameInfo, getRegulation and
     * getJackpot all take the same key for a game.
     */
    @GET("games/info/{type}")
    Object getGameInfo(@Path("type") String type, Continuation<? super BaseResult<GameInfo>> continuation);

    @GET("games/get_status")
    Object getGameStatus(Continuation<? super BaseResult<List<GameState>>> continuation);

    @POST("games/record")
    Object queryGameRecords(@Body Map<String, Object> params, Continuation<? super BaseResult<PageData<GameHistory>>> continuation);

    @GET("games/regulation/{type}")
    Object getRegulation(@Path("type") String type, Continuation<? super BaseResult<String>> continuation);

    @GET("games/jackpot/{type}")
    Object getJackpot(@Path("type") String type, Continuation<? super BaseResult<List<GameAward>>> continuation);

    @POST("games/exchange_ticket")
    Object exchangeTicket(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The progress value arrives as a Float payload, and getProbability sends this identical GET.
     */
    @GET("games/progress_bar")
    Object getProgressBar(Continuation<? super BaseResult<Float>> continuation);

    @POST("games/winners")
    Object getWinners(@Body Map<String, Object> body, Continuation<? super BaseResult<List<GameWinner>>> continuation);

    /**
     * Returns a List of GameAward, and getCounts sends this identical POST.
     */
    @POST("games/lottery")
    Object lottery(@Body Map<String, Object> body, Continuation<? super BaseResult<List<GameAward>>> continuation);

    /** lottery under the name shake-the-tree's play (LoadGameCountCoroutine) calls. */
    @POST("games/lottery")
    Object getCounts(@Body Map<String, Object> body, Continuation<? super BaseResult<List<GameAward>>> continuation);

    /** getProgressBar under the name shake-the-tree's play calls. */
    @GET("games/progress_bar")
    Object getProbability(Continuation<? super BaseResult<Float>> continuation);
}
