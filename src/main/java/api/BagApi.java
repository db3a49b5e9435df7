package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.MyBagResult;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

/** The gift panel's backpack tab: the caller's backpack. */
public interface BagApi {
    /**
     * The Continuation parameter makes Retrofit treat this as a suspend call, so it must be called
     * from a coroutine.
     */
    @GET("user_backpack/query_all")
    Object loadBag(Continuation<? super BaseResult<MyBagResult>> continuation);
}
