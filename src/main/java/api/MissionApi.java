package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.SignIn;
import com.bradetor.lantaren.library.entities.Task;

import ni.p_2;

/**
 * Neither call takes parameters, so both act on the current session's user.
 */
public interface MissionApi {

    @p_2("mission/sign_in")
    Object signIn(xg.d_2<? super BaseResult<SignIn>> continuation);

    @ni.f_2("mission/get_mission")
    Object getMission(xg.d_2<? super BaseResult<Task>> continuation);
}
