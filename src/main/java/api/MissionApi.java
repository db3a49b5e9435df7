/*
 * Declares the two mission endpoints as Retrofit suspend calls: a PUT that signs in and a GET that
 * fetches the mission, each decoded inside BaseResult.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.SignIn;
import com.bradetor.lantaren.library.entities.Task;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.PUT;

public interface MissionApi {

    @PUT("mission/sign_in")
    Object signIn(Continuation<? super BaseResult<SignIn>> continuation);

    @GET("mission/get_mission")
    Object getMission(Continuation<? super BaseResult<Task>> continuation);
}
