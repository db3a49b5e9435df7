/*
 * Declares the login, registration and account-settings endpoints as a Retrofit service whose
 * calls suspend through a trailing Continuation and return their payload inside BaseResult. Login,
 * password reset and registration each post a body map and decode the same LoginResult, while
 * logout and unsubscribe take no arguments at all.
 */
package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.LoginResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserApi {

    /**
     * Both arguments go into the query string, giving account=a&type=b, unlike
     * sendVerificationCode, which puts the phone number in the path.
     */
    @GET("user/sin")
    Object querySin(@Query("account") String account, @Query("type") String type, Continuation<? super BaseResult<String>> continuation);

    @GET("user/send_code/{phone}")
    Object sendVerificationCode(@Path("phone") String phone, Continuation<? super BaseResult<Object>> continuation);

    @POST("user/login")
    Object login(@Body Map<String, Object> body, Continuation<? super BaseResult<LoginResult>> continuation);

    @POST("user/password/reset")
    Object resetPassword(@Body Map<String, Object> body, Continuation<? super BaseResult<LoginResult>> continuation);

    @POST("user/register")
    Object register(@Body Map<String, Object> body, Continuation<? super BaseResult<LoginResult>> continuation);

    /**
     * This is a POST with no body or parameters, whereas settings/unsubscribe below also takes no
     * arguments but uses GET.
     */
    @POST("user/logout")
    Object logout(Continuation<? super BaseResult<Object>> continuation);

    @POST("settings/authentication")
    Object authenticate(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    /**
     * The code and the new password are sent in the request body ({code, newPassword}), so they stay
     * out of the request URL.
     */
    @POST("settings/update/password")
    Object updatePassword(@Body Map<String, Object> body, Continuation<? super BaseResult<Object>> continuation);

    @GET("settings/unsubscribe")
    Object unsubscribe(Continuation<? super BaseResult<Object>> continuation);
}
