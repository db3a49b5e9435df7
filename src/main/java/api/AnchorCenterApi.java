package api;

import com.bradetor.lantaren.library.entities.AnchorCenter;
import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.Club;
import com.bradetor.lantaren.library.entities.DayDetail;
import com.bradetor.lantaren.library.entities.MonthDetail;
import com.bradetor.lantaren.library.entities.PageData;
import com.bradetor.lantaren.library.entities.WealthRank;

import java.util.List;
import java.util.Map;

import ni.a_2;
import ni.f_2;
import ni.o_2;
import ni.s_2;

import xg.d_2;

/**
 * Endpoints for the anchor centre: rankings, monthly and daily detail, and the fans club.
 */
public interface AnchorCenterApi {

    @o_2("anchor_centre/ranking/list")
    Object queryRankingList(@a_2 Map<String, Object> body, d_2<? super BaseResult<PageData<WealthRank>>> continuation);

    /**
     * The month value is passed as the path segment named id.
     */
    @f_2("anchor_centre/month/detail/{id}")
    Object getMonthDetail(@s_2("id") String monthTime, d_2<? super BaseResult<MonthDetail>> continuation);

    @o_2("anchor_centre/fans/club")
    Object queryFansClub(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<Club>>> continuation);

    @o_2("anchor_centre/day/detail")
    Object queryDayDetail(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<DayDetail>>> continuation);

    /**
     * Returns the full list with no paging body.
     */
    @o_2("anchor_centre/get/list")
    Object getAnchorCenterList(d_2<? super BaseResult<List<AnchorCenter>>> continuation);
}
