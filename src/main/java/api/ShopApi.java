/*
 * Declares the shop and attire endpoints as a Retrofit service whose calls suspend through a
 * trailing Continuation and return their payload inside BaseResult. Purchases and wearing post a
 * parameter map, while the listings are GETs without arguments.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.QueryProductsResult;
import com.bradetor.lantaren.library.entities.TimeOption;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ShopApi {
    @POST("shopping_mall/buy")
    Object buy(@Body Map<String, Object> params, Continuation<? super BaseResult<Object>> continuation);

    @GET("shopping_mall/query_all")
    Object queryAllProducts(Continuation<? super BaseResult<QueryProductsResult>> continuation);

    /**
     * This decodes QueryProductsResult, the same type queryAllProducts returns, and wearAttire
     * then posts a map to user_attire/wear.
     */
    @GET("user_attire/query")
    Object queryAttire(Continuation<? super BaseResult<QueryProductsResult>> continuation);

    @POST("user_attire/wear")
    Object wearAttire(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * Time options come back as a plain List rather than a page.
     */
    @GET("shopping_mall/time_options")
    Object getTimeOptions(Continuation<? super BaseResult<List<TimeOption>>> continuation);
}
