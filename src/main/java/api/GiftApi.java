package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Gift;
import com.bradetor.lantaren.library.entities.GiftSpec;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

/** The gift panel's lists: the gifts with their prices, and the counts a gift can be given in. */
public interface GiftApi {
    /**
     * Both calls suspend through their Continuation parameter, so call them from a coroutine.
     */
    @GET("live_room/get_all_gift")
    Object loadGifts(Continuation<? super BaseResult<List<Gift>>> continuation);

    /**
     * The path is relative and resolves against the Retrofit base URL.
     */
    @GET("live_room/get_give_gift")
    Object loadList(Continuation<? super BaseResult<List<GiftSpec>>> continuation);
}
