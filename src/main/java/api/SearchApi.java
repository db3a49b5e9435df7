/*
 * Declares the single search bar endpoint as a Retrofit suspend call that POSTs a caller-built map
 * and decodes a Search inside BaseResult.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Search;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchApi {

    @POST("homepage/search_bar")
    Object search(@Body Map<String, Object> map, Continuation<? super BaseResult<Search>> continuation);
}
