package api;

import com.bradetor.lantaren.library.entities.BaseResult;
import com.bradetor.lantaren.library.entities.GameAward;
import com.bradetor.lantaren.library.entities.GameHistory;
import com.bradetor.lantaren.library.entities.GameInfo;
import com.bradetor.lantaren.library.entities.GameState;
import com.bradetor.lantaren.library.entities.GameWinner;
import com.bradetor.lantaren.library.entities.PageData;

import java.util.List;
import java.util.Map;

import ni.a_2;
import ni.f_2;
import ni.o_2;
import ni.s_2;

import xg.d_2;

/**
 * Game info, records, jackpots and lottery endpoints; the game type travels as a path string.
 */
public interface GameApi {

    @f_2("games/info/{type}")
    Object getGameInfo(@s_2("type") String type, d_2<? super BaseResult<GameInfo>> continuation);

    @f_2("games/get_status")
    Object getGameStatus(d_2<? super BaseResult<List<GameState>>> continuation);

    /**
     * Paged history, with filters in the body map.
     */
    @o_2("games/record")
    Object queryGameRecords(@a_2 Map<String, Object> params, d_2<? super BaseResult<PageData<GameHistory>>> continuation);

    @f_2("games/regulation/{type}")
    Object getRegulation(@s_2("type") String type, d_2<? super BaseResult<String>> continuation);

    @f_2("games/jackpot/{type}")
    Object getJackpot(@s_2("type") String type, d_2<? super BaseResult<List<GameAward>>> continuation);

    @o_2("games/exchange_ticket")
    Object exchangeTicket(@a_2 Map<String, Object> body, d_2<? super BaseResult<Object>> continuation);

    /**
     * The progress value arrives as a Float.
     */
    @f_2("games/progress_bar")
    Object getProgressBar(d_2<? super BaseResult<Float>> continuation);

    @o_2("games/winners")
    Object getWinners(@a_2 Map<String, Object> body, d_2<? super BaseResult<List<GameWinner>>> continuation);

    /**
     * A lottery call returns the list of awards won, same type as getJackpot.
     */
    @o_2("games/lottery")
    Object lottery(@a_2 Map<String, Object> body, d_2<? super BaseResult<List<GameAward>>> continuation);
}
