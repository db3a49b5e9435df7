package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.RankObj;

import java.util.Map;

import ni.a_2;
import ni.o_2;

import xg.d_2;

/**
 * Leaderboard endpoints; both take the same paging or filter map.
 */
public interface RankApi {
    @o_2("homepage/wealth_leaderboard")
    Object getWealthLeaderboard(@a_2 Map<String, Object> params, d_2<? super BaseResult<RankObj>> continuation);

    /**
     * Same request and response shape as the wealth board, on a different route.
     */
    @o_2("homepage/charm_leaderboard")
    Object getCharmLeaderboard(@a_2 Map<String, Object> params, d_2<? super BaseResult<RankObj>> continuation);
}
