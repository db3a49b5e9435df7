package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.LoginResult;

import java.util.Map;

import ni.a_2;
import ni.f_2;
import ni.o_2;
import ni.s_2;
import ni.t_2;

import xg.d_2;

/**
 * Login, registration and account settings endpoints.
 */
public interface UserApi {

    /**
     * Both values are sent as query parameters, not in a body.
     */
    @f_2("user/sin")
    Object querySin(@t_2("account") String account, @t_2("type") String type, d_2<? super BaseResult<String>> continuation);

    @f_2("user/send_code/{phone}")
    Object sendVerificationCode(@s_2("phone") String phone, d_2<? super BaseResult<Object>> continuation);

    @o_2("user/login")
    Object login(@a_2 Map<String, Object> body, d_2<? super BaseResult<LoginResult>> continuation);

    @o_2("user/password/reset")
    Object resetPassword(@a_2 Map<String, Object> body, d_2<? super BaseResult<LoginResult>> continuation);

    @o_2("user/register")
    Object register(@a_2 Map<String, Object> body, d_2<? super BaseResult<LoginResult>> continuation);

    @o_2("user/logout")
    Object logout(d_2<? super BaseResult<Object>> continuation);

    @o_2("settings/authentication")
    Object authenticate(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    /**
     * The code and the new password are sent as query parameters of a GET request, so they appear
     * in the request URL.
     */
    @f_2("settings/update/password")
    Object updatePassword(@t_2("code") String verificationCode, @t_2("newPassword") String newPassword, d_2<? super BaseResult<Object>> continuation);

    /**
     * Takes no arguments; the account is identified by the request context.
     */
    @f_2("settings/unsubscribe")
    Object unsubscribe(d_2<? super BaseResult<Object>> continuation);
}
